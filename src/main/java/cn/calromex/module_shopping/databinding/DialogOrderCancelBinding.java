/*
 * Exposes the dialog_order_cancel layout's RadioGroup, Switch and text view as typed final fields.
 * inflate builds the view tree and hands it to bind. bind finds cancel_group, is_add_cart and
 * verify_cancel_order in that order, then either returns the binding or throws on the first one it
 * cannot find.
 */
package cn.calromex.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_shopping.R;

public final class DialogOrderCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup cancelGroup;

  /**
   * Declared as android.widget.Switch, so the view with id is_add_cart must be that class or a
   * subclass; any other class fails with ClassCastException in bind.
   */
  @NonNull
  public final Switch isAddCart;

  @NonNull
  public final TextView verifyCancelOrder;

  private DialogOrderCancelBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup cancelGroup, @NonNull Switch isAddCart,
      @NonNull TextView verifyCancelOrder) {
    this.rootView = rootView;
    this.cancelGroup = cancelGroup;
    this.isAddCart = isAddCart;
    this.verifyCancelOrder = verifyCancelOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attachment.
   */
  @NonNull
  public static DialogOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent, and that root
    // is what bind must receive.
    View root = inflater.inflate(R.layout.dialog_order_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderCancelBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // A break leaves the block with id pointing at the missing view, so the constructor runs only
    // if all three views were found.
    missingId: {
      id = R.id.cancel_group;
      RadioGroup cancelGroup = rootView.findViewById(id);
      if (cancelGroup == null) {
        break missingId;
      }

      id = R.id.is_add_cart;
      Switch isAddCart = rootView.findViewById(id);
      if (isAddCart == null) {
        break missingId;
      }

      id = R.id.verify_cancel_order;
      TextView verifyCancelOrder = rootView.findViewById(id);
      if (verifyCancelOrder == null) {
        break missingId;
      }

      return new DialogOrderCancelBinding((LinearLayout) rootView, cancelGroup, isAddCart,
          verifyCancelOrder);
    }
    // For example, if cancel_group is found but is_add_cart is not, this resolves R.id.is_add_cart
    // and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
