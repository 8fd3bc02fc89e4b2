/*
 * Binds the activity_recharge layout, whose LinearLayout root holds two EditText inputs, a
 * MainHeadView, a TextView and a LinearLayout, to typed fields. Inflation and binding run in one
 * fixed order: inflate builds the detached root, optionally adds it to a parent, then bind
 * resolves all five ids and either returns a fully populated binding or throws.
 */
package cn.calromex.module_integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_integral.R;
import cn.calromex.yz_base.widget.MainHeadView;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText cardNo;

  @NonNull
  public final EditText cardPwd;

  @NonNull
  public final MainHeadView headView;

  @NonNull
  public final TextView recharge;

  @NonNull
  public final LinearLayout setRechargeChannel;

  private ActivityRechargeBinding(@NonNull LinearLayout rootView, @NonNull EditText cardNo,
      @NonNull EditText cardPwd, @NonNull MainHeadView headView, @NonNull TextView recharge,
      @NonNull LinearLayout setRechargeChannel) {
    this.rootView = rootView;
    this.cardNo = cardNo;
    this.cardPwd = cardPwd;
    this.headView = headView;
    this.recharge = recharge;
    this.setRechargeChannel = setRechargeChannel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root comes back detached and without parent-derived layout
   * parameters, and the caller attaches it.
   */
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several ids are missing the error names the
      // earliest one, card_no before card_pwd and so on.
      id = R.id.card_no;
      EditText cardNo = rootView.findViewById(id);
      if (cardNo == null) {
        break missingId;
      }

      id = R.id.card_pwd;
      EditText cardPwd = rootView.findViewById(id);
      if (cardPwd == null) {
        break missingId;
      }

      id = R.id.headView;
      MainHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.recharge;
      TextView recharge = rootView.findViewById(id);
      if (recharge == null) {
        break missingId;
      }

      id = R.id.setRechargeChannel;
      LinearLayout setRechargeChannel = rootView.findViewById(id);
      if (setRechargeChannel == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind must receive the layout's LinearLayout
      // root; a view of any other class throws ClassCastException here.
      return new ActivityRechargeBinding((LinearLayout) rootView, cardNo, cardPwd, headView,
          recharge, setRechargeChannel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
