/*
 * Connects the activity_submit_after_sale layout to typed view references. inflate creates the
 * view tree and hands its root to bind. bind resolves nineteen child views by id in a fixed order
 * and builds the holder only when every one is found; otherwise it throws, naming the first
 * missing id. The fields are final and set once in the private constructor, so a holder never
 * carries a null view reference.
 */
package cn.calromex.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_shopping.R;
import cn.calromex.yz_base.widget.MainHeadView;
import cn.calromex.yz_base.widget.RoundImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the root and child views of one inflated activity_submit_after_sale tree; an instance is
 * tied to that single tree and does not look views up again.
 */
public final class ActivitySubmitAfterSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView contactService;

  @NonNull
  public final TextView couponPrice;

  @NonNull
  public final TextView goodsAmount;

  @NonNull
  public final RoundImageView goodsImg;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPriceNum;

  @NonNull
  public final TextView goodsSku;

  @NonNull
  public final MainHeadView headView;

  /**
   * image1, image2 and image3 are three separate RoundImageView slots, each required by bind like
   * every other view here.
   */
  @NonNull
  public final RoundImageView image1;

  @NonNull
  public final RoundImageView image2;

  @NonNull
  public final RoundImageView image3;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final TextView refundReason;

  @NonNull
  public final TextView refundRule;

  /**
   * The one editable view in this binding. bind casts whatever view carries R.id.remark to
   * EditText, so a view of another type under that id throws ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final EditText remark;

  @NonNull
  public final TextView returnPrice;

  /**
   * Unlike goodsImg and the image slots, this is a CircleImageView from the de.hdodenhof library;
   * the cast in bind must match that type.
   */
  @NonNull
  public final CircleImageView storeImg;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView submitRefund;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before calling it.
   */
  private ActivitySubmitAfterSaleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView contactService, @NonNull TextView couponPrice,
      @NonNull TextView goodsAmount, @NonNull RoundImageView goodsImg,
      @NonNull TextView goodsName, @NonNull TextView goodsPriceNum, @NonNull TextView goodsSku,
      @NonNull MainHeadView headView, @NonNull RoundImageView image1,
      @NonNull RoundImageView image2, @NonNull RoundImageView image3,
      @NonNull TextView orderCode, @NonNull TextView refundReason, @NonNull TextView refundRule,
      @NonNull EditText remark, @NonNull TextView returnPrice, @NonNull CircleImageView storeImg,
      @NonNull TextView storeName, @NonNull TextView submitRefund) {
    this.rootView = rootView;
    this.contactService = contactService;
    this.couponPrice = couponPrice;
    this.goodsAmount = goodsAmount;
    this.goodsImg = goodsImg;
    this.goodsName = goodsName;
    this.goodsPriceNum = goodsPriceNum;
    this.goodsSku = goodsSku;
    this.headView = headView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.orderCode = orderCode;
    this.refundReason = refundReason;
    this.refundRule = refundRule;
    this.remark = remark;
    this.returnPrice = returnPrice;
    this.storeImg = storeImg;
    this.storeName = storeName;
    this.submitRefund = submitRefund;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the root then gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the returned view is always the layout's
    // own root, which bind needs for its lookups and its LinearLayout cast.
    View root = inflater.inflate(R.layout.activity_submit_after_sale, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitAfterSaleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and the first null breaks out. For example, if goods_sku is
    // absent, id ends as R.id.goods_sku and the checks from headView onward are skipped. Only one
    // missing view is ever reported, even when several are absent.
    missingId: {
      id = R.id.contactService;
      // findViewById searches the root and its descendants, so each view may sit at any depth in
      // the layout.
      ImageView contactService = (ImageView) rootView.findViewById(id);
      if (contactService == null) {
        break missingId;
      }

      id = R.id.coupon_price;
      TextView couponPrice = (TextView) rootView.findViewById(id);
      if (couponPrice == null) {
        break missingId;
      }

      id = R.id.goods_amount;
      TextView goodsAmount = (TextView) rootView.findViewById(id);
      if (goodsAmount == null) {
        break missingId;
      }

      id = R.id.goods_img;
      RoundImageView goodsImg = (RoundImageView) rootView.findViewById(id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = (TextView) rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_Price_num;
      TextView goodsPriceNum = (TextView) rootView.findViewById(id);
      if (goodsPriceNum == null) {
        break missingId;
      }

      id = R.id.goods_sku;
      TextView goodsSku = (TextView) rootView.findViewById(id);
      if (goodsSku == null) {
        break missingId;
      }

      id = R.id.headView;
      MainHeadView headView = (MainHeadView) rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.image_1;
      RoundImageView image1 = (RoundImageView) rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image_2;
      RoundImageView image2 = (RoundImageView) rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image_3;
      RoundImageView image3 = (RoundImageView) rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.order_code;
      TextView orderCode = (TextView) rootView.findViewById(id);
      if (orderCode == null) {
        break missingId;
      }

      id = R.id.refund_reason;
      TextView refundReason = (TextView) rootView.findViewById(id);
      if (refundReason == null) {
        break missingId;
      }

      id = R.id.refund_rule;
      TextView refundRule = (TextView) rootView.findViewById(id);
      if (refundRule == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = (EditText) rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.return_price;
      TextView returnPrice = (TextView) rootView.findViewById(id);
      if (returnPrice == null) {
        break missingId;
      }

      id = R.id.store_img;
      CircleImageView storeImg = (CircleImageView) rootView.findViewById(id);
      if (storeImg == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = (TextView) rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.submit_refund;
      TextView submitRefund = (TextView) rootView.findViewById(id);
      if (submitRefund == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The root must itself be a LinearLayout
      // or this cast throws ClassCastException.
      return new ActivitySubmitAfterSaleBinding((LinearLayout) rootView, contactService,
          couponPrice, goodsAmount, goodsImg, goodsName, goodsPriceNum, goodsSku, headView, image1,
          image2, image3, orderCode, refundReason, refundRule, remark, returnPrice, storeImg,
          storeName, submitRefund);
    }
    // Converts the id of the first missing view into its resource name so the exception message
    // identifies the view readably rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
