/*
 * Binds the payment screen's layout, activity_pay, to typed fields. inflate builds the layout and
 * passes its root to bind. bind finds six required views under a LinearLayout root and gives them
 * to the private constructor, which stores them as public final fields. A missing view makes bind
 * throw NullPointerException naming that view's id, so callers never get a binding with null
 * fields.
 */
package cn.calromex.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_shopping.R;
import cn.calromex.yz_base.widget.MainHeadView;

public final class ActivityPayBinding implements ViewBinding {
  /**
   * The inflated layout root. bind casts it to LinearLayout, and getRoot hands it out.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPayVerify;

  @NonNull
  public final MainHeadView headView;

  @NonNull
  public final TextView moneyFlag;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final RecyclerView payChannelList;

  /**
   * The id time_remaining is also used in activity_order_detail. The lookup is limited to this
   * layout's root, so it resolves to this screen's view.
   */
  @NonNull
  public final TextView timeRemaining;

  private ActivityPayBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPayVerify,
      @NonNull MainHeadView headView, @NonNull TextView moneyFlag, @NonNull TextView orderPrice,
      @NonNull RecyclerView payChannelList, @NonNull TextView timeRemaining) {
    this.rootView = rootView;
    this.btnPayVerify = btnPayVerify;
    this.headView = headView;
    this.moneyFlag = moneyFlag;
    this.orderPrice = orderPrice;
    this.payChannelList = payChannelList;
    this.timeRemaining = timeRemaining;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is neither given parent
    // layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; with true, LayoutInflater would
    // return parent and bind would search the wrong tree. A non-null parent is required when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its id, so when one returns null, the break leaves id pointing at
    // that view and the later lookups are skipped.
    missingId: {
      id = R.id.btn_pay_verify;
      TextView btnPayVerify = rootView.findViewById(id);
      if (btnPayVerify == null) {
        break missingId;
      }

      id = R.id.headView;
      MainHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.money_flag;
      TextView moneyFlag = rootView.findViewById(id);
      if (moneyFlag == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = rootView.findViewById(id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.pay_channel_list;
      RecyclerView payChannelList = rootView.findViewById(id);
      if (payChannelList == null) {
        break missingId;
      }

      id = R.id.time_remaining;
      TextView timeRemaining = rootView.findViewById(id);
      if (timeRemaining == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded. The root cast throws ClassCastException if
      // activity_pay's root is not a LinearLayout.
      return new ActivityPayBinding((LinearLayout) rootView, btnPayVerify, headView, moneyFlag,
          orderPrice, payChannelList, timeRemaining);
    }
    // Reports the missing view by resource name rather than by number, e.g. a name ending in
    // id/btn_pay_verify when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
