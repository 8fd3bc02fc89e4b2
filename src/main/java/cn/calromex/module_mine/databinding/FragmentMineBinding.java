/*
 * Holds typed references to the twenty-five views of the fragment_mine layout, among them a
 * MainHeadView, a SmartRefreshLayout and many LinearLayouts and TextViews. inflate builds the tree
 * and passes its root to bind, and bind can also wrap a tree that already exists. bind checks
 * every id in a fixed order, stops at the first one that is missing and throws a
 * NullPointerException naming it. It builds the holder only when all twenty-five views are found
 * and the root is a LinearLayout. All fields are final and non-null afterwards.
 */
package cn.calromex.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_mine.R;
import cn.calromex.yz_base.widget.MainHeadView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutCooperationRules;

  @NonNull
  public final LinearLayout addressMessage;

  @NonNull
  public final TextView allOrder;

  @NonNull
  public final LinearLayout evaluate;

  @NonNull
  public final LinearLayout feedback;

  /**
   * Typed as MainHeadView from cn.calromex.yz_base.widget, the same type the withdraw and
   * activity_yu_e bindings hold under the same id.
   */
  @NonNull
  public final MainHeadView headView;

  @NonNull
  public final LinearLayout help;

  @NonNull
  public final LinearLayout memberCenter;

  /**
   * Declared with the refresh library's own type, so callers reach its refresh methods without
   * casting.
   */
  @NonNull
  public final SmartRefreshLayout mineSrl;

  @NonNull
  public final LinearLayout myBalance;

  @NonNull
  public final TextView myBalanceText;

  @NonNull
  public final LinearLayout myIntegral;

  @NonNull
  public final TextView myIntegralText;

  @NonNull
  public final LinearLayout refunding;

  @NonNull
  public final TextView refundingNum;

  @NonNull
  public final LinearLayout service;

  @NonNull
  public final LinearLayout shareInvite;

  @NonNull
  public final LinearLayout statementRules;

  @NonNull
  public final TextView waitEvaluateNum;

  @NonNull
  public final LinearLayout waitPay;

  @NonNull
  public final TextView waitPayNum;

  @NonNull
  public final LinearLayout waitSend;

  @NonNull
  public final TextView waitSendNum;

  @NonNull
  public final LinearLayout waitTake;

  @NonNull
  public final TextView waitTakeNum;

  /**
   * Private so instances exist only after bind has found every view. The twenty-six parameters are
   * the root followed by the views, in the same order as the fields.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aboutCooperationRules, @NonNull LinearLayout addressMessage,
      @NonNull TextView allOrder, @NonNull LinearLayout evaluate, @NonNull LinearLayout feedback,
      @NonNull MainHeadView headView, @NonNull LinearLayout help,
      @NonNull LinearLayout memberCenter, @NonNull SmartRefreshLayout mineSrl,
      @NonNull LinearLayout myBalance, @NonNull TextView myBalanceText,
      @NonNull LinearLayout myIntegral, @NonNull TextView myIntegralText,
      @NonNull LinearLayout refunding, @NonNull TextView refundingNum,
      @NonNull LinearLayout service, @NonNull LinearLayout shareInvite,
      @NonNull LinearLayout statementRules, @NonNull TextView waitEvaluateNum,
      @NonNull LinearLayout waitPay, @NonNull TextView waitPayNum,
      @NonNull LinearLayout waitSend, @NonNull TextView waitSendNum,
      @NonNull LinearLayout waitTake, @NonNull TextView waitTakeNum) {
    this.rootView = rootView;
    this.aboutCooperationRules = aboutCooperationRules;
    this.addressMessage = addressMessage;
    this.allOrder = allOrder;
    this.evaluate = evaluate;
    this.feedback = feedback;
    this.headView = headView;
    this.help = help;
    this.memberCenter = memberCenter;
    this.mineSrl = mineSrl;
    this.myBalance = myBalance;
    this.myBalanceText = myBalanceText;
    this.myIntegral = myIntegral;
    this.myIntegralText = myIntegralText;
    this.refunding = refunding;
    this.refundingNum = refundingNum;
    this.service = service;
    this.shareInvite = shareInvite;
    this.statementRules = statementRules;
    this.waitEvaluateNum = waitEvaluateNum;
    this.waitPay = waitPay;
    this.waitPayNum = waitPayNum;
    this.waitSend = waitSend;
    this.waitSendNum = waitSendNum;
    this.waitTake = waitTake;
    this.waitTakeNum = waitTakeNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the object bind received, not a copy; it is the LinearLayout under which every bound
    // view was found.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent only supplies layout params,
    // and attaching happens below. Requesting attachment with a null parent fails at addView with
    // a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // With both help and wait_take missing, only help is reported, because the block exits there.
    // wait_take surfaces on the next call after help is restored.
    missingId: {
      id = R.id.aboutCooperationRules;
      LinearLayout aboutCooperationRules = rootView.findViewById(id);
      if (aboutCooperationRules == null) {
        break missingId;
      }

      id = R.id.address_message;
      LinearLayout addressMessage = rootView.findViewById(id);
      if (addressMessage == null) {
        break missingId;
      }

      id = R.id.all_order;
      TextView allOrder = rootView.findViewById(id);
      if (allOrder == null) {
        break missingId;
      }

      id = R.id.evaluate;
      LinearLayout evaluate = rootView.findViewById(id);
      if (evaluate == null) {
        break missingId;
      }

      id = R.id.feedback;
      LinearLayout feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.headView;
      // findViewById checks the root and its descendants and returns the first match. If headView
      // appears more than once, only that first view is bound.
      MainHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.help;
      LinearLayout help = rootView.findViewById(id);
      if (help == null) {
        break missingId;
      }

      id = R.id.member_center;
      LinearLayout memberCenter = rootView.findViewById(id);
      if (memberCenter == null) {
        break missingId;
      }

      id = R.id.mine_srl;
      // If a view with this id exists but is not a SmartRefreshLayout, the typed assignment throws
      // ClassCastException here instead of reaching the missing-id message.
      SmartRefreshLayout mineSrl = rootView.findViewById(id);
      if (mineSrl == null) {
        break missingId;
      }

      id = R.id.my_balance;
      LinearLayout myBalance = rootView.findViewById(id);
      if (myBalance == null) {
        break missingId;
      }

      id = R.id.my_balance_text;
      TextView myBalanceText = rootView.findViewById(id);
      if (myBalanceText == null) {
        break missingId;
      }

      id = R.id.my_integral;
      LinearLayout myIntegral = rootView.findViewById(id);
      if (myIntegral == null) {
        break missingId;
      }

      id = R.id.my_integral_text;
      TextView myIntegralText = rootView.findViewById(id);
      if (myIntegralText == null) {
        break missingId;
      }

      id = R.id.refunding;
      LinearLayout refunding = rootView.findViewById(id);
      if (refunding == null) {
        break missingId;
      }

      id = R.id.refunding_num;
      TextView refundingNum = rootView.findViewById(id);
      if (refundingNum == null) {
        break missingId;
      }

      id = R.id.service;
      LinearLayout service = rootView.findViewById(id);
      if (service == null) {
        break missingId;
      }

      id = R.id.share_invite;
      LinearLayout shareInvite = rootView.findViewById(id);
      if (shareInvite == null) {
        break missingId;
      }

      id = R.id.statementRules;
      LinearLayout statementRules = rootView.findViewById(id);
      if (statementRules == null) {
        break missingId;
      }

      id = R.id.wait_evaluate_num;
      TextView waitEvaluateNum = rootView.findViewById(id);
      if (waitEvaluateNum == null) {
        break missingId;
      }

      id = R.id.wait_pay;
      LinearLayout waitPay = rootView.findViewById(id);
      if (waitPay == null) {
        break missingId;
      }

      id = R.id.wait_pay_num;
      TextView waitPayNum = rootView.findViewById(id);
      if (waitPayNum == null) {
        break missingId;
      }

      id = R.id.wait_send;
      LinearLayout waitSend = rootView.findViewById(id);
      if (waitSend == null) {
        break missingId;
      }

      id = R.id.wait_send_num;
      TextView waitSendNum = rootView.findViewById(id);
      if (waitSendNum == null) {
        break missingId;
      }

      id = R.id.wait_take;
      LinearLayout waitTake = rootView.findViewById(id);
      if (waitTake == null) {
        break missingId;
      }

      id = R.id.wait_take_num;
      TextView waitTakeNum = rootView.findViewById(id);
      if (waitTakeNum == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Most neighbours share
      // LinearLayout or TextView, so a swap such as waitPayNum with waitSendNum would compile and
      // bind the wrong view.
      return new FragmentMineBinding((LinearLayout) rootView, aboutCooperationRules, addressMessage,
          allOrder, evaluate, feedback, headView, help, memberCenter, mineSrl, myBalance,
          myBalanceText, myIntegral, myIntegralText, refunding, refundingNum, service, shareInvite,
          statementRules, waitEvaluateNum, waitPay, waitPayNum, waitSend, waitSendNum, waitTake,
          waitTakeNum);
    }
    // getResourceName yields a string of the form package:id/entry, for example ending in
    // id/wait_take when that lookup failed. An id unknown to these resources would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
