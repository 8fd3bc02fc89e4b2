/*
 * Holds the sixteen views of the history-detail layout under a LinearLayout root: thirteen text
 * views, a RoundImageView, a MainHeadView and a LinearLayoutCompat. An instance comes only from
 * bind, reached directly or through either inflate overload. bind looks up each id in a fixed
 * order and builds the binding only after every lookup succeeds. If any is missing it throws a
 * NullPointerException naming that id, so callers can use every public field without a null check.
 */
package cn.calromex.module_integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_integral.R;
import cn.calromex.yz_base.widget.MainHeadView;
import cn.calromex.yz_base.widget.RoundImageView;

/**
 * A view binding class for the view {@code activity_history_detail.xml}.
 */
public final class ActivityHistoryDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actual;

  @NonNull
  public final TextView checkLogistic;

  @NonNull
  public final TextView goodsFreight;

  @NonNull
  public final RoundImageView goodsImg;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final MainHeadView headView;

  /**
   * The only container among the fields; the binding holds the container itself, and any views
   * inside it that have no field here are reached only through it.
   */
  @NonNull
  public final LinearLayoutCompat isFreight;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderStatusMessage;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView userAddress;

  @NonNull
  public final TextView userNamePhone;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees every argument
   * passed the null checks.
   */
  private ActivityHistoryDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView actual,
      @NonNull TextView checkLogistic, @NonNull TextView goodsFreight,
      @NonNull RoundImageView goodsImg, @NonNull TextView goodsName, @NonNull TextView goodsNum,
      @NonNull TextView goodsPrice, @NonNull MainHeadView headView,
      @NonNull LinearLayoutCompat isFreight, @NonNull TextView orderCode,
      @NonNull TextView orderStatus, @NonNull TextView orderStatusMessage,
      @NonNull TextView orderTime, @NonNull TextView price, @NonNull TextView userAddress,
      @NonNull TextView userNamePhone) {
    this.rootView = rootView;
    this.actual = actual;
    this.checkLogistic = checkLogistic;
    this.goodsFreight = goodsFreight;
    this.goodsImg = goodsImg;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.goodsPrice = goodsPrice;
    this.headView = headView;
    this.isFreight = isFreight;
    this.orderCode = orderCode;
    this.orderStatus = orderStatus;
    this.orderStatusMessage = orderStatusMessage;
    this.orderTime = orderTime;
    this.price = price;
    this.userAddress = userAddress;
    this.userNamePhone = userNamePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off and attaches manually afterwards; a null parent is allowed only
    // while attachToParent is false.
    View root = inflater.inflate(R.layout.activity_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in this order and the first failure wins: if both goods_img and price were
      // absent, the message names goods_img because it is checked fourth and the later lookups
      // never run.
      id = R.id.actual;
      TextView actual = rootView.findViewById(id);
      if (actual == null) {
        break missingId;
      }

      id = R.id.check_logistic;
      TextView checkLogistic = rootView.findViewById(id);
      if (checkLogistic == null) {
        break missingId;
      }

      id = R.id.goods_freight;
      TextView goodsFreight = rootView.findViewById(id);
      if (goodsFreight == null) {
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

      id = R.id.headView;
      MainHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.is_freight;
      LinearLayoutCompat isFreight = rootView.findViewById(id);
      if (isFreight == null) {
        break missingId;
      }

      id = R.id.order_code;
      TextView orderCode = rootView.findViewById(id);
      if (orderCode == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = rootView.findViewById(id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.order_status_message;
      TextView orderStatusMessage = rootView.findViewById(id);
      if (orderStatusMessage == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = rootView.findViewById(id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.user_address;
      TextView userAddress = rootView.findViewById(id);
      if (userAddress == null) {
        break missingId;
      }

      id = R.id.user_name_phone;
      TextView userNamePhone = rootView.findViewById(id);
      if (userNamePhone == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order; thirteen of them are TextViews,
      // so swapping two would still compile yet bind the wrong views to the fields.
      return new ActivityHistoryDetailBinding((LinearLayout) rootView, actual, checkLogistic,
          goodsFreight, goodsImg, goodsName, goodsNum, goodsPrice, headView, isFreight, orderCode,
          orderStatus, orderStatusMessage, orderTime, price, userAddress, userNamePhone);
    }
    // Reached only by a break, at which point id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
