/*
 * Inflates or binds the activity_verify_password layout and keeps its root LinearLayout, a
 * MainHeadView and an AuthCodeView in final fields. inflate feeds the new tree to bind. bind
 * returns an instance only when both children are found by ID, and otherwise throws naming the
 * first one missing.
 */
package cn.calromex.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import cn.calromex.module_mine.R;
import cn.calromex.yz_base.widget.AuthCodeView;
import cn.calromex.yz_base.widget.MainHeadView;

public final class ActivityVerifyPasswordBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MainHeadView headView;

  /**
   * verifyPassword is typed as AuthCodeView; the view under verify_password must be that class or
   * a subclass, or the assignment throws ClassCastException.
   */
  public final AuthCodeView verifyPassword;

  private ActivityVerifyPasswordBinding(LinearLayout rootView, MainHeadView headView,
      AuthCodeView verifyPassword) {
    this.rootView = rootView;
    this.headView = headView;
    this.verifyPassword = verifyPassword;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityVerifyPasswordBinding inflate(LayoutInflater inflater) {
    // No parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  public static ActivityVerifyPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false; the addView below does the attaching and fails on a null parent.
    View root = inflater.inflate(R.layout.activity_verify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVerifyPasswordBinding bind(View rootView) {
    // id holds the view looked up last, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.headView;
      MainHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.verify_password;
      AuthCodeView verifyPassword = rootView.findViewById(id);
      if (verifyPassword == null) {
        break missingId;
      }

      return new ActivityVerifyPasswordBinding((LinearLayout) rootView, headView, verifyPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
