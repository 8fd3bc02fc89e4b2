/*
 * Binds a member goods row: an image and three TextViews (name, old_price and price) under a
 * LinearLayout root. Both inflate overloads pass the new tree to bind. bind looks up the four
 * children in that order and builds the binding only if all are present. Otherwise it reports the
 * first missing one by resource name.
 */
package cn.calromex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_home.R;

/**
 * A view binding class for the view {@code viewholder_member_goods.xml}.
 */
public final class ViewholderMemberGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  /**
   * oldPrice and price are both plain TextViews, told apart only by ID, so a swapped ID in the
   * layout would not be caught here.
   */
  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  private ViewholderMemberGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView name, @NonNull TextView oldPrice, @NonNull TextView price) {
    this.rootView = rootView;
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
  public static ViewholderMemberGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderMemberGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_member_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderMemberGoodsBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so the exception can name it.
    int id;
    // A null lookup breaks to the exception below; the return is reached only when all four views
    // were found.
    missingId: {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewholderMemberGoodsBinding((LinearLayout) rootView, img, name, oldPrice, price);
    }
    // Example: if old_price is missing, img and name were already found, and the message names
    // old_price while price is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
