/*
 * Inflates or binds the activity_vip_center layout and keeps its root LinearLayout, a
 * MainHeadView, a LinearLayout, a RecyclerView and a TextView in final fields. inflate passes the
 * new tree to bind. bind checks each child by ID and either builds the instance or throws naming
 * the first missing ID.
 */
package cn.calromex.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_mine.R;
import cn.calromex.yz_base.widget.MainHeadView;

public final class ActivityVipCenterBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MainHeadView headView;

  public final LinearLayout personList;

  public final RecyclerView rcv;

  /**
   * teamPersonNum keeps the camelCase ID name unchanged, as headView does, while snake_case IDs
   * such as person_list become camelCase fields.
   */
  public final TextView teamPersonNum;

  private ActivityVipCenterBinding(LinearLayout rootView, MainHeadView headView,
      LinearLayout personList, RecyclerView rcv, TextView teamPersonNum) {
    this.rootView = rootView;
    this.headView = headView;
    this.personList = personList;
    this.rcv = rcv;
    this.teamPersonNum = teamPersonNum;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityVipCenterBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  public static ActivityVipCenterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false; addView below attaches when asked and throws with a null parent.
    View root = inflater.inflate(R.layout.activity_vip_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVipCenterBinding bind(View rootView) {
    // id holds the view looked up last, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.headView;
      MainHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.person_list;
      LinearLayout personList = rootView.findViewById(id);
      if (personList == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = rootView.findViewById(id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.teamPersonNum;
      TextView teamPersonNum = rootView.findViewById(id);
      if (teamPersonNum == null) {
        break missingId;
      }

      // The root cast follows all four lookups, so a non-LinearLayout root throws
      // ClassCastException rather than the missing-view error.
      return new ActivityVipCenterBinding((LinearLayout) rootView, headView, personList, rcv,
          teamPersonNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
