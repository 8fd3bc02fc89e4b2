/*
 * Holds typed references to the views of the activity_withdraw layout so callers read fields
 * instead of repeating lookups. Both inflate methods build the tree and pass its root to bind,
 * which can also wrap a tree that already exists. bind finds eight descendants by id and builds
 * the holder only when all of them are present and the root is a LinearLayout; otherwise it
 * throws.
 */
package cn.calromex.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_mine.R;
import cn.calromex.yz_base.widget.MainHeadView;

public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amount;

  @NonNull
  public final TextView bankCard;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final LinearLayout bankSelector;

  @NonNull
  public final MainHeadView headView;

  @NonNull
  public final ImageView iconBank;

  @NonNull
  public final TextView lastBalance;

  @NonNull
  public final TextView withdraw;

  /**
   * Private, so instances come only from bind after every lookup has returned a view.
   */
  private ActivityWithdrawBinding(@NonNull LinearLayout rootView, @NonNull EditText amount,
      @NonNull TextView bankCard, @NonNull TextView bankName, @NonNull LinearLayout bankSelector,
      @NonNull MainHeadView headView, @NonNull ImageView iconBank,
      @NonNull TextView lastBalance, @NonNull TextView withdraw) {
    this.rootView = rootView;
    this.amount = amount;
    this.bankCard = bankCard;
    this.bankName = bankName;
    this.bankSelector = bankSelector;
    this.headView = headView;
    this.iconBank = iconBank;
    this.lastBalance = lastBalance;
    this.withdraw = withdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, and attaching happens by hand below. A non-null parent
    // only supplies the root's layout params. Passing true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // For example, if amount is found but bank_card is not, id ends as R.id.bank_card and the six
    // lookups after it never run.
    missingId: {
      id = R.id.amount;
      EditText amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.bank_card;
      TextView bankCard = rootView.findViewById(id);
      if (bankCard == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextView bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bank_selector;
      LinearLayout bankSelector = rootView.findViewById(id);
      if (bankSelector == null) {
        break missingId;
      }

      id = R.id.headView;
      MainHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.icon_bank;
      ImageView iconBank = rootView.findViewById(id);
      if (iconBank == null) {
        break missingId;
      }

      id = R.id.last_balance;
      TextView lastBalance = rootView.findViewById(id);
      if (lastBalance == null) {
        break missingId;
      }

      id = R.id.withdraw;
      TextView withdraw = rootView.findViewById(id);
      if (withdraw == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even if every
      // child was found.
      return new ActivityWithdrawBinding((LinearLayout) rootView, amount, bankCard, bankName,
          bankSelector, headView, iconBank, lastBalance, withdraw);
    }
    // Turns the numeric id into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
