/*
 * Wraps the root LinearLayout of the view_head_view layout. No child views are looked up, so
 * getRoot is the only thing the binding exposes. The inflate overloads inflate the layout and pass
 * its root to bind, which rejects null and casts the root.
 */
package cn.calromex.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_mine.R;

public final class ViewHeadViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ViewHeadViewBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHeadViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here even when a parent is given, because the parent only supplies
        // layout parameters; the addView call below does the attaching when it is requested.
        View root = inflater.inflate(R.layout.view_head_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHeadViewBinding bind(@NonNull View rootView) {
        // This explicit check is needed because there are no findViewById calls that would
        // otherwise fail on a null root. The cast below still throws ClassCastException for a root
        // that is not a LinearLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ViewHeadViewBinding((LinearLayout) rootView);
    }
}
