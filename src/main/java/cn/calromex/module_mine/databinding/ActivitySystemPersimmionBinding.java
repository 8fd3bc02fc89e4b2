/*
 * Inflates or binds the activity_system_persimmion layout, keeping its root LinearLayout and one
 * MainHeadView. inflate passes the new tree to bind. bind returns an instance only if headView is
 * found; otherwise it throws naming that ID.
 */
package cn.calromex.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import cn.calromex.module_mine.R;
import cn.calromex.yz_base.widget.MainHeadView;

public final class ActivitySystemPersimmionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MainHeadView headView;

  private ActivitySystemPersimmionBinding(LinearLayout rootView, MainHeadView headView) {
    this.rootView = rootView;
    this.headView = headView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySystemPersimmionBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  public static ActivitySystemPersimmionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here; addView below attaches only on request and fails with a null
    // parent.
    View root = inflater.inflate(R.layout.activity_system_persimmion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySystemPersimmionBinding bind(View rootView) {
    // id holds the view looked up last, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.headView;
      MainHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      return new ActivitySystemPersimmionBinding((LinearLayout) rootView, headView);
    }
    // With a single lookup, any failure here names the headView ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
