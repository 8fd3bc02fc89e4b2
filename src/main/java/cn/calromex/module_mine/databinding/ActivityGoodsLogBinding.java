/*
 * Gives typed access to the activity_goods_log layout. inflate builds the view tree and passes it
 * to bind, which finds the three required children by id and keeps them, with the root, in final
 * fields. A layout that lacks any of them fails when bind runs, not when the view is first used.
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

public final class ActivityGoodsLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyGoodsLog;

  @NonNull
  public final MainHeadView headView;

  @NonNull
  public final RecyclerView rcv;

  private ActivityGoodsLogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyGoodsLog, @NonNull MainHeadView headView,
      @NonNull RecyclerView rcv) {
    this.rootView = rootView;
    this.emptyGoodsLog = emptyGoodsLog;
    this.headView = headView;
    this.rcv = rcv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params, and attaching is done by hand
    // below. That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_goods_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsLogBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the id that was not found, so the message below names the first
    // missing view.
    missingId: {
      id = R.id.empty_goodsLog;
      LinearLayout emptyGoodsLog = rootView.findViewById(id);
      if (emptyGoodsLog == null) {
        break missingId;
      }

      id = R.id.headView;
      MainHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = rootView.findViewById(id);
      if (rcv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityGoodsLogBinding((LinearLayout) rootView, emptyGoodsLog, headView, rcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
