/*
 * Inflates or binds the activity_setting layout and keeps its root LinearLayout and fifteen child
 * views in final fields: twelve TextViews, one LinearLayout, a MainHeadView and a CircleImageView.
 * inflate builds the tree and passes it to bind. bind looks up every child by ID and calls the
 * private constructor only when all are found. getRoot hands back the same root that bind
 * received.
 */
package cn.calromex.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.calromex.module_mine.R;
import cn.calromex.yz_base.widget.MainHeadView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivitySettingBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView aboutUs;

  public final TextView accountSafe;

  public final TextView addressManager;

  public final TextView audioAndPush;

  /**
   * bankSelector is the only LinearLayout among these children; a layout that declares a different
   * view type under bank_selector fails with ClassCastException when the lookup result is
   * assigned.
   */
  public final LinearLayout bankSelector;

  public final TextView editUserinfo;

  public final TextView feedback;

  public final MainHeadView headView;

  public final TextView logout;

  public final TextView payManager;

  public final TextView privateSet;

  public final TextView universal;

  public final TextView userAccount;

  /**
   * userAvatar is typed as CircleImageView from the de.hdodenhof library, so the layout must
   * declare that class for the user_avatar ID.
   */
  public final CircleImageView userAvatar;

  public final TextView userName;

  private ActivitySettingBinding(LinearLayout rootView, TextView aboutUs, TextView accountSafe,
      TextView addressManager, TextView audioAndPush, LinearLayout bankSelector,
      TextView editUserinfo, TextView feedback, MainHeadView headView, TextView logout,
      TextView payManager, TextView privateSet, TextView universal, TextView userAccount,
      CircleImageView userAvatar, TextView userName) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.accountSafe = accountSafe;
    this.addressManager = addressManager;
    this.audioAndPush = audioAndPush;
    this.bankSelector = bankSelector;
    this.editUserinfo = editUserinfo;
    this.feedback = feedback;
    this.headView = headView;
    this.logout = logout;
    this.payManager = payManager;
    this.privateSet = privateSet;
    this.universal = universal;
    this.userAccount = userAccount;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySettingBinding inflate(LayoutInflater inflater) {
    // Passes no parent and no attach request, leaving the root detached and without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only shapes layout
    // parameters; addView below does the attaching and throws if parent is null.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySettingBinding bind(View rootView) {
    // id holds the view looked up last, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in the order written, alphabetical by ID name, and the first missing one ends
      // the block, so with both logout and user_name absent only logout is reported.
      id = R.id.about_us;
      TextView aboutUs = rootView.findViewById(id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.account_safe;
      TextView accountSafe = rootView.findViewById(id);
      if (accountSafe == null) {
        break missingId;
      }

      id = R.id.address_manager;
      TextView addressManager = rootView.findViewById(id);
      if (addressManager == null) {
        break missingId;
      }

      id = R.id.audio_and_push;
      TextView audioAndPush = rootView.findViewById(id);
      if (audioAndPush == null) {
        break missingId;
      }

      id = R.id.bank_selector;
      LinearLayout bankSelector = rootView.findViewById(id);
      if (bankSelector == null) {
        break missingId;
      }

      id = R.id.edit_userinfo;
      TextView editUserinfo = rootView.findViewById(id);
      if (editUserinfo == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.headView;
      MainHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.pay_manager;
      TextView payManager = rootView.findViewById(id);
      if (payManager == null) {
        break missingId;
      }

      id = R.id.private_set;
      TextView privateSet = rootView.findViewById(id);
      if (privateSet == null) {
        break missingId;
      }

      id = R.id.universal;
      TextView universal = rootView.findViewById(id);
      if (universal == null) {
        break missingId;
      }

      id = R.id.user_account;
      TextView userAccount = rootView.findViewById(id);
      if (userAccount == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The root cast happens only after all fifteen lookups pass; a root that is not a
      // LinearLayout throws ClassCastException instead of the missing-view error.
      return new ActivitySettingBinding((LinearLayout) rootView, aboutUs, accountSafe,
          addressManager, audioAndPush, bankSelector, editUserinfo, feedback, headView, logout,
          payManager, privateSet, universal, userAccount, userAvatar, userName);
    }
    // Only reached by a break, with id naming the failed lookup; getResourceName turns it into
    // package:type/entry text such as id/logout for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
