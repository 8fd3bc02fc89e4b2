/*
 * Binds the viewholder_invite_banner layout, whose root is a single ImageView with no child views
 * to look up. inflate builds it and bind simply wraps it, so getRoot returns the banner image
 * itself.
 */
package cn.calromex.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_mine.R;

public final class ViewholderInviteBannerBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ViewholderInviteBannerBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderInviteBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true adds the inflated image to parent, so it needs a non-null parent.
   */
  @NonNull
  public static ViewholderInviteBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_invite_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nothing is looked up by id, so the only checks are the null test and the ImageView cast; a
   * root of any other type throws ClassCastException.
   */
  @NonNull
  public static ViewholderInviteBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewholderInviteBannerBinding((ImageView) rootView);
  }
}
