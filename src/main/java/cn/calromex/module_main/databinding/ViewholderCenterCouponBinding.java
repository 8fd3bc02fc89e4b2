/*
 * Binds the coupon row layout, a LinearLayout whose six children are four coupon TextViews, a
 * receive ImageView and a further TextView, all exposed as final fields. Inflation goes through
 * the layout resource and then bind, which resolves the six IDs one by one. A single shared id
 * variable lets a failure report the offending ID. A successful bind leaves every field non-null,
 * so callers can use them without checks.
 */
package cn.calromex.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_main.R;

public final class ViewholderCenterCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView couponTime;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final TextView couponType;

  @NonNull
  public final ImageView receive;

  @NonNull
  public final TextView textView;

  private ViewholderCenterCouponBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView couponTime, @NonNull TextView couponTitle, @NonNull TextView couponType,
      @NonNull ImageView receive, @NonNull TextView textView) {
    this.rootView = rootView;
    this.amount = amount;
    this.couponTime = couponTime;
    this.couponTitle = couponTitle;
    this.couponType = couponType;
    this.receive = receive;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderCenterCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderCenterCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true the root is added with
    // addView, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.viewholder_center_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderCenterCouponBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run amount, coupon_time, coupon_title, coupon_type, receive, then textView. If
    // coupon_type and receive are both absent, the break happens at coupon_type and only that name
    // is reported.
    missingId: {
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.coupon_time;
      TextView couponTime = rootView.findViewById(id);
      if (couponTime == null) {
        break missingId;
      }

      id = R.id.coupon_title;
      TextView couponTitle = rootView.findViewById(id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.coupon_type;
      TextView couponType = rootView.findViewById(id);
      if (couponType == null) {
        break missingId;
      }

      id = R.id.receive;
      // Each local's declared type acts as a cast on the result of findViewById. If the view with
      // the receive ID is not an ImageView, the assignment throws ClassCastException rather than
      // breaking out.
      ImageView receive = rootView.findViewById(id);
      if (receive == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new ViewholderCenterCouponBinding((LinearLayout) rootView, amount, couponTime,
          couponTitle, couponType, receive, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
