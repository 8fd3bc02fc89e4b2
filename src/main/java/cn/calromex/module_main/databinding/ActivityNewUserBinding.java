/*
 * Gives typed access to the views of the new-user layout, whose FrameLayout root holds two
 * RecyclerViews, a NestedScrollView, a SmartRefreshLayout and a few plain widgets. The inflate
 * overloads create the view tree and then delegate to bind. bind resolves the eight children in a
 * fixed order and fails fast on the first one that is absent. A successful bind returns a holder
 * whose final fields all point into the one tree passed in.
 */
package cn.calromex.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_main.R;
import cn.calromex.yz_base.widget.MainHeadView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every public field refers to a descendant of rootView; keeping the binding keeps that whole view
 * tree reachable.
 */
public final class ActivityNewUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView bottomRcv;

  @NonNull
  public final MainHeadView headView;

  @NonNull
  public final NestedScrollView nest;

  @NonNull
  public final TextView notMore;

  @NonNull
  public final SmartRefreshLayout sr;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final RecyclerView topRcv;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked each
   * argument for null.
   */
  private ActivityNewUserBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView bottomRcv,
      @NonNull MainHeadView headView, @NonNull NestedScrollView nest, @NonNull TextView notMore,
      @NonNull SmartRefreshLayout sr, @NonNull ImageView topImg, @NonNull LinearLayout topLl,
      @NonNull RecyclerView topRcv) {
    this.rootView = rootView;
    this.bottomRcv = bottomRcv;
    this.headView = headView;
    this.nest = nest;
    this.notMore = notMore;
    this.sr = sr;
    this.topImg = topImg;
    this.topLl = topLl;
    this.topRcv = topRcv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is not attached anywhere and gets no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching
    // happens on the next lines. Requesting attach with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_new_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewUserBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first missing view.
    int id;
    missingId: {
      // Lookups run from bottom_rcv to top_rcv; the first null stops the chain, so only one
      // missing view is ever reported per call, even if several are absent.
      id = R.id.bottom_rcv;
      RecyclerView bottomRcv = rootView.findViewById(id);
      if (bottomRcv == null) {
        break missingId;
      }

      id = R.id.headView;
      MainHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.nest;
      NestedScrollView nest = rootView.findViewById(id);
      if (nest == null) {
        break missingId;
      }

      id = R.id.not_more;
      TextView notMore = rootView.findViewById(id);
      if (notMore == null) {
        break missingId;
      }

      id = R.id.sr;
      SmartRefreshLayout sr = rootView.findViewById(id);
      if (sr == null) {
        break missingId;
      }

      id = R.id.top_img;
      ImageView topImg = rootView.findViewById(id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.top_ll;
      LinearLayout topLl = rootView.findViewById(id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.top_rcv;
      RecyclerView topRcv = rootView.findViewById(id);
      if (topRcv == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a FrameLayout, since the root field is
      // typed that way.
      return new ActivityNewUserBinding((FrameLayout) rootView, bottomRcv, headView, nest, notMore,
          sr, topImg, topLl, topRcv);
    }
    // id still holds the value from the failed lookup, which is why it was declared outside the
    // labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
