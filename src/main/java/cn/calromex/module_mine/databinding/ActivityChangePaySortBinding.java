/*
 * Binds the change-pay-sort layout, whose only required child is a RecyclerView. inflate builds
 * the view tree and passes its root to bind, which looks the list up by id and wraps the root and
 * the list in an instance. If the list is absent, bind throws.
 */
package cn.calromex.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_mine.R;

public final class ActivityChangePaySortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView paySort;

  private ActivityChangePaySortBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView paySort) {
    this.rootView = rootView;
    this.paySort = paySort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePaySortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must add getRoot() to a container or
    // set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePaySortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as elsewhere: the parent only supplies layout params, and attaching is done by
    // hand so that bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_change_pay_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePaySortBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.pay_sort;
      RecyclerView paySort = rootView.findViewById(id);
      if (paySort == null) {
        break missingId;
      }

      // With a single required child, a failure here can only ever report the pay_sort id.
      return new ActivityChangePaySortBinding((LinearLayout) rootView, paySort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
