/*
 * Binds the integral-goods-detail layout, whose root is a FrameLayout, and exposes fifteen views
 * from it, including a Banner, a WebView from the com.tencent.smtt.sdk package, a
 * NestedScrollView, an ImageView, a LinearLayout and several text views. Callers inflate the
 * layout or pass an inflated root to bind. bind resolves every id in a fixed order and builds the
 * binding only when all are found. Otherwise it reports the first missing id by name in a
 * NullPointerException, so no field of a returned binding is null.
 */
package cn.calromex.module_integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_integral.R;
import cn.calromex.yz_base.widget.MainHeadView;

import com.tencent.smtt.sdk.WebView;
import com.youth.banner.Banner;

/**
 * A view binding class for the view {@code activity_integral_goods_detail.xml}.
 */
public final class ActivityIntegralGoodsDetailBinding implements ViewBinding {
  /**
   * Unlike the other layouts bound here, this root is a FrameLayout, and getRoot returns that
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addressPre;

  @NonNull
  public final LinearLayout collectGoods;

  @NonNull
  public final ImageView collectGoodsImg;

  @NonNull
  public final TextView collectGoodsText;

  @NonNull
  public final TextView goodsAmount;

  @NonNull
  public final Banner goodsBanner;

  /**
   * Declared as the com.tencent.smtt.sdk WebView, so the view at goods_desc must be that class or
   * a subclass; android.webkit.WebView would not match.
   */
  @NonNull
  public final WebView goodsDesc;

  @NonNull
  public final NestedScrollView goodsDetail;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsOldAmount;

  @NonNull
  public final TextView goodsSubName;

  @NonNull
  public final MainHeadView headView;

  @NonNull
  public final TextView integralExchange;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView timeLimit;

  /**
   * Private; only bind constructs, after checking all fifteen views.
   */
  private ActivityIntegralGoodsDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addressPre, @NonNull LinearLayout collectGoods,
      @NonNull ImageView collectGoodsImg, @NonNull TextView collectGoodsText,
      @NonNull TextView goodsAmount, @NonNull Banner goodsBanner, @NonNull WebView goodsDesc,
      @NonNull NestedScrollView goodsDetail, @NonNull TextView goodsName,
      @NonNull TextView goodsOldAmount, @NonNull TextView goodsSubName,
      @NonNull MainHeadView headView, @NonNull TextView integralExchange,
      @NonNull TextView storeName, @NonNull TextView timeLimit) {
    this.rootView = rootView;
    this.addressPre = addressPre;
    this.collectGoods = collectGoods;
    this.collectGoodsImg = collectGoodsImg;
    this.collectGoodsText = collectGoodsText;
    this.goodsAmount = goodsAmount;
    this.goodsBanner = goodsBanner;
    this.goodsDesc = goodsDesc;
    this.goodsDetail = goodsDetail;
    this.goodsName = goodsName;
    this.goodsOldAmount = goodsOldAmount;
    this.goodsSubName = goodsSubName;
    this.headView = headView;
    this.integralExchange = integralExchange;
    this.storeName = storeName;
    this.timeLimit = timeLimit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; it happens below only when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_integral_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralGoodsDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id variable is set before each lookup so the failure branch can name exactly the view
      // that was missing; lookups stop at the first null.
      id = R.id.address_pre;
      TextView addressPre = rootView.findViewById(id);
      if (addressPre == null) {
        break missingId;
      }

      id = R.id.collect_goods;
      LinearLayout collectGoods = rootView.findViewById(id);
      if (collectGoods == null) {
        break missingId;
      }

      id = R.id.collect_goods_img;
      ImageView collectGoodsImg = rootView.findViewById(id);
      if (collectGoodsImg == null) {
        break missingId;
      }

      id = R.id.collect_goods_text;
      TextView collectGoodsText = rootView.findViewById(id);
      if (collectGoodsText == null) {
        break missingId;
      }

      id = R.id.goods_amount;
      TextView goodsAmount = rootView.findViewById(id);
      if (goodsAmount == null) {
        break missingId;
      }

      id = R.id.goods_banner;
      Banner goodsBanner = rootView.findViewById(id);
      if (goodsBanner == null) {
        break missingId;
      }

      id = R.id.goods_desc;
      // If the view found here has a different class, the implicit cast in this assignment throws
      // ClassCastException instead of reaching the missing-id branch.
      WebView goodsDesc = rootView.findViewById(id);
      if (goodsDesc == null) {
        break missingId;
      }

      id = R.id.goods_detail;
      NestedScrollView goodsDetail = rootView.findViewById(id);
      if (goodsDetail == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_old_amount;
      TextView goodsOldAmount = rootView.findViewById(id);
      if (goodsOldAmount == null) {
        break missingId;
      }

      id = R.id.goods_sub_name;
      TextView goodsSubName = rootView.findViewById(id);
      if (goodsSubName == null) {
        break missingId;
      }

      id = R.id.headView;
      MainHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.integral_exchange;
      TextView integralExchange = rootView.findViewById(id);
      if (integralExchange == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.time_limit;
      TextView timeLimit = rootView.findViewById(id);
      if (timeLimit == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so passing a root of another layout class to bind throws
      // ClassCastException after all lookups have succeeded.
      return new ActivityIntegralGoodsDetailBinding((FrameLayout) rootView, addressPre,
          collectGoods, collectGoodsImg, collectGoodsText, goodsAmount, goodsBanner, goodsDesc,
          goodsDetail, goodsName, goodsOldAmount, goodsSubName, headView, integralExchange,
          storeName, timeLimit);
    }
    // Converts the failed id to its resource name, such as package:id/entry, before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
