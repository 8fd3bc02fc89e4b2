/*
 * Binds the coupon center screen layout: a LinearLayout root holding a MainHeadView, a
 * RecyclerView and a SmartRefreshLayout, kept in public final fields. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks up headView, rcv and sr by ID in that
 * order and builds the binding only when all three are found; otherwise it throws an exception
 * naming the first missing view.
 */
package cn.calromex.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_main.R;
import cn.calromex.yz_base.widget.MainHeadView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding for {@link LinearLayout}
 * @see ActivityCouponCenterBinding#inflate(LayoutInflater)
 * @see ActivityCouponCenterBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see ActivityCouponCenterBinding#bind(View)
 */
public final class ActivityCouponCenterBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MainHeadView headView;
    public final RecyclerView rcv;
    public final SmartRefreshLayout sr;

    private ActivityCouponCenterBinding(LinearLayout rootView, MainHeadView headView, RecyclerView rcv, SmartRefreshLayout sr) {
        this.rootView = rootView;
        this.headView = headView;
        this.rcv = rcv;
        this.sr = sr;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCouponCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back detached and without container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCouponCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching; the explicit addView below does the
        // attaching and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_coupon_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ActivityCouponCenterBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so after a null result it names the missing view. For
        // example, with headView found and rcv missing, the message names rcv and sr is never
        // looked up.
        int id = R.id.headView;
        MainHeadView headView = rootView.findViewById(id);
        if (headView != null) {
            id = R.id.rcv;
            RecyclerView rcv = rootView.findViewById(id);
            if (rcv != null) {
                id = R.id.sr;
                // The result is cast to SmartRefreshLayout on assignment, so a view of another
                // class under this ID throws ClassCastException instead of reaching the null
                // check.
                SmartRefreshLayout sr = rootView.findViewById(id);
                if (sr != null) {
                    // Reached only when all three lookups succeed; the root is cast to
                    // LinearLayout.
                    return new ActivityCouponCenterBinding((LinearLayout) rootView, headView, rcv, sr);
                }
            }
        }

        // Only runs after a failed lookup, turning the numeric ID into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
