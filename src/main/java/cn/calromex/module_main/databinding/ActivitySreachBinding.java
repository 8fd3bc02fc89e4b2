/*
 * Binds the search layout, a LinearLayout root holding a MainHeadView and the searchHot
 * RecyclerView. inflate builds the tree and hands it to bind. bind requires both children and
 * returns the holder or throws naming the missing one.
 */
package cn.calromex.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_main.R;
import cn.calromex.yz_base.widget.MainHeadView;

/**
 * The smallest holder apart from the welcome one, with only two child fields besides the root.
 */
public final class ActivitySreachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MainHeadView headView;

  @NonNull
  public final RecyclerView searchHot;

  private ActivitySreachBinding(@NonNull LinearLayout rootView, @NonNull MainHeadView headView,
      @NonNull RecyclerView searchHot) {
    this.rootView = rootView;
    this.headView = headView;
    this.searchHot = searchHot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySreachBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySreachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attach flag needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_sreach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySreachBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first missing view.
    int id;
    missingId: {
      // headView is checked before search_hot, so if both are absent, only headView is reported.
      id = R.id.headView;
      MainHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.search_hot;
      RecyclerView searchHot = rootView.findViewById(id);
      if (searchHot == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a LinearLayout.
      return new ActivitySreachBinding((LinearLayout) rootView, headView, searchHot);
    }
    // Only runs after a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
