/*
 * Connects the activity_invite layout to a Banner, its CircleIndicator, a MainHeadView and a
 * RecyclerView through final fields set once in the private constructor. New instances come only
 * from bind, reached directly or through inflate, so every instance holds all four children
 * non-null.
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
import cn.calromex.yz_base.widget.MainHeadView;

import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public final class ActivityInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final MainHeadView headView;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final RecyclerView rcv;

  private ActivityInviteBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull MainHeadView headView, @NonNull CircleIndicator indicator,
      @NonNull RecyclerView rcv) {
    this.rootView = rootView;
    this.banner = banner;
    this.headView = headView;
    this.indicator = indicator;
    this.rcv = rcv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent applies its layout params to the root, while false keeps the
    // inflater from attaching it. The explicit addView then attaches when asked and throws if
    // parent is null.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the success path: each lookup that finds its view falls through. Only a
    // null result leaves the block early, with id set to the missing view.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.headView;
      MainHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = rootView.findViewById(id);
      if (rcv == null) {
        break missingId;
      }

      return new ActivityInviteBinding((LinearLayout) rootView, banner, headView, indicator, rcv);
    }
    // getResourceName gives the full package:type/entry name of the id, so the exception text
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
