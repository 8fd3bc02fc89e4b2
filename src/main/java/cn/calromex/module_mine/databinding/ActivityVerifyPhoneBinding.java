/*
 * Inflates or binds the activity_verify_phone layout and keeps its root LinearLayout and six child
 * views, among them an EditText and an AuthCodeView, in final fields. inflate hands the new tree
 * to bind. bind looks up all six by ID, in alphabetical order of ID name, and builds the instance
 * only when each is found; otherwise it throws naming the first missing ID.
 */
package cn.calromex.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.calromex.module_mine.R;
import cn.calromex.yz_base.widget.AuthCodeView;
import cn.calromex.yz_base.widget.MainHeadView;

public final class ActivityVerifyPhoneBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * getAuthcode is a field holding the TextView with ID get_authcode, not an accessor method.
   */
  public final TextView getAuthcode;

  public final MainHeadView headView;

  public final EditText inputPhoneMessage;

  public final TextView nextStep;

  public final TextView oldPhoneMessage;

  /**
   * Looked up with the same verify_password ID constant as the AuthCodeView in
   * ActivityVerifyPasswordBinding, so both layouts declare that ID on an AuthCodeView.
   */
  public final AuthCodeView verifyPassword;

  private ActivityVerifyPhoneBinding(LinearLayout rootView, TextView getAuthcode,
      MainHeadView headView, EditText inputPhoneMessage, TextView nextStep,
      TextView oldPhoneMessage, AuthCodeView verifyPassword) {
    this.rootView = rootView;
    this.getAuthcode = getAuthcode;
    this.headView = headView;
    this.inputPhoneMessage = inputPhoneMessage;
    this.nextStep = nextStep;
    this.oldPhoneMessage = oldPhoneMessage;
    this.verifyPassword = verifyPassword;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityVerifyPhoneBinding inflate(LayoutInflater inflater) {
    // Inflated without a parent, so the root is detached.
    return inflate(inflater, null, false);
  }

  public static ActivityVerifyPhoneBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false; addView below attaches on request and fails on a null parent.
    View root = inflater.inflate(R.layout.activity_verify_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVerifyPhoneBinding bind(View rootView) {
    // id holds the view looked up last, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.get_authcode;
      TextView getAuthcode = rootView.findViewById(id);
      if (getAuthcode == null) {
        break missingId;
      }

      id = R.id.headView;
      MainHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.input_phone_message;
      EditText inputPhoneMessage = rootView.findViewById(id);
      if (inputPhoneMessage == null) {
        break missingId;
      }

      id = R.id.next_step;
      TextView nextStep = rootView.findViewById(id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.old_phone_message;
      TextView oldPhoneMessage = rootView.findViewById(id);
      if (oldPhoneMessage == null) {
        break missingId;
      }

      id = R.id.verify_password;
      AuthCodeView verifyPassword = rootView.findViewById(id);
      if (verifyPassword == null) {
        break missingId;
      }

      return new ActivityVerifyPhoneBinding((LinearLayout) rootView, getAuthcode, headView,
          inputPhoneMessage, nextStep, oldPhoneMessage, verifyPassword);
    }
    // For example, if next_step is absent the block breaks at the fourth check, after three
    // lookups passed, and the message names next_step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
