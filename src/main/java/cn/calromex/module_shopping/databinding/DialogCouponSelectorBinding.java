/*
 * Wraps the dialog_coupon_selector layout, exposing a cancel image, a RecyclerView and a text view
 * as final fields. inflate turns the layout into views, and bind resolves cancel, rcv and textView
 * in that order. The instance is built only when all three exist; otherwise bind throws, naming
 * the first missing id.
 */
package cn.calromex.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_shopping.R;

public final class DialogCouponSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  /**
   * Found with findViewById on the root, which searches the root and all its descendants, so the
   * list may sit at any depth in the layout.
   */
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView textView;

  private DialogCouponSelectorBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
      @NonNull RecyclerView rcv, @NonNull TextView textView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.rcv = rcv;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root receives no parent-derived layout params and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static DialogCouponSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_coupon_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponSelectorBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // All three lookups must succeed. A null from any of them skips the constructor call entirely.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = rootView.findViewById(id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new DialogCouponSelectorBinding((LinearLayout) rootView, cancel, rcv, textView);
    }
    // Reached only through a break, at which point id is the last value assigned before the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
