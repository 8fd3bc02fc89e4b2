/*
 * Inflates or binds the activity_store_collect layout and keeps its root LinearLayout, another
 * LinearLayout, a MainHeadView, a SmartRefreshLayout and a RecyclerView in final fields. inflate
 * hands the new tree to bind. bind checks each child by ID and builds the instance only when all
 * four exist; otherwise it throws naming the first missing ID.
 */
package cn.calromex.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_mine.R;
import cn.calromex.yz_base.widget.MainHeadView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityStoreCollectBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * emptyStore and storeCollect are separate views in the same tree; the binding only holds them
   * and leaves their visibility to callers.
   */
  public final LinearLayout emptyStore;

  public final MainHeadView headView;

  public final SmartRefreshLayout sr;

  public final RecyclerView storeCollect;

  private ActivityStoreCollectBinding(LinearLayout rootView, LinearLayout emptyStore,
      MainHeadView headView, SmartRefreshLayout sr, RecyclerView storeCollect) {
    this.rootView = rootView;
    this.emptyStore = emptyStore;
    this.headView = headView;
    this.sr = sr;
    this.storeCollect = storeCollect;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityStoreCollectBinding inflate(LayoutInflater inflater) {
    // With no parent the root is inflated detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  public static ActivityStoreCollectBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false; attaching is done by addView below when requested, which fails if
    // parent is null.
    View root = inflater.inflate(R.layout.activity_store_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityStoreCollectBinding bind(View rootView) {
    // id holds the view looked up last, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.empty_store;
      LinearLayout emptyStore = rootView.findViewById(id);
      if (emptyStore == null) {
        break missingId;
      }

      id = R.id.headView;
      MainHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.sr;
      SmartRefreshLayout sr = rootView.findViewById(id);
      if (sr == null) {
        break missingId;
      }

      id = R.id.store_collect;
      RecyclerView storeCollect = rootView.findViewById(id);
      if (storeCollect == null) {
        break missingId;
      }

      // Cast after every lookup passes, so a non-LinearLayout root raises ClassCastException, not
      // the missing-view error.
      return new ActivityStoreCollectBinding((LinearLayout) rootView, emptyStore, headView, sr,
          storeCollect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
