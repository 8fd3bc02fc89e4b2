/*
 * Binds the after-sale detail layout to typed fields: a header, many TextViews, three
 * RoundImageViews plus a goods image, three CircleImageViews, a ConstraintLayout Group and two
 * plain Views. inflate creates the layout and passes its root to bind. bind resolves 27 ids in the
 * same order as the fields and either builds an instance holding all of them or throws on the
 * first one missing. The lookup order only decides which id is reported when several are absent.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_shopping.R;
import cn.calromex.yz_base.widget.MainHeadView;
import cn.calromex.yz_base.widget.RoundImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAfterSaleDetailBinding implements ViewBinding {
  /**
   * The inflated root. getRoot returns it, and bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three CircleImageView fields are fetched by exact type, so a layout that declares another
   * view type under these ids fails the cast in bind.
   */
  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final CircleImageView circleImageView2;

  @NonNull
  public final CircleImageView circleImageView3;

  @NonNull
  public final ImageView contactService;

  @NonNull
  public final TextView couponPrice;

  @NonNull
  public final TextView goodsAmount;

  /**
   * goodsImg and image1 to image3 are the base module's RoundImageView. Like every field here,
   * each is assigned once in the constructor and is never null.
   */
  @NonNull
  public final RoundImageView goodsImg;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPriceNum;

  @NonNull
  public final TextView goodsSku;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so those
   * views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final MainHeadView headView;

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
  public final TextView refundStatusText;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView returnPrice;

  @NonNull
  public final TextView statusBase;

  @NonNull
  public final TextView statusLast;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * view2 and view3 are typed only as View. bind therefore accepts any view type under these ids,
   * and callers get only the base View API without a cast.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * argument order matches the lookups in bind.
   */
  private ActivityAfterSaleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView circleImageView, @NonNull CircleImageView circleImageView2,
      @NonNull CircleImageView circleImageView3, @NonNull ImageView contactService,
      @NonNull TextView couponPrice, @NonNull TextView goodsAmount,
      @NonNull RoundImageView goodsImg, @NonNull TextView goodsName,
      @NonNull TextView goodsPriceNum, @NonNull TextView goodsSku, @NonNull Group group,
      @NonNull MainHeadView headView, @NonNull RoundImageView image1,
      @NonNull RoundImageView image2, @NonNull RoundImageView image3,
      @NonNull TextView orderCode, @NonNull TextView refundReason,
      @NonNull TextView refundStatusText, @NonNull TextView remark, @NonNull TextView returnPrice,
      @NonNull TextView statusBase, @NonNull TextView statusLast, @NonNull TextView storeName,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.circleImageView = circleImageView;
    this.circleImageView2 = circleImageView2;
    this.circleImageView3 = circleImageView3;
    this.contactService = contactService;
    this.couponPrice = couponPrice;
    this.goodsAmount = goodsAmount;
    this.goodsImg = goodsImg;
    this.goodsName = goodsName;
    this.goodsPriceNum = goodsPriceNum;
    this.goodsSku = goodsSku;
    this.group = group;
    this.headView = headView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.orderCode = orderCode;
    this.refundReason = refundReason;
    this.refundStatusText = refundStatusText;
    this.remark = remark;
    this.returnPrice = returnPrice;
    this.statusBase = statusBase;
    this.statusLast = statusLast;
    this.storeName = storeName;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSaleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters during inflation. Attaching is done
    // afterwards by addView, so parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_after_sale_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a layout that is already inflated. rootView must be that layout's root, because
   * findViewById searches only rootView and its descendants.
   */
  @NonNull
  public static ActivityAfterSaleDetailBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in 'id'.
    int id;
    missingId: {
      // Whichever id is absent first in this sequence is the one reported. If goods_name and view3
      // are both missing, the checks stop at goods_name and the message names it. If only image_2
      // is missing, the checks pass image_1 and stop there.
      id = R.id.circleImageView;
      CircleImageView circleImageView = rootView.findViewById(id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.circleImageView2;
      CircleImageView circleImageView2 = rootView.findViewById(id);
      if (circleImageView2 == null) {
        break missingId;
      }

      id = R.id.circleImageView3;
      CircleImageView circleImageView3 = rootView.findViewById(id);
      if (circleImageView3 == null) {
        break missingId;
      }

      id = R.id.contact_service;
      ImageView contactService = rootView.findViewById(id);
      if (contactService == null) {
        break missingId;
      }

      id = R.id.coupon_price;
      TextView couponPrice = rootView.findViewById(id);
      if (couponPrice == null) {
        break missingId;
      }

      id = R.id.goods_amount;
      TextView goodsAmount = rootView.findViewById(id);
      if (goodsAmount == null) {
        break missingId;
      }

      id = R.id.goods_img;
      RoundImageView goodsImg = rootView.findViewById(id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      // The id entry is goods_Price_num with a capital P, while the field is goodsPriceNum.
      // Renaming the id in the layout means changing this lookup too.
      id = R.id.goods_Price_num;
      TextView goodsPriceNum = rootView.findViewById(id);
      if (goodsPriceNum == null) {
        break missingId;
      }

      id = R.id.goods_sku;
      TextView goodsSku = rootView.findViewById(id);
      if (goodsSku == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.headView;
      MainHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.image_1;
      RoundImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image_2;
      RoundImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image_3;
      RoundImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.order_code;
      TextView orderCode = rootView.findViewById(id);
      if (orderCode == null) {
        break missingId;
      }

      id = R.id.refund_reason;
      TextView refundReason = rootView.findViewById(id);
      if (refundReason == null) {
        break missingId;
      }

      id = R.id.refund_status_text;
      TextView refundStatusText = rootView.findViewById(id);
      if (refundStatusText == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.return_price;
      TextView returnPrice = rootView.findViewById(id);
      if (returnPrice == null) {
        break missingId;
      }

      id = R.id.status_base;
      TextView statusBase = rootView.findViewById(id);
      if (statusBase == null) {
        break missingId;
      }

      id = R.id.status_last;
      TextView statusLast = rootView.findViewById(id);
      if (statusLast == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeed. The cast to LinearLayout throws
      // ClassCastException if the layout's root is another type.
      return new ActivityAfterSaleDetailBinding((LinearLayout) rootView, circleImageView,
          circleImageView2, circleImageView3, contactService, couponPrice, goodsAmount, goodsImg,
          goodsName, goodsPriceNum, goodsSku, group, headView, image1, image2, image3, orderCode,
          refundReason, refundStatusText, remark, returnPrice, statusBase, statusLast, storeName,
          textView2, textView3, view2, view3);
    }
    // getResourceName turns the saved id into its full package:type/entry name, so the message
    // alone shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
