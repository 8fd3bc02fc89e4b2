/*
 * Holds the views of the activity_my_integral layout as typed, non-null fields: a MainHeadView
 * header, two LinearLayout sections each with a RecyclerView, and several TextView and
 * LinearLayout entries. Both inflate methods build the tree and hand its root to bind, which can
 * also be called on a tree the caller already has. bind looks up every id and throws if one is
 * absent, and the private constructor means every instance has passed those lookups.
 */
package cn.calromex.module_integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_integral.R;
import cn.calromex.yz_base.widget.MainHeadView;

public final class ActivityMyIntegralBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root view to that class; handed out only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MainHeadView headView;

  @NonNull
  public final LinearLayout integralActivityLl;

  @NonNull
  public final RecyclerView integralActivityRcv;

  @NonNull
  public final LinearLayout integralColl;

  @NonNull
  public final LinearLayout integralHistoryLl;

  @NonNull
  public final RecyclerView integralHistoryRcv;

  @NonNull
  public final LinearLayout integralRecharge;

  @NonNull
  public final TextView moreIntegralGoods;

  @NonNull
  public final TextView myAllIntegral;

  @NonNull
  public final TextView myIntegralHistory;

  /**
   * Called only from bind after every lookup succeeded, so each field is non-null and fixed for
   * the life of the binding.
   */
  private ActivityMyIntegralBinding(@NonNull LinearLayout rootView, @NonNull MainHeadView headView,
      @NonNull LinearLayout integralActivityLl, @NonNull RecyclerView integralActivityRcv,
      @NonNull LinearLayout integralColl, @NonNull LinearLayout integralHistoryLl,
      @NonNull RecyclerView integralHistoryRcv, @NonNull LinearLayout integralRecharge,
      @NonNull TextView moreIntegralGoods, @NonNull TextView myAllIntegral,
      @NonNull TextView myIntegralHistory) {
    this.rootView = rootView;
    this.headView = headView;
    this.integralActivityLl = integralActivityLl;
    this.integralActivityRcv = integralActivityRcv;
    this.integralColl = integralColl;
    this.integralHistoryLl = integralHistoryLl;
    this.integralHistoryRcv = integralHistoryRcv;
    this.integralRecharge = integralRecharge;
    this.moreIntegralGoods = moreIntegralGoods;
    this.myAllIntegral = myAllIntegral;
    this.myIntegralHistory = myIntegralHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the View returned is the layout's own root; with attach true
    // the inflater would return the parent instead, and bind would search and cast the wrong view.
    // The parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_my_integral, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyIntegralBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.headView;
      MainHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.integral_activity_ll;
      LinearLayout integralActivityLl = rootView.findViewById(id);
      if (integralActivityLl == null) {
        break missingId;
      }

      id = R.id.integral_activity_rcv;
      RecyclerView integralActivityRcv = rootView.findViewById(id);
      if (integralActivityRcv == null) {
        break missingId;
      }

      id = R.id.integral_coll;
      LinearLayout integralColl = rootView.findViewById(id);
      if (integralColl == null) {
        break missingId;
      }

      id = R.id.integral_history_ll;
      LinearLayout integralHistoryLl = rootView.findViewById(id);
      if (integralHistoryLl == null) {
        break missingId;
      }

      id = R.id.integral_history_rcv;
      RecyclerView integralHistoryRcv = rootView.findViewById(id);
      if (integralHistoryRcv == null) {
        break missingId;
      }

      id = R.id.integral_recharge;
      LinearLayout integralRecharge = rootView.findViewById(id);
      if (integralRecharge == null) {
        break missingId;
      }

      id = R.id.more_integral_goods;
      TextView moreIntegralGoods = rootView.findViewById(id);
      if (moreIntegralGoods == null) {
        break missingId;
      }

      id = R.id.my_all_integral;
      TextView myAllIntegral = rootView.findViewById(id);
      if (myAllIntegral == null) {
        break missingId;
      }

      id = R.id.myIntegralHistory;
      TextView myIntegralHistory = rootView.findViewById(id);
      if (myIntegralHistory == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; a root that is not itself a
      // LinearLayout fails here with ClassCastException instead of the missing-view error.
      return new ActivityMyIntegralBinding((LinearLayout) rootView, headView, integralActivityLl,
          integralActivityRcv, integralColl, integralHistoryLl, integralHistoryRcv,
          integralRecharge, moreIntegralGoods, myAllIntegral, myIntegralHistory);
    }
    // id still holds the lookup that failed, so a tree lacking the activity list would report a
    // name ending in id/integral_activity_rcv, in the package:type/entry form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
