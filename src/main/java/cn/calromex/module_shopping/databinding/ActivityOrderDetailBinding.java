/*
 * Gives the order-detail screen typed access to every view it needs from the activity_order_detail
 * layout. Both inflate overloads build the layout and pass its root to bind. bind finds each
 * required view by id under that root and hands them all to the private constructor, which stores
 * them in public final fields. A caller gets either a complete binding or a NullPointerException
 * naming the first id that was not found, so no half-filled instance can exist. getRoot then
 * exposes the FrameLayout root for display.
 */
package cn.calromex.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_shopping.R;
import cn.calromex.yz_base.widget.MainHeadView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view, the same object passed to bind. It is kept private and reached
   * only through getRoot. bind casts it to FrameLayout, so the root of activity_order_detail must
   * be a FrameLayout or a subclass.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field below is final and set once by the constructor from a lookup that bind
   * has already checked for null, so callers can use it without null checks for the life of this
   * binding.
   */
  @NonNull
  public final LinearLayout activitiesLayout;

  @NonNull
  public final TextView activitiesPrice;

  @NonNull
  public final TextView actualPrice;

  @NonNull
  public final LinearLayout address;

  @NonNull
  public final TextView addressAddress;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final TextView addressPhone;

  @NonNull
  public final TextView btnAfterSale;

  @NonNull
  public final TextView btnCancelOrder;

  @NonNull
  public final TextView btnDeleteOrder;

  @NonNull
  public final TextView btnOrderDetailPay;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final TextView btnRequestRefund;

  @NonNull
  public final TextView changeAddress;

  @NonNull
  public final TextView couponIngegral;

  @NonNull
  public final TextView creatTime;

  @NonNull
  public final TextView deliveryGoods;

  @NonNull
  public final TextView deliveryName;

  @NonNull
  public final TextView deliveryPrice;

  @NonNull
  public final LinearLayout deliveryStatus;

  @NonNull
  public final TextView deliveryTime;

  @NonNull
  public final TextView evaluate;

  /**
   * Each field's type is the class that the matching lookup in bind is assigned to (here
   * ConstraintLayout). The view with that id must be that class or a subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout goodsList;

  @NonNull
  public final TextView goodsPrice;

  /**
   * Only the view itself is bound; nothing in this class sets a layout manager or an adapter on
   * either RecyclerView.
   */
  @NonNull
  public final RecyclerView goodsRcv;

  @NonNull
  public final LinearLayout guessLayout;

  @NonNull
  public final RecyclerView guestLikeRcv;

  @NonNull
  public final MainHeadView headview;

  /**
   * Declared as plain View, so the lookup for R.id.line5 accepts a view of any class, unlike the
   * typed fields around it.
   */
  @NonNull
  public final View line5;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout llBottomGroup;

  @NonNull
  public final LinearLayout llTopWaitPay;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final LinearLayout orderInfo;

  @NonNull
  public final TextView payFrom;

  @NonNull
  public final CircleImageView storeImg;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final TextView textView78;

  @NonNull
  public final TextView textView80;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final TextView timeRemaining;

  @NonNull
  public final TextView tvDeliveryType;

  @NonNull
  public final TextView tvOrderMessage;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvWillPay;

  /**
   * Private, so instances come only from bind, directly or through inflate. It stores its
   * arguments unchanged and checks nothing. Most parameters share the TextView type, so the
   * compiler cannot catch two of them swapped in the call from bind; that call's argument order
   * must match this list exactly.
   */
  private ActivityOrderDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout activitiesLayout, @NonNull TextView activitiesPrice,
      @NonNull TextView actualPrice, @NonNull LinearLayout address, @NonNull TextView addressAddress,
      @NonNull TextView addressName, @NonNull TextView addressPhone, @NonNull TextView btnAfterSale,
      @NonNull TextView btnCancelOrder, @NonNull TextView btnDeleteOrder,
      @NonNull TextView btnOrderDetailPay, @NonNull TextView btnPay,
      @NonNull TextView btnRequestRefund, @NonNull TextView changeAddress,
      @NonNull TextView couponIngegral, @NonNull TextView creatTime,
      @NonNull TextView deliveryGoods, @NonNull TextView deliveryName,
      @NonNull TextView deliveryPrice, @NonNull LinearLayout deliveryStatus,
      @NonNull TextView deliveryTime, @NonNull TextView evaluate,
      @NonNull ConstraintLayout goodsList, @NonNull TextView goodsPrice,
      @NonNull RecyclerView goodsRcv, @NonNull LinearLayout guessLayout,
      @NonNull RecyclerView guestLikeRcv, @NonNull MainHeadView headview, @NonNull View line5,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout llBottomGroup,
      @NonNull LinearLayout llTopWaitPay, @NonNull TextView orderCode,
      @NonNull LinearLayout orderInfo, @NonNull TextView payFrom, @NonNull CircleImageView storeImg,
      @NonNull NestedScrollView sv, @NonNull TextView textView78, @NonNull TextView textView80,
      @NonNull TextView textView81, @NonNull TextView textView92, @NonNull TextView timeRemaining,
      @NonNull TextView tvDeliveryType, @NonNull TextView tvOrderMessage,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderType,
      @NonNull TextView tvStoreName, @NonNull TextView tvWillPay) {
    this.rootView = rootView;
    this.activitiesLayout = activitiesLayout;
    this.activitiesPrice = activitiesPrice;
    this.actualPrice = actualPrice;
    this.address = address;
    this.addressAddress = addressAddress;
    this.addressName = addressName;
    this.addressPhone = addressPhone;
    this.btnAfterSale = btnAfterSale;
    this.btnCancelOrder = btnCancelOrder;
    this.btnDeleteOrder = btnDeleteOrder;
    this.btnOrderDetailPay = btnOrderDetailPay;
    this.btnPay = btnPay;
    this.btnRequestRefund = btnRequestRefund;
    this.changeAddress = changeAddress;
    this.couponIngegral = couponIngegral;
    this.creatTime = creatTime;
    this.deliveryGoods = deliveryGoods;
    this.deliveryName = deliveryName;
    this.deliveryPrice = deliveryPrice;
    this.deliveryStatus = deliveryStatus;
    this.deliveryTime = deliveryTime;
    this.evaluate = evaluate;
    this.goodsList = goodsList;
    this.goodsPrice = goodsPrice;
    this.goodsRcv = goodsRcv;
    this.guessLayout = guessLayout;
    this.guestLikeRcv = guestLikeRcv;
    this.headview = headview;
    this.line5 = line5;
    this.linearLayout5 = linearLayout5;
    this.llBottomGroup = llBottomGroup;
    this.llTopWaitPay = llTopWaitPay;
    this.orderCode = orderCode;
    this.orderInfo = orderInfo;
    this.payFrom = payFrom;
    this.storeImg = storeImg;
    this.sv = sv;
    this.textView78 = textView78;
    this.textView80 = textView80;
    this.textView81 = textView81;
    this.textView92 = textView92;
    this.timeRemaining = timeRemaining;
    this.tvDeliveryType = tvDeliveryType;
    this.tvOrderMessage = tvOrderMessage;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderType = tvOrderType;
    this.tvStoreName = tvStoreName;
    this.tvWillPay = tvWillPay;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout_* attributes get no
   * parent to build layout params from, and the root is not attached anywhere.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_order_detail and binds it in one step. The parent, if given, is used to
   * build the root's layout params. Attaching is a separate addView call, so bind always receives
   * the layout's own root.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here on purpose. With true, LayoutInflater would return parent instead
    // of the inflated root, and bind would search and cast the wrong object.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // attachToParent true requires a non-null parent; with null, the addView call throws
    // NullPointerException. Attaching happens before bind, so if a required view is missing, the
    // root is already inside parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required view under rootView (findViewById also checks rootView itself). It
   * builds the binding only when all of them are found. It accepts any view tree, so a root
   * inflated elsewhere also binds, provided it has every id below with a compatible type.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single exit for failure. Each step stores its id in id before the
    // lookup, so a break leaves id holding the first missing view's id, and the code after the
    // block reports only that one. Once a view is missing, the views later in the order are not
    // looked up.
    missingId: {
      // Lookups run in alphabetical order of the ids. Reordering them only changes which id is
      // reported when several are missing.
      id = R.id.activities_layout;
      LinearLayout activitiesLayout = rootView.findViewById(id);
      if (activitiesLayout == null) {
        break missingId;
      }

      id = R.id.activities_price;
      TextView activitiesPrice = rootView.findViewById(id);
      if (activitiesPrice == null) {
        break missingId;
      }

      id = R.id.actual_price;
      TextView actualPrice = rootView.findViewById(id);
      if (actualPrice == null) {
        break missingId;
      }

      id = R.id.address;
      LinearLayout address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_address;
      TextView addressAddress = rootView.findViewById(id);
      if (addressAddress == null) {
        break missingId;
      }

      id = R.id.address_name;
      TextView addressName = rootView.findViewById(id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.address_phone;
      TextView addressPhone = rootView.findViewById(id);
      if (addressPhone == null) {
        break missingId;
      }

      id = R.id.btn_after_sale;
      TextView btnAfterSale = rootView.findViewById(id);
      if (btnAfterSale == null) {
        break missingId;
      }

      id = R.id.btn_cancel_order;
      TextView btnCancelOrder = rootView.findViewById(id);
      if (btnCancelOrder == null) {
        break missingId;
      }

      id = R.id.btn_delete_order;
      TextView btnDeleteOrder = rootView.findViewById(id);
      if (btnDeleteOrder == null) {
        break missingId;
      }

      id = R.id.btn_order_detail_pay;
      TextView btnOrderDetailPay = rootView.findViewById(id);
      if (btnOrderDetailPay == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      TextView btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_request_refund;
      TextView btnRequestRefund = rootView.findViewById(id);
      if (btnRequestRefund == null) {
        break missingId;
      }

      id = R.id.change_address;
      TextView changeAddress = rootView.findViewById(id);
      if (changeAddress == null) {
        break missingId;
      }

      id = R.id.coupon_ingegral;
      TextView couponIngegral = rootView.findViewById(id);
      if (couponIngegral == null) {
        break missingId;
      }

      id = R.id.creat_time;
      TextView creatTime = rootView.findViewById(id);
      if (creatTime == null) {
        break missingId;
      }

      id = R.id.delivery_goods;
      TextView deliveryGoods = rootView.findViewById(id);
      if (deliveryGoods == null) {
        break missingId;
      }

      id = R.id.delivery_name;
      TextView deliveryName = rootView.findViewById(id);
      if (deliveryName == null) {
        break missingId;
      }

      id = R.id.delivery_price;
      TextView deliveryPrice = rootView.findViewById(id);
      if (deliveryPrice == null) {
        break missingId;
      }

      id = R.id.delivery_status;
      LinearLayout deliveryStatus = rootView.findViewById(id);
      if (deliveryStatus == null) {
        break missingId;
      }

      id = R.id.delivery_time;
      TextView deliveryTime = rootView.findViewById(id);
      if (deliveryTime == null) {
        break missingId;
      }

      id = R.id.evaluate;
      TextView evaluate = rootView.findViewById(id);
      if (evaluate == null) {
        break missingId;
      }

      id = R.id.goods_list;
      ConstraintLayout goodsList = rootView.findViewById(id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = rootView.findViewById(id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.goods_rcv;
      RecyclerView goodsRcv = rootView.findViewById(id);
      if (goodsRcv == null) {
        break missingId;
      }

      id = R.id.guess_layout;
      LinearLayout guessLayout = rootView.findViewById(id);
      if (guessLayout == null) {
        break missingId;
      }

      id = R.id.guest_like_rcv;
      RecyclerView guestLikeRcv = rootView.findViewById(id);
      if (guestLikeRcv == null) {
        break missingId;
      }

      id = R.id.headview;
      MainHeadView headview = rootView.findViewById(id);
      if (headview == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.ll_bottom_group;
      LinearLayout llBottomGroup = rootView.findViewById(id);
      if (llBottomGroup == null) {
        break missingId;
      }

      id = R.id.ll_top_wait_pay;
      LinearLayout llTopWaitPay = rootView.findViewById(id);
      if (llTopWaitPay == null) {
        break missingId;
      }

      id = R.id.order_code;
      TextView orderCode = rootView.findViewById(id);
      if (orderCode == null) {
        break missingId;
      }

      id = R.id.order_info;
      LinearLayout orderInfo = rootView.findViewById(id);
      if (orderInfo == null) {
        break missingId;
      }

      id = R.id.pay_from;
      TextView payFrom = rootView.findViewById(id);
      if (payFrom == null) {
        break missingId;
      }

      id = R.id.store_img;
      CircleImageView storeImg = rootView.findViewById(id);
      if (storeImg == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.textView78;
      TextView textView78 = rootView.findViewById(id);
      if (textView78 == null) {
        break missingId;
      }

      id = R.id.textView80;
      TextView textView80 = rootView.findViewById(id);
      if (textView80 == null) {
        break missingId;
      }

      id = R.id.textView81;
      TextView textView81 = rootView.findViewById(id);
      if (textView81 == null) {
        break missingId;
      }

      id = R.id.textView92;
      TextView textView92 = rootView.findViewById(id);
      if (textView92 == null) {
        break missingId;
      }

      // The id time_remaining is also used by activity_pay. R.id values are shared across layouts,
      // but this lookup is confined to rootView, so it finds only the view in this layout.
      id = R.id.time_remaining;
      TextView timeRemaining = rootView.findViewById(id);
      if (timeRemaining == null) {
        break missingId;
      }

      id = R.id.tv_delivery_type;
      TextView tvDeliveryType = rootView.findViewById(id);
      if (tvDeliveryType == null) {
        break missingId;
      }

      id = R.id.tv_order_message;
      TextView tvOrderMessage = rootView.findViewById(id);
      if (tvOrderMessage == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = rootView.findViewById(id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_will_pay;
      TextView tvWillPay = rootView.findViewById(id);
      if (tvWillPay == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast throws ClassCastException if
      // the layout root is not a FrameLayout.
      return new ActivityOrderDetailBinding((FrameLayout) rootView, activitiesLayout,
          activitiesPrice, actualPrice, address, addressAddress, addressName, addressPhone,
          btnAfterSale, btnCancelOrder, btnDeleteOrder, btnOrderDetailPay, btnPay,
          btnRequestRefund, changeAddress, couponIngegral, creatTime, deliveryGoods, deliveryName,
          deliveryPrice, deliveryStatus, deliveryTime, evaluate, goodsList, goodsPrice, goodsRcv,
          guessLayout, guestLikeRcv, headview, line5, linearLayout5, llBottomGroup, llTopWaitPay,
          orderCode, orderInfo, payFrom, storeImg, sv, textView78, textView80, textView81,
          textView92, timeRemaining, tvDeliveryType, tvOrderMessage, tvOrderStatus, tvOrderType,
          tvStoreName, tvWillPay);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if
    // btn_pay were absent, id would still hold R.id.btn_pay and the message would end in
    // id/btn_pay, which is easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so every caller of bind or inflate gets either a
    // complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
