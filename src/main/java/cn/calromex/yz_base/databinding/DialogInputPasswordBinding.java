/*
 * Binds the dialog_input_password layout: a LinearLayout root with an AuthCodeView and a forgetPwd
 * TextView. Both inflate overloads end in bind, which resolves authCodeView before forgetPwd. If
 * either is missing, bind fails at once with a NullPointerException naming the first absent id.
 */
package cn.calromex.yz_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.yz_base.R;
import cn.calromex.yz_base.widget.AuthCodeView;

public final class DialogInputPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AuthCodeView authCodeView;

  @NonNull
  public final TextView forgetPwd;

  private DialogInputPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AuthCodeView authCodeView, @NonNull TextView forgetPwd) {
    this.rootView = rootView;
    this.authCodeView = authCodeView;
    this.forgetPwd = forgetPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument supplies layout params only; the root is attached separately, so bind
    // receives the root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_input_password, parent, false);
    // A true attachToParent needs a non-null parent; a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputPasswordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.auth_code_view;
      AuthCodeView authCodeView = rootView.findViewById(id);
      if (authCodeView == null) {
        break missingId;
      }

      id = R.id.forget_pwd;
      TextView forgetPwd = rootView.findViewById(id);
      if (forgetPwd == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails with
      // ClassCastException.
      return new DialogInputPasswordBinding((LinearLayout) rootView, authCodeView, forgetPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
