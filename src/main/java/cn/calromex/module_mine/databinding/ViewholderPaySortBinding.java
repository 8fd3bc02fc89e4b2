/*
 * Binds the viewholder_pay_sort layout, exposing only its LinearLayout root; no child view is
 * referenced by id. inflate creates the tree and bind wraps it after a null check.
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

public final class ViewholderPaySortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewholderPaySortBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderPaySortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so parent only supplies layout params, then calls addView when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ViewholderPaySortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_pay_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children of the root are never inspected; bind fails only on a null root or a root that is not
   * a LinearLayout.
   */
  @NonNull
  public static ViewholderPaySortBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewholderPaySortBinding((LinearLayout) rootView);
  }
}
