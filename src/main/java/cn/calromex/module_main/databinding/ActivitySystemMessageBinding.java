/*
 * Gives typed access to the system-message list layout, a LinearLayout root holding a
 * MainHeadView, a RecyclerView rcv and a SmartRefreshLayout sr. Both inflate overloads end in
 * bind. bind finds the three children in order and builds the holder only if none is missing. When
 * one is missing, bind throws NullPointerException carrying its resource name.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Fields are final and filled once; the holder never re-queries the view tree afterwards.
 */
public final class ActivitySystemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MainHeadView headView;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout sr;

  /**
   * Only bind calls this, and only after all three lookups returned non-null.
   */
  private ActivitySystemMessageBinding(@NonNull LinearLayout rootView,
      @NonNull MainHeadView headView, @NonNull RecyclerView rcv, @NonNull SmartRefreshLayout sr) {
    this.rootView = rootView;
    this.headView = headView;
    this.rcv = rcv;
    this.sr = sr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent if one is given; attaching happens only below, and only
    // when the flag is true, in which case the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemMessageBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first missing view.
    int id;
    missingId: {
      id = R.id.headView;
      MainHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      // rcv is checked after headView, so a layout lacking both reports headView.
      id = R.id.rcv;
      RecyclerView rcv = rootView.findViewById(id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.sr;
      SmartRefreshLayout sr = rootView.findViewById(id);
      if (sr == null) {
        break missingId;
      }

      // Requires rootView to be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySystemMessageBinding((LinearLayout) rootView, headView, rcv, sr);
    }
    // Builds the error text from the id of the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
