/*
 * Binds viewholder_goods_img, whose root is itself a RoundImageView with no child views, so the
 * root is the only reference held. inflate loads the layout and calls bind, which checks only for
 * a null view and casts it.
 */
package cn.calromex.yz_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.yz_base.R;
import cn.calromex.yz_base.widget.RoundImageView;

public final class ViewholderGoodsImgBinding implements ViewBinding {
  @NonNull
  private final RoundImageView rootView;

  private ViewholderGoodsImgBinding(@NonNull RoundImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderGoodsImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderGoodsImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_goods_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderGoodsImgBinding bind(@NonNull View rootView) {
    // With no ids to look up, the only check is on the argument itself, and the message is the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The view passed in must be a RoundImageView; any other class throws ClassCastException.
    return new ViewholderGoodsImgBinding((RoundImageView) rootView);
  }
}
