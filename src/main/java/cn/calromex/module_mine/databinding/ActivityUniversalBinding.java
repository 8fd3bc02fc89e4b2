/*
 * Inflates or binds the activity_universal layout and keeps its root LinearLayout, a TextView, a
 * LinearLayout and a MainHeadView in final fields. Both inflate paths end in bind. bind looks each
 * child up by ID in the order cache_memory, clear_cache, headView and throws at the first one
 * missing.
 */
package cn.calromex.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.calromex.module_mine.R;
import cn.calromex.yz_base.widget.MainHeadView;

public final class ActivityUniversalBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView cacheMemory;

  /**
   * clearCache is a LinearLayout, not a TextView, so the layout must declare a LinearLayout or
   * subclass under clear_cache or the assignment throws ClassCastException.
   */
  public final LinearLayout clearCache;

  public final MainHeadView headView;

  private ActivityUniversalBinding(LinearLayout rootView, TextView cacheMemory,
      LinearLayout clearCache, MainHeadView headView) {
    this.rootView = rootView;
    this.cacheMemory = cacheMemory;
    this.clearCache = clearCache;
    this.headView = headView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityUniversalBinding inflate(LayoutInflater inflater) {
    // Detached inflate, with no parent and no container layout parameters.
    return inflate(inflater, null, false);
  }

  public static ActivityUniversalBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false; addView below attaches only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_universal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUniversalBinding bind(View rootView) {
    // id holds the view looked up last, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cache_memory;
      TextView cacheMemory = rootView.findViewById(id);
      if (cacheMemory == null) {
        break missingId;
      }

      id = R.id.clear_cache;
      LinearLayout clearCache = rootView.findViewById(id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.headView;
      MainHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      return new ActivityUniversalBinding((LinearLayout) rootView, cacheMemory, clearCache,
          headView);
    }
    // For example, with clear_cache absent the block breaks at the second check and the message
    // names clear_cache.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
