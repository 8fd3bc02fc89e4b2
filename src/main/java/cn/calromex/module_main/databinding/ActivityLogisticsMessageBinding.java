/*
 * Binds the logistics message screen layout: a LinearLayout root holding a MainHeadView, a
 * RecyclerView and a SmartRefreshLayout, kept in public final fields. Both inflate overloads
 * inflate the layout and hand the root to bind. bind looks up headView, rcv and sr by ID in that
 * order and returns a binding only when all three are found; otherwise it throws an exception
 * naming the first one missing.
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
 * @see ActivityLogisticsMessageBinding#inflate(LayoutInflater)
 * @see ActivityLogisticsMessageBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see ActivityLogisticsMessageBinding#bind(View)
 */
public final class ActivityLogisticsMessageBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MainHeadView headView;
    public final RecyclerView rcv;
    public final SmartRefreshLayout sr;

    private ActivityLogisticsMessageBinding(LinearLayout rootView, MainHeadView headView, RecyclerView rcv, SmartRefreshLayout sr) {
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
    public static ActivityLogisticsMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root comes back detached and without container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLogisticsMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout parameters; with attachToParent true it must
        // be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_logistics_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ActivityLogisticsMessageBinding bind(@NonNull View rootView) {
        // id holds the ID of the current lookup, so a null result leaves with id naming that view.
        // For example, if headView is missing, the message names headView and rcv and sr are never
        // looked up.
        int id = R.id.headView;
        MainHeadView headView = rootView.findViewById(id);
        if (headView != null) {
            id = R.id.rcv;
            // The result is cast to RecyclerView on assignment, so a view of another class under
            // this ID throws ClassCastException rather than failing the null check.
            RecyclerView rcv = rootView.findViewById(id);
            if (rcv != null) {
                id = R.id.sr;
                SmartRefreshLayout sr = rootView.findViewById(id);
                if (sr != null) {
                    // Reached only when all three lookups are non-null; the root must be a
                    // LinearLayout.
                    return new ActivityLogisticsMessageBinding((LinearLayout) rootView, headView, rcv, sr);
                }
            }
        }

        // Only runs after a failed lookup, resolving the numeric ID to a resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
