/*
 * Binds the viewholder_goods_sku layout, whose root is itself a TextView, so there are no child
 * lookups and no missing-id path; the root is simply cast and stored twice.
 */
package cn.calromex.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_shopping.R;

public final class ViewholderGoodsSkuBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSkuName;

  private ViewholderGoodsSkuBinding(@NonNull TextView rootView, @NonNull TextView tvSkuName) {
    this.rootView = rootView;
    this.tvSkuName = tvSkuName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderGoodsSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderGoodsSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens below, so root stays the TextView that
    // bind casts.
    View root = inflater.inflate(R.layout.viewholder_goods_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderGoodsSkuBinding bind(@NonNull View rootView) {
    // With no id search that could fail, a null root is caught explicitly and reported with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvSkuName and getRoot refer to the same TextView; a root of any other class throws
    // ClassCastException here.
    TextView tvSkuName = (TextView) rootView;

    return new ViewholderGoodsSkuBinding((TextView) rootView, tvSkuName);
  }
}
