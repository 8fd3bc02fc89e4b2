/*
 * Wraps the tab-item layout, a LinearLayout holding one ImageView and one TextView, so callers
 * reach both children through final fields. Both inflate overloads build the tree from the layout
 * and hand it to bind. bind also accepts a view inflated elsewhere, as long as it is a
 * LinearLayout containing both IDs.
 */
package cn.calromex.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_main.R;

public final class LayoutMainTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMainTabitem;

  @NonNull
  public final TextView tvMainTabitem;

  private LayoutMainTabItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMainTabitem, @NonNull TextView tvMainTabitem) {
    this.rootView = rootView;
    this.ivMainTabitem = ivMainTabitem;
    this.tvMainTabitem = tvMainTabitem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters.
    // Attaching happens through addView below, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_main_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainTabItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reset before each lookup, so after a break it names the first child not found. Any
    // root other than a LinearLayout fails the final cast with ClassCastException.
    missingId: {
      id = R.id.iv_main_tabitem;
      ImageView ivMainTabitem = rootView.findViewById(id);
      if (ivMainTabitem == null) {
        break missingId;
      }

      id = R.id.tv_main_tabitem;
      TextView tvMainTabitem = rootView.findViewById(id);
      if (tvMainTabitem == null) {
        break missingId;
      }

      return new LayoutMainTabItemBinding((LinearLayout) rootView, ivMainTabitem, tvMainTabitem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
