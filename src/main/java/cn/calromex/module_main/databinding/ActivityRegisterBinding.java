/*
 * Maps the registration layout onto typed fields: five EditTexts, two TextViews and two
 * LinearLayout groups under a LinearLayout root. The inflate overloads produce the view and pass
 * it to bind. bind performs nine lookups in sequence and builds the holder only when all succeed.
 * Otherwise it throws NullPointerException with the resource name of the first missing id.
 */
package cn.calromex.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_main.R;

/**
 * Has nine child fields plus the private root, with more EditText fields than any other holder
 * here.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText authCode;

  @NonNull
  public final LinearLayout authCodeGroup;

  @NonNull
  public final TextView getAuthCode;

  @NonNull
  public final EditText inviter;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText passwordAgain;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView register;

  @NonNull
  public final LinearLayout userInfo;

  /**
   * Argument order must match the field order bind uses when it calls this; swapping two EditText
   * arguments would still compile but bind the wrong views.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull EditText authCode,
      @NonNull LinearLayout authCodeGroup, @NonNull TextView getAuthCode,
      @NonNull EditText inviter, @NonNull EditText password, @NonNull EditText passwordAgain,
      @NonNull EditText phone, @NonNull TextView register, @NonNull LinearLayout userInfo) {
    this.rootView = rootView;
    this.authCode = authCode;
    this.authCodeGroup = authCodeGroup;
    this.getAuthCode = getAuthCode;
    this.inviter = inviter;
    this.password = password;
    this.passwordAgain = passwordAgain;
    this.phone = phone;
    this.register = register;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a standalone view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches afterwards only if asked; with attachToParent true the
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first missing view.
    int id;
    missingId: {
      // Each step first sets id and then looks it up, so a missing password_again, for example,
      // leaves id equal to R.id.password_again after auth_code through password were found.
      id = R.id.auth_code;
      EditText authCode = rootView.findViewById(id);
      if (authCode == null) {
        break missingId;
      }

      id = R.id.auth_code_group;
      LinearLayout authCodeGroup = rootView.findViewById(id);
      if (authCodeGroup == null) {
        break missingId;
      }

      id = R.id.get_auth_code;
      TextView getAuthCode = rootView.findViewById(id);
      if (getAuthCode == null) {
        break missingId;
      }

      id = R.id.inviter;
      EditText inviter = rootView.findViewById(id);
      if (inviter == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_again;
      EditText passwordAgain = rootView.findViewById(id);
      if (passwordAgain == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      // The register lookup returns the first match in the tree; only one view with this id is
      // bound.
      id = R.id.register;
      TextView register = rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      id = R.id.user_info;
      LinearLayout userInfo = rootView.findViewById(id);
      if (userInfo == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout for this cast to succeed; otherwise
      // ClassCastException is thrown.
      return new ActivityRegisterBinding((LinearLayout) rootView, authCode, authCodeGroup,
          getAuthCode, inviter, password, passwordAgain, phone, register, userInfo);
    }
    // Converts the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
