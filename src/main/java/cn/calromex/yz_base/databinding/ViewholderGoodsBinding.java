/*
 * Binds viewholder_goods, a LinearLayout item with an add-to-cart image, description, name and
 * price texts, and a RoundImageView. Either inflate overload loads the layout and hands its root
 * to bind. bind checks the five ids in declaration order and returns a binding holding them. If an
 * id is not found, it throws a NullPointerException naming the first missing one.
 */
package cn.calromex.yz_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.yz_base.R;
import cn.calromex.yz_base.widget.RoundImageView;

public final class ViewholderGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addCart;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final RoundImageView rimg;

  private ViewholderGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView addCart,
      @NonNull TextView desc, @NonNull TextView name, @NonNull TextView price,
      @NonNull RoundImageView rimg) {
    this.rootView = rootView;
    this.addCart = addCart;
    this.desc = desc;
    this.name = name;
    this.price = price;
    this.rimg = rimg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item is inflated without container layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the item's LinearLayout. Attaching happens
    // afterwards only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.viewholder_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each findViewById. If add_cart, desc and name are found but price is
    // not, the break leaves R.id.price and rimg is never looked up.
    missingId: {
      id = R.id.add_cart;
      ImageView addCart = rootView.findViewById(id);
      if (addCart == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rimg;
      // The view under rimg must be a RoundImageView from the widget package; another class throws
      // ClassCastException on assignment.
      RoundImageView rimg = rootView.findViewById(id);
      if (rimg == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens only after all five lookups succeed.
      return new ViewholderGoodsBinding((LinearLayout) rootView, addCart, desc, name, price, rimg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
