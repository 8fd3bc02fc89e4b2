/*
 * Binds the top goods item layout: a LinearLayout root with an exchange-now TextView, a plain
 * ImageView, and name, old price and price TextViews. Compared with the bottom goods binding, it
 * adds exchangeNow and uses an ImageView rather than a RoundImageView. Both inflate overloads
 * delegate to bind, which resolves the five IDs in order and throws on the first absent one.
 */
package cn.calromex.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_main.R;

public final class ViewholderMainTopGoodsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exchangeNow;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  private ViewholderMainTopGoodsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exchangeNow, @NonNull ImageView img, @NonNull TextView name,
      @NonNull TextView oldPrice, @NonNull TextView price) {
    this.rootView = rootView;
    this.exchangeNow = exchangeNow;
    this.img = img;
    this.name = name;
    this.oldPrice = oldPrice;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderMainTopGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderMainTopGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout parameters only, and addView below performs the attach. A null
    // parent with attachToParent true therefore throws there.
    View root = inflater.inflate(R.layout.viewholder_main_top_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderMainTopGoodsItemBinding bind(@NonNull View rootView) {
    int id;
    // exchange_now is checked first, so a layout missing it fails before img or any price views
    // are searched. The reported name is that of the earliest missing ID in this order.
    missingId: {
      id = R.id.exchange_now;
      TextView exchangeNow = rootView.findViewById(id);
      if (exchangeNow == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.old_price;
      TextView oldPrice = rootView.findViewById(id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // Reaching this line means all five lookups succeeded. The root must also be a LinearLayout,
      // or the cast throws ClassCastException.
      return new ViewholderMainTopGoodsItemBinding((LinearLayout) rootView, exchangeNow, img, name,
          oldPrice, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
