/*
 * Binds the layout_main_tab_item layout, a LinearLayout root with an ImageView ivMainTabitem and a
 * TextView tvMainTabitem. inflate builds the tree, and bind finds both children by id. bind
 * returns a binding when both exist and otherwise throws with the missing id's name.
 */
package cn.calromex.module_store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_store.R;

public final class LayoutMainTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMainTabitem;

  @NonNull
  public final TextView tvMainTabitem;

  private LayoutMainTabItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMainTabitem,
      @NonNull TextView tvMainTabitem) {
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
    // Returns a detached root with no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call, so attachToParent alone decides whether the addView
    // below runs.
    View root = inflater.inflate(R.layout.layout_main_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainTabItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view can be reported by its resource name.
    int id;
    // The image is looked up before the text, so if both are missing only iv_main_tabitem is
    // reported.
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
    // getResourceName maps the id back to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
