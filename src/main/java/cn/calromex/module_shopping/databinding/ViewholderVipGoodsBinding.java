/*
 * Binds the viewholder_vip_goods layout: a LinearLayout root with an ImageView addCart, three
 * TextViews desc, name and price, and a RoundImageView rimg. The inflate overloads build the tree
 * and route it through bind, which resolves the five children by id in that order. If all resolve,
 * the constructor stores them in final fields; otherwise bind throws and no binding is created.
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
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_shopping.R;
import cn.calromex.yz_base.widget.RoundImageView;

public final class ViewholderVipGoodsBinding implements ViewBinding {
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

  private ViewholderVipGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView addCart,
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
  public static ViewholderVipGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no container layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderVipGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching; attachToParent decides whether addView
    // runs below, so the root is never added twice.
    View root = inflater.inflate(R.layout.viewholder_vip_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderVipGoodsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view can be reported by its resource name.
    int id;
    // A null from any lookup exits the labeled block early, so the constructor call at its end is
    // reached only when all five views exist.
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
      // findViewById searches the root and its descendants, and the result is assigned to the
      // declared type, so a view of another class under this id would fail with
      // ClassCastException.
      RoundImageView rimg = rootView.findViewById(id);
      if (rimg == null) {
        break missingId;
      }

      return new ViewholderVipGoodsBinding((LinearLayout) rootView, addCart, desc, name, price,
          rimg);
    }
    // Resolves the id recorded at the point of the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
