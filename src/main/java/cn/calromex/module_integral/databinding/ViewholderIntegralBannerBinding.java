/*
 * Wraps the banner item layout, whose root view is itself a RoundImageView, so the private
 * rootView and the public bannerImage always point at the same object. Both inflate overloads end
 * in bind, and bind can also be called directly on a view already inflated from that layout. No
 * child lookups are needed, so the only failures are a null view or a root of the wrong type.
 */
package cn.calromex.module_integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_integral.R;
import cn.calromex.yz_base.widget.RoundImageView;

/**
 * A view binding for {@link RoundImageView}
 * @see ViewholderIntegralBannerBinding#inflate(LayoutInflater)
 * @see ViewholderIntegralBannerBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see ViewholderIntegralBannerBinding#bind(View)
 */
public final class ViewholderIntegralBannerBinding implements ViewBinding {

    private final RoundImageView rootView;
    public final RoundImageView bannerImage;

    private ViewholderIntegralBannerBinding(RoundImageView rootView, RoundImageView bannerImage) {
        this.rootView = rootView;
        this.bannerImage = bannerImage;
    }

    @Override
    public RoundImageView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewholderIntegralBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout parameters from a container, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderIntegralBannerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False is always passed here so the parent only supplies layout parameters; attaching
        // happens through the explicit addView, which requires a non-null parent whenever
        // attachToParent is true.
        View itemView = inflater.inflate(R.layout.viewholder_integral_banner, parent, false);

        if (attachToParent) {
            parent.addView(itemView);
        }

        return bind(itemView);
    }

    @NonNull
    public static ViewholderIntegralBannerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is cast and reused as bannerImage, so a view of any other class fails
        // here with a ClassCastException.
        RoundImageView bannerImage = (RoundImageView) rootView;

        return new ViewholderIntegralBannerBinding((RoundImageView) rootView, bannerImage);
    }
}
