/*
 * Holds typed references to the thirteen views of the activity_yu_e layout, including a
 * RecyclerView and a MainHeadView, so code using the screen reads fields rather than searching the
 * tree. The inflate overloads create the tree and then defer to bind, which can also wrap a tree
 * built elsewhere. bind looks each id up in turn and returns a holder only if every lookup
 * succeeds and the root is a LinearLayout. A missing id ends in a NullPointerException that names
 * it.
 */
package cn.calromex.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_mine.R;
import cn.calromex.yz_base.widget.MainHeadView;

public final class ActivityYuEBinding implements ViewBinding {
  /**
   * Returned by getRoot and kept private, so callers reach the top view only through the
   * ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addBank;

  @NonNull
  public final TextView balanceAmount;

  @NonNull
  public final TextView bankCard;

  @NonNull
  public final ImageView bankImg;

  @NonNull
  public final LinearLayout bankLayout;

  @NonNull
  public final MainHeadView headView;

  @NonNull
  public final TextView monthEarnings;

  @NonNull
  public final TextView moreBank;

  @NonNull
  public final TextView moreDetail;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView withdraw;

  @NonNull
  public final LinearLayout withdrawLayout;

  @NonNull
  public final TextView yesterdayEarnings;

  /**
   * Private so that every instance has passed the null checks in bind; the fields are never
   * reassigned afterwards.
   */
  private ActivityYuEBinding(@NonNull LinearLayout rootView, @NonNull ImageView addBank,
      @NonNull TextView balanceAmount, @NonNull TextView bankCard, @NonNull ImageView bankImg,
      @NonNull LinearLayout bankLayout, @NonNull MainHeadView headView,
      @NonNull TextView monthEarnings, @NonNull TextView moreBank, @NonNull TextView moreDetail,
      @NonNull RecyclerView rcv, @NonNull TextView withdraw,
      @NonNull LinearLayout withdrawLayout, @NonNull TextView yesterdayEarnings) {
    this.rootView = rootView;
    this.addBank = addBank;
    this.balanceAmount = balanceAmount;
    this.bankCard = bankCard;
    this.bankImg = bankImg;
    this.bankLayout = bankLayout;
    this.headView = headView;
    this.monthEarnings = monthEarnings;
    this.moreBank = moreBank;
    this.moreDetail = moreDetail;
    this.rcv = rcv;
    this.withdraw = withdraw;
    this.withdrawLayout = withdrawLayout;
    this.yesterdayEarnings = yesterdayEarnings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYuEBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent, so the root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYuEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the check below; the parent, when given, only shapes the root's
    // layout params. Setting attachToParent to true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_yu_e, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYuEBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in a fixed order and stop at the first null. When several views are missing,
    // only the earliest is reported, and fixing it may expose the next one on the following call.
    missingId: {
      id = R.id.add_bank;
      ImageView addBank = rootView.findViewById(id);
      if (addBank == null) {
        break missingId;
      }

      id = R.id.balance_amount;
      TextView balanceAmount = rootView.findViewById(id);
      if (balanceAmount == null) {
        break missingId;
      }

      id = R.id.bank_card;
      TextView bankCard = rootView.findViewById(id);
      if (bankCard == null) {
        break missingId;
      }

      id = R.id.bank_img;
      ImageView bankImg = rootView.findViewById(id);
      if (bankImg == null) {
        break missingId;
      }

      id = R.id.bank_layout;
      LinearLayout bankLayout = rootView.findViewById(id);
      if (bankLayout == null) {
        break missingId;
      }

      id = R.id.headView;
      MainHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.monthEarnings;
      TextView monthEarnings = rootView.findViewById(id);
      if (monthEarnings == null) {
        break missingId;
      }

      id = R.id.more_bank;
      TextView moreBank = rootView.findViewById(id);
      if (moreBank == null) {
        break missingId;
      }

      id = R.id.more_detail;
      TextView moreDetail = rootView.findViewById(id);
      if (moreDetail == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = rootView.findViewById(id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.withdraw;
      TextView withdraw = rootView.findViewById(id);
      if (withdraw == null) {
        break missingId;
      }

      id = R.id.withdraw_layout;
      LinearLayout withdrawLayout = rootView.findViewById(id);
      if (withdrawLayout == null) {
        break missingId;
      }

      id = R.id.yesterdayEarnings;
      TextView yesterdayEarnings = rootView.findViewById(id);
      if (yesterdayEarnings == null) {
        break missingId;
      }

      // Several neighbouring parameters share a type, such as the TextViews moreBank, moreDetail
      // and withdraw. A swapped argument would still compile and bind the wrong view to a field.
      return new ActivityYuEBinding((LinearLayout) rootView, addBank, balanceAmount, bankCard,
          bankImg, bankLayout, headView, monthEarnings, moreBank, moreDetail, rcv, withdraw,
          withdrawLayout, yesterdayEarnings);
    }
    // id still holds the value set just before the failing lookup; for a missing rcv it is
    // R.id.rcv, shown as package:id/rcv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
