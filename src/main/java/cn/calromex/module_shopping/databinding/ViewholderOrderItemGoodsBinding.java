/*
 * Binds the viewholder_order_item_goods layout, whose root is a ConstraintLayout holding five
 * TextViews and a RoundImageView. inflate creates the root and passes it to bind. bind finds
 * category_name, goods_cover, goods_name, goods_num, goods_price and textView11 in that order and
 * builds the binding only if all six exist; otherwise it throws a NullPointerException that names
 * the first missing id.
 */
package cn.calromex.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_shopping.R;
import cn.calromex.yz_base.widget.RoundImageView;

public final class ViewholderOrderItemGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final RoundImageView goodsCover;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView textView11;

  private ViewholderOrderItemGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryName, @NonNull RoundImageView goodsCover,
      @NonNull TextView goodsName, @NonNull TextView goodsNum, @NonNull TextView goodsPrice,
      @NonNull TextView textView11) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.goodsCover = goodsCover;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.goodsPrice = goodsPrice;
    this.textView11 = textView11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderOrderItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderOrderItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that root is this layout's ConstraintLayout even when the caller asked
    // to attach; addView below does the attaching.
    View root = inflater.inflate(R.layout.viewholder_order_item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderOrderItemGoodsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Worked case: with category_name present but goods_cover absent, the block exits on the
      // second lookup, so id is R.id.goods_cover and the message names goods_cover.
      id = R.id.category_name;
      TextView categoryName = rootView.findViewById(id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.goods_cover;
      RoundImageView goodsCover = rootView.findViewById(id);
      if (goodsCover == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_num;
      TextView goodsNum = rootView.findViewById(id);
      if (goodsNum == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = rootView.findViewById(id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      // The root cast here is to ConstraintLayout; binding a view whose root is a LinearLayout, as
      // most other layouts in this package use, throws ClassCastException.
      return new ViewholderOrderItemGoodsBinding((ConstraintLayout) rootView, categoryName,
          goodsCover, goodsName, goodsNum, goodsPrice, textView11);
    }
    // The id left over from the failed step is resolved to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
