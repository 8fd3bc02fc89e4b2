/*
 * Wraps the goods detail layout, turning its inflated view tree into one object whose final fields
 * hold each required child view. Callers either call inflate, which inflates the layout and hands
 * its root to bind, or call bind directly on a tree they already have. bind looks up every child
 * by id and builds the object only once all thirty-one are found. The first id that cannot be
 * found aborts binding with a NullPointerException naming that id, so a returned binding never
 * holds a null view. The root must be a FrameLayout, because bind casts to it.
 */
package cn.calromex.module_shopping.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_shopping.R;
import cn.calromex.yz_base.widget.MainHeadView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.WebView;
import com.youth.banner.Banner;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every field below is
 * set once in the constructor and never reassigned.
 */
public final class ActivityGoodsDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot with its FrameLayout
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Child views are public and final so an activity reads them directly; bind proves each one
   * exists before construction, which is what the NonNull marks rely on.
   */
  @NonNull
  public final LinearLayout SecondsKillLl;

  @NonNull
  public final TextView SecondsKillPrice;

  @NonNull
  public final TextView addCart;

  @NonNull
  public final TextView addressPre;

  @NonNull
  public final TextView buyNow;

  @NonNull
  public final LinearLayout collectGoods;

  @NonNull
  public final ImageView collectGoodsImg;

  @NonNull
  public final TextView collectGoodsText;

  @NonNull
  public final LinearLayout commentLl;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final RecyclerView couponRcv;

  @NonNull
  public final TextView couponSelect;

  @NonNull
  public final TextView evaluateNum;

  @NonNull
  public final RecyclerView evaluateRcv;

  @NonNull
  public final LinearLayout firstBuyLl;

  @NonNull
  public final TextView firstBuyPrice;

  @NonNull
  public final TextView goodsAmount;

  /**
   * Banner, and the WebView and SmartRefreshLayout fields below, are library types; the layout
   * must declare each id with a matching class, or the assignment from findViewById in bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final Banner goodsBanner;

  @NonNull
  public final WebView goodsDesc;

  @NonNull
  public final NestedScrollView goodsDetail;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsOldAmount;

  @NonNull
  public final TextView goodsPropList;

  @NonNull
  public final TextView goodsSku;

  @NonNull
  public final TextView goodsSubName;

  @NonNull
  public final RecyclerView guestLikeRcv;

  @NonNull
  public final MainHeadView headView;

  @NonNull
  public final TextView moreEvaluate;

  @NonNull
  public final LinearLayout normalPriceLl;

  @NonNull
  public final LinearLayout service;

  @NonNull
  public final SmartRefreshLayout sr;

  /**
   * Private, so instances come only from bind, which has already checked every argument; arguments
   * arrive in the same order as the fields.
   */
  private ActivityGoodsDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout SecondsKillLl, @NonNull TextView SecondsKillPrice,
      @NonNull TextView addCart, @NonNull TextView addressPre, @NonNull TextView buyNow,
      @NonNull LinearLayout collectGoods, @NonNull ImageView collectGoodsImg,
      @NonNull TextView collectGoodsText, @NonNull LinearLayout commentLl,
      @NonNull LinearLayout couponLayout, @NonNull RecyclerView couponRcv,
      @NonNull TextView couponSelect, @NonNull TextView evaluateNum,
      @NonNull RecyclerView evaluateRcv, @NonNull LinearLayout firstBuyLl,
      @NonNull TextView firstBuyPrice, @NonNull TextView goodsAmount, @NonNull Banner goodsBanner,
      @NonNull WebView goodsDesc, @NonNull NestedScrollView goodsDetail,
      @NonNull TextView goodsName, @NonNull TextView goodsOldAmount,
      @NonNull TextView goodsPropList, @NonNull TextView goodsSku, @NonNull TextView goodsSubName,
      @NonNull RecyclerView guestLikeRcv, @NonNull MainHeadView headView,
      @NonNull TextView moreEvaluate, @NonNull LinearLayout normalPriceLl,
      @NonNull LinearLayout service, @NonNull SmartRefreshLayout sr) {
    // Plain assignments: no view is configured, listened to or measured here.
    this.rootView = rootView;
    this.SecondsKillLl = SecondsKillLl;
    this.SecondsKillPrice = SecondsKillPrice;
    this.addCart = addCart;
    this.addressPre = addressPre;
    this.buyNow = buyNow;
    this.collectGoods = collectGoods;
    this.collectGoodsImg = collectGoodsImg;
    this.collectGoodsText = collectGoodsText;
    this.commentLl = commentLl;
    this.couponLayout = couponLayout;
    this.couponRcv = couponRcv;
    this.couponSelect = couponSelect;
    this.evaluateNum = evaluateNum;
    this.evaluateRcv = evaluateRcv;
    this.firstBuyLl = firstBuyLl;
    this.firstBuyPrice = firstBuyPrice;
    this.goodsAmount = goodsAmount;
    this.goodsBanner = goodsBanner;
    this.goodsDesc = goodsDesc;
    this.goodsDetail = goodsDetail;
    this.goodsName = goodsName;
    this.goodsOldAmount = goodsOldAmount;
    this.goodsPropList = goodsPropList;
    this.goodsSku = goodsSku;
    this.goodsSubName = goodsSubName;
    this.guestLikeRcv = guestLikeRcv;
    this.headView = headView;
    this.moreEvaluate = moreEvaluate;
    this.normalPriceLl = normalPriceLl;
    this.service = service;
    this.sr = sr;
  }

  /**
   * Returns the same FrameLayout that was inflated or passed to bind, typed narrower than View so
   * callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root's layout attributes are not resolved against any container
   * and nothing is attached, so the caller places getRoot itself.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot fixed to false so LayoutInflater returns the layout's own root
   * rather than the parent, which is what bind must cast. When attachToParent is true the parent
   * must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent, even without attaching, lets the root's layout parameters be built for
    // that container.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the layout's root either way, so bind
      // sees the same view whether or not a parent was used.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in a fixed order by id; findViewById searches rootView and all its
   * descendants, so a view may sit at any depth. For example, if goods_banner is missing, the
   * seventeen earlier lookups succeed, the eighteenth breaks out with id still equal to
   * R.id.goods_banner, and the message ends with that id's resource name. Lookups after the
   * failing one never run, so only the first missing id is reported.
   */
  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // The label lets any failed lookup skip the constructor call and jump straight to the error
    // path, sharing one id variable.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that was
      // not found.
      id = R.id.SecondsKill_ll;
      LinearLayout SecondsKillLl = rootView.findViewById(id);
      if (SecondsKillLl == null) {
        break missingId;
      }

      id = R.id.SecondsKill_price;
      TextView SecondsKillPrice = rootView.findViewById(id);
      if (SecondsKillPrice == null) {
        break missingId;
      }

      id = R.id.add_cart;
      TextView addCart = rootView.findViewById(id);
      if (addCart == null) {
        break missingId;
      }

      id = R.id.address_pre;
      TextView addressPre = rootView.findViewById(id);
      if (addressPre == null) {
        break missingId;
      }

      id = R.id.buy_now;
      TextView buyNow = rootView.findViewById(id);
      if (buyNow == null) {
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

      id = R.id.comment_ll;
      LinearLayout commentLl = rootView.findViewById(id);
      if (commentLl == null) {
        break missingId;
      }

      id = R.id.coupon_layout;
      LinearLayout couponLayout = rootView.findViewById(id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.coupon_rcv;
      RecyclerView couponRcv = rootView.findViewById(id);
      if (couponRcv == null) {
        break missingId;
      }

      id = R.id.couponSelect;
      TextView couponSelect = rootView.findViewById(id);
      if (couponSelect == null) {
        break missingId;
      }

      id = R.id.evaluate_num;
      TextView evaluateNum = rootView.findViewById(id);
      if (evaluateNum == null) {
        break missingId;
      }

      id = R.id.evaluate_rcv;
      RecyclerView evaluateRcv = rootView.findViewById(id);
      if (evaluateRcv == null) {
        break missingId;
      }

      id = R.id.first_buy_ll;
      LinearLayout firstBuyLl = rootView.findViewById(id);
      if (firstBuyLl == null) {
        break missingId;
      }

      id = R.id.first_buy_price;
      TextView firstBuyPrice = rootView.findViewById(id);
      if (firstBuyPrice == null) {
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

      id = R.id.goodsPropList;
      TextView goodsPropList = rootView.findViewById(id);
      if (goodsPropList == null) {
        break missingId;
      }

      id = R.id.goods_sku;
      TextView goodsSku = rootView.findViewById(id);
      if (goodsSku == null) {
        break missingId;
      }

      id = R.id.goods_sub_name;
      TextView goodsSubName = rootView.findViewById(id);
      if (goodsSubName == null) {
        break missingId;
      }

      id = R.id.guest_like_rcv;
      RecyclerView guestLikeRcv = rootView.findViewById(id);
      if (guestLikeRcv == null) {
        break missingId;
      }

      id = R.id.headView;
      MainHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.more_evaluate;
      TextView moreEvaluate = rootView.findViewById(id);
      if (moreEvaluate == null) {
        break missingId;
      }

      id = R.id.normal_price_ll;
      LinearLayout normalPriceLl = rootView.findViewById(id);
      if (normalPriceLl == null) {
        break missingId;
      }

      id = R.id.service;
      LinearLayout service = rootView.findViewById(id);
      if (service == null) {
        break missingId;
      }

      id = R.id.sr;
      SmartRefreshLayout sr = rootView.findViewById(id);
      if (sr == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups returned non-null; the cast throws
      // ClassCastException if the layout root is not a FrameLayout.
      return new ActivityGoodsDetailBinding((FrameLayout) rootView, SecondsKillLl,
          SecondsKillPrice, addCart, addressPre, buyNow, collectGoods, collectGoodsImg,
          collectGoodsText, commentLl, couponLayout, couponRcv, couponSelect, evaluateNum,
          evaluateRcv, firstBuyLl, firstBuyPrice, goodsAmount, goodsBanner, goodsDesc, goodsDetail,
          goodsName, goodsOldAmount, goodsPropList, goodsSku, goodsSubName, guestLikeRcv, headView,
          moreEvaluate, normalPriceLl, service, sr);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/entry
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
