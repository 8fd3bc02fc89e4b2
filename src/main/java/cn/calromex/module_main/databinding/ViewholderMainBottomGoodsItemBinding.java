/*
 * Binds the bottom goods item layout: a LinearLayout root with name, old price and price TextViews
 * and a RoundImageView, exposed as final fields. The inflate overloads create the tree and
 * delegate to bind. bind resolves name, old_price, price and rimg in that order and throws naming
 * the first ID absent.
 */
package cn.calromex.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_main.R;
import cn.calromex.yz_base.widget.RoundImageView;

public final class ViewholderMainBottomGoodsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final RoundImageView rimg;

  private ViewholderMainBottomGoodsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView name, @NonNull TextView oldPrice, @NonNull TextView price,
      @NonNull RoundImageView rimg) {
    this.rootView = rootView;
    this.name = name;
    this.oldPrice = oldPrice;
    this.price = price;
    this.rimg = rimg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderMainBottomGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderMainBottomGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView after inflation, so parent supplies only layout parameters. It
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.viewholder_main_bottom_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderMainBottomGoodsItemBinding bind(@NonNull View rootView) {
    int id;
    // The name, old_price and price IDs are shared with the top goods item binding. findViewById
    // searches only rootView and its descendants, so the same ID in another inflated row does not
    // interfere.
    missingId: {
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

      id = R.id.rimg;
      RoundImageView rimg = rootView.findViewById(id);
      if (rimg == null) {
        break missingId;
      }

      return new ViewholderMainBottomGoodsItemBinding((LinearLayout) rootView, name, oldPrice,
          price, rimg);
    }
    // If only rimg is missing, id still holds R.id.rimg and the message ends with its
    // package:id/rimg resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
