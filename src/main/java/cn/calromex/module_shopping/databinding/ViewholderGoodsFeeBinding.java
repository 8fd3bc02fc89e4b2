/*
 * Holds typed references to the five child views of the viewholder_goods_fee layout, a
 * RoundImageView and four TextViews under a LinearLayout root. inflate produces the root and
 * passes it to bind, which looks up each child by id in a fixed order. bind constructs the binding
 * only when every lookup returns a view; otherwise it throws, naming the first missing id.
 */
package cn.calromex.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_shopping.R;
import cn.calromex.yz_base.widget.RoundImageView;

public final class ViewholderGoodsFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView goodsImage;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView tvSkuName;

  private ViewholderGoodsFeeBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView goodsImage, @NonNull TextView goodsName, @NonNull TextView goodsNum,
      @NonNull TextView goodsPrice, @NonNull TextView tvSkuName) {
    this.rootView = rootView;
    this.goodsImage = goodsImage;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.goodsPrice = goodsPrice;
    this.tvSkuName = tvSkuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderGoodsFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root keeps no container-specific layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderGoodsFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done separately with addView, so root stays
    // the layout's own root, which bind must cast to LinearLayout.
    View root = inflater.inflate(R.layout.viewholder_goods_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderGoodsFeeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // For example, if goods_num is missing, goods_image and goods_name are found first, id is
      // left at R.id.goods_num, and the thrown message carries that name.
      id = R.id.goods_image;
      RoundImageView goodsImage = rootView.findViewById(id);
      if (goodsImage == null) {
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

      id = R.id.tv_sku_name;
      TextView tvSkuName = rootView.findViewById(id);
      if (tvSkuName == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded, so every field of the new instance is
      // non-null.
      return new ViewholderGoodsFeeBinding((LinearLayout) rootView, goodsImage, goodsName, goodsNum,
          goodsPrice, tvSkuName);
    }
    // A missing view is reported as a NullPointerException rather than a null return, so callers
    // never hold a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
