/*
 * Binds the dialog_integral_goods_num layout, a LinearLayout root with a CounterView and three
 * TextViews, to typed fields. Either inflate overload builds the tree and passes its root to bind,
 * which resolves the four ids in order and throws naming the first absent one, so a returned
 * binding always has every view.
 */
package cn.calromex.module_integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_integral.R;
import cn.calromex.yz_base.widget.CounterView;

public final class DialogIntegralGoodsNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  /**
   * The view with id counter must be a CounterView or subclass; otherwise the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final CounterView counter;

  @NonNull
  public final TextView integralPrice;

  @NonNull
  public final TextView name;

  private DialogIntegralGoodsNumBinding(@NonNull LinearLayout rootView, @NonNull TextView confirm,
      @NonNull CounterView counter, @NonNull TextView integralPrice, @NonNull TextView name) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.counter = counter;
    this.integralPrice = integralPrice;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntegralGoodsNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntegralGoodsNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned View as the dialog's own root, which bind
    // then casts to LinearLayout; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_integral_goods_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntegralGoodsNumBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.counter;
      CounterView counter = rootView.findViewById(id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.integral_price;
      TextView integralPrice = rootView.findViewById(id);
      if (integralPrice == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Only reached when confirm, counter, integral_price and name were all found.
      return new DialogIntegralGoodsNumBinding((LinearLayout) rootView, confirm, counter,
          integralPrice, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
