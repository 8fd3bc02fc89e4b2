/*
 * Binds a banner item whose layout is a single RoundImageView, so the root and the image are the
 * same view. bind makes no child lookups; it only rejects null and casts, and both inflate
 * overloads route through it.
 */
package cn.calromex.module_category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_category.R;
import cn.calromex.yz_base.widget.RoundImageView;

/**
 * A view binding class for the view {@code viewholder_category_banner.xml}.
 */
public final class ViewholderCategoryBannerBinding implements ViewBinding {
  @NonNull
  private final RoundImageView rootView;

  /**
   * The same object as rootView, exposed under its own name so callers can address the image
   * directly.
   */
  @NonNull
  public final RoundImageView bannerImage;

  private ViewholderCategoryBannerBinding(@NonNull RoundImageView rootView,
      @NonNull RoundImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public RoundImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderCategoryBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderCategoryBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_category_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderCategoryBannerBinding bind(@NonNull View rootView) {
    // Casting null would succeed and yield a binding holding null, so a null root is rejected here
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RoundImageView throws ClassCastException here.
    RoundImageView bannerImage = (RoundImageView) rootView;

    return new ViewholderCategoryBannerBinding((RoundImageView) rootView, bannerImage);
  }
}
