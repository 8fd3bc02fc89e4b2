/*
 * Binds the viewholder_coupon layout: a LinearLayout root with six TextViews and a use_now
 * ImageView, exposed as final public fields. The inflate overloads build the tree and forward it
 * to bind. bind resolves all seven children in a fixed order and builds the binding only when none
 * is missing; otherwise it throws, naming the first missing id.
 */
package cn.calromex.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_mine.R;

public final class ViewholderCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponAmount;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView couponRule;

  @NonNull
  public final TextView couponType;

  @NonNull
  public final TextView rule;

  @NonNull
  public final TextView timeLimit;

  @NonNull
  public final ImageView useNow;

  /**
   * Reached only from bind, which passes every child after its null check, so none of the fields
   * is ever null.
   */
  private ViewholderCouponBinding(@NonNull LinearLayout rootView, @NonNull TextView couponAmount,
      @NonNull TextView couponName, @NonNull TextView couponRule, @NonNull TextView couponType,
      @NonNull TextView rule, @NonNull TextView timeLimit, @NonNull ImageView useNow) {
    this.rootView = rootView;
    this.couponAmount = couponAmount;
    this.couponName = couponName;
    this.couponRule = couponRule;
    this.couponType = couponType;
    this.rule = rule;
    this.timeLimit = timeLimit;
    this.useNow = useNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here, and parent only supplies layout params; the root is added
   * to parent by addView only when attachToParent is true, so that case needs a non-null parent.
   */
  @NonNull
  public static ViewholderCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and stop at the first null. For example, if both coupon_rule
    // and rule are absent, the third lookup breaks first, and the message names coupon_rule, not
    // rule.
    missingId: {
      id = R.id.coupon_amount;
      TextView couponAmount = rootView.findViewById(id);
      if (couponAmount == null) {
        break missingId;
      }

      id = R.id.coupon_name;
      TextView couponName = rootView.findViewById(id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.coupon_rule;
      TextView couponRule = rootView.findViewById(id);
      if (couponRule == null) {
        break missingId;
      }

      id = R.id.couponType;
      TextView couponType = rootView.findViewById(id);
      if (couponType == null) {
        break missingId;
      }

      id = R.id.rule;
      TextView rule = rootView.findViewById(id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.timeLimit;
      TextView timeLimit = rootView.findViewById(id);
      if (timeLimit == null) {
        break missingId;
      }

      id = R.id.use_now;
      ImageView useNow = rootView.findViewById(id);
      if (useNow == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new ViewholderCouponBinding((LinearLayout) rootView, couponAmount, couponName,
          couponRule, couponType, rule, timeLimit, useNow);
    }
    // Only reached through a break, when id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
