/*
 * Binds the viewholder_zero_goods layout and holds its LinearLayout root plus five children:
 * TextViews applyNow, goodsNum, name and oldPrice, and the ImageView img. Both inflate overloads
 * end in bind, which resolves the children by id in the order applyNow, goodsNum, img, name,
 * oldPrice. Either every child is found and a binding is returned, or a NullPointerException names
 * the first id that was missing.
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

public final class ViewholderZeroGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyNow;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView oldPrice;

  /**
   * Private, so instances come only from bind, after every child has been checked for null.
   */
  private ViewholderZeroGoodsBinding(@NonNull LinearLayout rootView, @NonNull TextView applyNow,
      @NonNull TextView goodsNum, @NonNull ImageView img, @NonNull TextView name,
      @NonNull TextView oldPrice) {
    this.rootView = rootView;
    this.applyNow = applyNow;
    this.goodsNum = goodsNum;
    this.img = img;
    this.name = name;
    this.oldPrice = oldPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderZeroGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderZeroGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params; whether the root is attached is
    // decided by attachToParent below.
    View root = inflater.inflate(R.layout.viewholder_zero_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderZeroGoodsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view can be reported by its resource name.
    int id;
    // For example, if goods_num and name are both absent, the break fires at goods_num first, so
    // only goods_num appears in the exception.
    missingId: {
      id = R.id.apply_now;
      TextView applyNow = rootView.findViewById(id);
      if (applyNow == null) {
        break missingId;
      }

      id = R.id.goods_num;
      TextView goodsNum = rootView.findViewById(id);
      if (goodsNum == null) {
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

      return new ViewholderZeroGoodsBinding((LinearLayout) rootView, applyNow, goodsNum, img, name,
          oldPrice);
    }
    // getResourceName yields the package:type/entry form of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
