/*
 * Gives typed, ready-to-use references to every required view of the change-password layout, so
 * callers do not have to look each one up by id. Both inflate overloads build the layout and pass
 * its root to bind, and bind can also be called directly on a tree that was inflated elsewhere.
 * bind finds each child by id, stops at the first one that is absent, and only returns an instance
 * when all six are present. The instance keeps no state beyond the final references set once in
 * the constructor.
 */
package cn.calromex.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_mine.R;
import cn.calromex.yz_base.widget.MainHeadView;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final MainHeadView headView;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final EditText newPasswordAgain;

  @NonNull
  public final EditText oldPassword;

  @NonNull
  public final TextView userAccount;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView forgetPassword, @NonNull MainHeadView headView,
      @NonNull EditText newPassword, @NonNull EditText newPasswordAgain,
      @NonNull EditText oldPassword, @NonNull TextView userAccount) {
    this.rootView = rootView;
    this.forgetPassword = forgetPassword;
    this.headView = headView;
    this.newPassword = newPassword;
    this.newPasswordAgain = newPasswordAgain;
    this.oldPassword = oldPassword;
    this.userAccount = userAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the top view of the layout, which is the one to pass to setContentView or to add to
    // a container.
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no LayoutParams until something adds it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // but still return the inflated view. Passing true would return the parent instead, and bind
    // would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.forget_password;
      TextView forgetPassword = rootView.findViewById(id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.headView;
      MainHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.new_password;
      EditText newPassword = rootView.findViewById(id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.new_password_again;
      EditText newPasswordAgain = rootView.findViewById(id);
      if (newPasswordAgain == null) {
        break missingId;
      }

      id = R.id.old_password;
      EditText oldPassword = rootView.findViewById(id);
      if (oldPassword == null) {
        break missingId;
      }

      id = R.id.user_account;
      TextView userAccount = rootView.findViewById(id);
      if (userAccount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, forgetPassword, headView,
          newPassword, newPasswordAgain, oldPassword, userAccount);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // exception says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
