/*
 * Binds the viewholder_coupon_selector layout: a LinearLayout root with six TextViews and one
 * ImageView, kept as public final fields. Every instance comes from bind, called directly or from
 * either inflate method. bind looks up the seven children in order and returns a binding only when
 * all of them exist; otherwise it reports the first absent id in a NullPointerException. Callers
 * holding an instance can therefore use every field without null checks.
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
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_shopping.R;

public final class ViewholderCouponSelectorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView couponAmount;

    @NonNull
    public final TextView couponName;

    @NonNull
    public final TextView couponType;

    @NonNull
    public final TextView getCoupon;

    @NonNull
    public final TextView ownCoupon;

    @NonNull
    public final ImageView theSelectedCoupon;

    @NonNull
    public final TextView timeLimit;

    /**
     * Private; its only caller is bind, which passes views that have already been checked for
     * null.
     */
    private ViewholderCouponSelectorBinding(@NonNull LinearLayout rootView,
                                            @NonNull TextView couponAmount,
                                            @NonNull TextView couponName, @NonNull TextView couponType,
                                            @NonNull TextView getCoupon,
                                            @NonNull TextView ownCoupon,
                                            @NonNull ImageView theSelectedCoupon,
                                            @NonNull TextView timeLimit) {
        this.rootView = rootView;
        this.couponAmount = couponAmount;
        this.couponName = couponName;
        this.couponType = couponType;
        this.getCoupon = getCoupon;
        this.ownCoupon = ownCoupon;
        this.theSelectedCoupon = theSelectedCoupon;
        this.timeLimit = timeLimit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewholderCouponSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderCouponSelectorBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Even without attaching, the inflater uses parent to build layout parameters for the
        // root. Passing null, as the one-argument inflate does, leaves the root with no parameters
        // from a parent.
        View root = inflater.inflate(R.layout.viewholder_coupon_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewholderCouponSelectorBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up, so a missing one can be named in the error.
        int id;
        // Each step sets id before its lookup, so the throw after this block names the view whose
        // lookup failed. The block ends either with the return or with a break.
        missingId:
        {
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

            id = R.id.couponType;
            TextView couponType = rootView.findViewById(id);
            if (couponType == null) {
                break missingId;
            }

            id = R.id.get_coupon;
            TextView getCoupon = rootView.findViewById(id);
            if (getCoupon == null) {
                break missingId;
            }

            id = R.id.own_coupon;
            TextView ownCoupon = rootView.findViewById(id);
            if (ownCoupon == null) {
                break missingId;
            }

            id = R.id.the_selected_coupon;
            // The lookup is typed to ImageView. If the layout puts another view class under
            // the_selected_coupon, the implicit cast throws ClassCastException before the null
            // check is reached.
            ImageView theSelectedCoupon = rootView.findViewById(id);
            if (theSelectedCoupon == null) {
                break missingId;
            }

            id = R.id.time_limit;
            TextView timeLimit = rootView.findViewById(id);
            if (timeLimit == null) {
                break missingId;
            }

            return new ViewholderCouponSelectorBinding((LinearLayout) rootView, couponAmount,
                    couponName, couponType, getCoupon, ownCoupon, theSelectedCoupon, timeLimit);
        }
        // Example: if own_coupon and time_limit are both absent, the search stops at own_coupon.
        // Only that name, in the form package:id/own_coupon, appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
