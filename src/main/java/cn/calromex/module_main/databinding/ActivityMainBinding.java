/*
 * Binds the main screen layout: a LinearLayout root holding a TabLayout and a ViewPager, exposed
 * as tb and viewpager. Both inflate overloads inflate the layout and hand the root to bind. bind
 * looks up tb and then viewpager and builds the binding only when both are found; otherwise it
 * throws an exception naming the missing one. The binding does not connect the tabs to the pager.
 */
package cn.calromex.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.calromex.module_main.R;

import com.google.android.material.tabs.TabLayout;

/**
 * A view binding for {@link LinearLayout}
 * @see ActivityMainBinding#inflate(LayoutInflater)
 * @see ActivityMainBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see ActivityMainBinding#bind(View)
 */
public final class ActivityMainBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TabLayout tb;
    public final ViewPager viewpager;

    private ActivityMainBinding(LinearLayout rootView, TabLayout tb, ViewPager viewpager) {
        this.rootView = rootView;
        this.tb = tb;
        this.viewpager = viewpager;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done only by the addView below, which requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so after a null result it names the missing view. For
        // example, if tb is found but viewpager is not, the message names viewpager.
        int id = R.id.tb;
        TabLayout tb = rootView.findViewById(id);
        if (tb != null) {
            id = R.id.viewpager;
            // The lookup expects the androidx ViewPager class, so a different pager class under
            // this ID fails the cast with ClassCastException.
            ViewPager viewpager = rootView.findViewById(id);
            if (viewpager != null) {
                return new ActivityMainBinding((LinearLayout) rootView, tb, viewpager);
            }
        }

        // Runs only after a failed lookup; the ID is resolved to its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
