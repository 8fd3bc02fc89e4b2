/*
 * Connects the activity_submit layout to typed view references. inflate produces the view tree and
 * passes its root to bind. bind finds sixteen child views by id, including several LinearLayout
 * containers, a RecyclerView, a MainHeadView and many TextViews. If all are present, it hands them
 * to the private constructor; otherwise it throws, naming the first missing one. Callers then read
 * the public final fields, which never change after construction.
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
import cn.calromex.yz_base.widget.MainHeadView;

/**
 * One instance covers exactly one inflated activity_submit tree; inflating again yields a new,
 * independent holder.
 */
public final class ActivitySubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activitiesLayout;

  @NonNull
  public final TextView activitiesPrice;

  @NonNull
  public final TextView actualPrice;

  /**
   * addressInfo and nonAddress are both LinearLayouts, and bind requires both to exist in the
   * layout at the same time.
   */
  @NonNull
  public final LinearLayout addressInfo;

  @NonNull
  public final TextView addressLocation;

  @NonNull
  public final LinearLayout addressManager;

  @NonNull
  public final TextView addressUser;

  @NonNull
  public final TextView couponAmount;

  @NonNull
  public final TextView enableCouponNum;

  @NonNull
  public final TextView freightAmount;

  @NonNull
  public final TextView goodsNewAmount;

  @NonNull
  public final TextView goodsOldAmount;

  @NonNull
  public final MainHeadView headView;

  @NonNull
  public final LinearLayout nonAddress;

  /**
   * The only RecyclerView here; bind checks just that it exists, and setting its adapter or layout
   * manager is left to callers.
   */
  @NonNull
  public final RecyclerView storeRcv;

  @NonNull
  public final TextView submitOrder;

  /**
   * Private, so the non-null guarantee on every field rests on bind's checks before this call.
   */
  private ActivitySubmitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitiesLayout, @NonNull TextView activitiesPrice,
      @NonNull TextView actualPrice, @NonNull LinearLayout addressInfo,
      @NonNull TextView addressLocation, @NonNull LinearLayout addressManager,
      @NonNull TextView addressUser, @NonNull TextView couponAmount,
      @NonNull TextView enableCouponNum, @NonNull TextView freightAmount,
      @NonNull TextView goodsNewAmount, @NonNull TextView goodsOldAmount,
      @NonNull MainHeadView headView, @NonNull LinearLayout nonAddress,
      @NonNull RecyclerView storeRcv, @NonNull TextView submitOrder) {
    this.rootView = rootView;
    this.activitiesLayout = activitiesLayout;
    this.activitiesPrice = activitiesPrice;
    this.actualPrice = actualPrice;
    this.addressInfo = addressInfo;
    this.addressLocation = addressLocation;
    this.addressManager = addressManager;
    this.addressUser = addressUser;
    this.couponAmount = couponAmount;
    this.enableCouponNum = enableCouponNum;
    this.freightAmount = freightAmount;
    this.goodsNewAmount = goodsNewAmount;
    this.goodsOldAmount = goodsOldAmount;
    this.headView = headView;
    this.nonAddress = nonAddress;
    this.storeRcv = storeRcv;
    this.submitOrder = submitOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching turned off, which is the usual path when the root
    // becomes an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the layout's own root.
    // Attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.activity_submit, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id most recently tried, so a break leaves it pointing at the missing
    // view. For example, if everything up to coupon_amount exists but enable_coupon_num does not,
    // the message names enable_coupon_num and the last six lookups never run.
    missingId: {
      id = R.id.activities_layout;
      LinearLayout activitiesLayout = (LinearLayout) rootView.findViewById(id);
      if (activitiesLayout == null) {
        break missingId;
      }

      id = R.id.activities_price;
      TextView activitiesPrice = (TextView) rootView.findViewById(id);
      if (activitiesPrice == null) {
        break missingId;
      }

      id = R.id.actualPrice;
      TextView actualPrice = (TextView) rootView.findViewById(id);
      if (actualPrice == null) {
        break missingId;
      }

      id = R.id.address_info;
      LinearLayout addressInfo = (LinearLayout) rootView.findViewById(id);
      if (addressInfo == null) {
        break missingId;
      }

      id = R.id.address_location;
      TextView addressLocation = (TextView) rootView.findViewById(id);
      if (addressLocation == null) {
        break missingId;
      }

      id = R.id.address_manager;
      LinearLayout addressManager = (LinearLayout) rootView.findViewById(id);
      if (addressManager == null) {
        break missingId;
      }

      id = R.id.address_user;
      TextView addressUser = (TextView) rootView.findViewById(id);
      if (addressUser == null) {
        break missingId;
      }

      id = R.id.coupon_amount;
      TextView couponAmount = (TextView) rootView.findViewById(id);
      if (couponAmount == null) {
        break missingId;
      }

      id = R.id.enable_coupon_num;
      TextView enableCouponNum = (TextView) rootView.findViewById(id);
      if (enableCouponNum == null) {
        break missingId;
      }

      id = R.id.freight_amount;
      TextView freightAmount = (TextView) rootView.findViewById(id);
      if (freightAmount == null) {
        break missingId;
      }

      id = R.id.goods_new_amount;
      TextView goodsNewAmount = (TextView) rootView.findViewById(id);
      if (goodsNewAmount == null) {
        break missingId;
      }

      id = R.id.goods_old_amount;
      TextView goodsOldAmount = (TextView) rootView.findViewById(id);
      if (goodsOldAmount == null) {
        break missingId;
      }

      // headView is checked in the middle of the sequence, so a missing header is reported only if
      // every earlier id was found.
      id = R.id.headView;
      MainHeadView headView = (MainHeadView) rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.non_address;
      LinearLayout nonAddress = (LinearLayout) rootView.findViewById(id);
      if (nonAddress == null) {
        break missingId;
      }

      id = R.id.store_rcv;
      RecyclerView storeRcv = (RecyclerView) rootView.findViewById(id);
      if (storeRcv == null) {
        break missingId;
      }

      id = R.id.submit_order;
      TextView submitOrder = (TextView) rootView.findViewById(id);
      if (submitOrder == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups returned non-null views. The root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySubmitBinding((LinearLayout) rootView, activitiesLayout, activitiesPrice,
          actualPrice, addressInfo, addressLocation, addressManager, addressUser, couponAmount,
          enableCouponNum, freightAmount, goodsNewAmount, goodsOldAmount, headView, nonAddress,
          storeRcv, submitOrder);
    }
    // Builds the message from the resource name of the first id that failed, not from its numeric
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
