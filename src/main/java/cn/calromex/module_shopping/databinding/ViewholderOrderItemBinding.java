/*
 * Binds the viewholder_order_item layout, a LinearLayout root holding fourteen named children:
 * eleven TextViews, a nested LinearLayout, a RecyclerView and a CircleImageView from
 * de.hdodenhof.circleimageview. inflate creates the root and passes it to bind, which resolves
 * every child by id in the written order. bind stops at the first absent view and throws with its
 * resource name; otherwise it builds the binding in one constructor call. The RecyclerView is only
 * located here, and nothing in this class sets its adapter or layout manager.
 */
package cn.calromex.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_shopping.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewholderOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actualPrice;

  @NonNull
  public final TextView cancelOrder;

  @NonNull
  public final TextView checkLogistics;

  @NonNull
  public final TextView couponInfo;

  @NonNull
  public final TextView deleteOrder;

  @NonNull
  public final TextView deliveryGoods;

  @NonNull
  public final TextView evaluate;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView pay;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final TextView service;

  @NonNull
  public final CircleImageView storeImg;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Private, so instances come only from bind, which has already checked all fourteen views for
   * null.
   */
  private ViewholderOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actualPrice, @NonNull TextView cancelOrder,
      @NonNull TextView checkLogistics, @NonNull TextView couponInfo,
      @NonNull TextView deleteOrder, @NonNull TextView deliveryGoods,
      @NonNull TextView evaluate, @NonNull LinearLayout linearLayout5, @NonNull TextView pay,
      @NonNull RecyclerView recyclerView3, @NonNull TextView service,
      @NonNull CircleImageView storeImg, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.actualPrice = actualPrice;
    this.cancelOrder = cancelOrder;
    this.checkLogistics = checkLogistics;
    this.couponInfo = couponInfo;
    this.deleteOrder = deleteOrder;
    this.deliveryGoods = deliveryGoods;
    this.evaluate = evaluate;
    this.linearLayout5 = linearLayout5;
    this.pay = pay;
    this.recyclerView3 = recyclerView3;
    this.service = service;
    this.storeImg = storeImg;
    this.tvOrderStatus = tvOrderStatus;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never handed to the inflater, since with attachToRoot true it would return
    // parent; root is therefore always the layout's own LinearLayout.
    View root = inflater.inflate(R.layout.viewholder_order_item, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderOrderItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Only the first absent id in this sequence is reported. For example, if pay and service are
      // both missing, the message names pay, and service is never searched.
      id = R.id.actualPrice;
      TextView actualPrice = rootView.findViewById(id);
      if (actualPrice == null) {
        break missingId;
      }

      id = R.id.cancel_order;
      TextView cancelOrder = rootView.findViewById(id);
      if (cancelOrder == null) {
        break missingId;
      }

      id = R.id.check_logistics;
      TextView checkLogistics = rootView.findViewById(id);
      if (checkLogistics == null) {
        break missingId;
      }

      id = R.id.coupon_info;
      TextView couponInfo = rootView.findViewById(id);
      if (couponInfo == null) {
        break missingId;
      }

      id = R.id.delete_order;
      TextView deleteOrder = rootView.findViewById(id);
      if (deleteOrder == null) {
        break missingId;
      }

      id = R.id.delivery_goods;
      TextView deliveryGoods = rootView.findViewById(id);
      if (deliveryGoods == null) {
        break missingId;
      }

      id = R.id.evaluate;
      TextView evaluate = rootView.findViewById(id);
      if (evaluate == null) {
        break missingId;
      }

      // linearLayout5 is a LinearLayout inside the root, distinct from the root LinearLayout
      // returned by getRoot.
      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = rootView.findViewById(id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.recyclerView3;
      RecyclerView recyclerView3 = rootView.findViewById(id);
      if (recyclerView3 == null) {
        break missingId;
      }

      id = R.id.service;
      TextView service = rootView.findViewById(id);
      if (service == null) {
        break missingId;
      }

      id = R.id.store_img;
      CircleImageView storeImg = rootView.findViewById(id);
      if (storeImg == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; swapping two TextViews would
      // still compile but would wire the fields to the wrong views.
      return new ViewholderOrderItemBinding((LinearLayout) rootView, actualPrice, cancelOrder,
          checkLogistics, couponInfo, deleteOrder, deliveryGoods, evaluate, linearLayout5, pay,
          recyclerView3, service, storeImg, tvOrderStatus, tvStoreName);
    }
    // id still holds the failing lookup's id, which getResourceName turns into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
