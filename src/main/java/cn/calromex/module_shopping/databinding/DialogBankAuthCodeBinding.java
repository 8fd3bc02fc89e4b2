/*
 * Gives typed access to the dialog_bank_auth_code layout: an auth code input, a close image and a
 * pay confirm view. Callers get an instance from inflate, which inflates the layout and passes its
 * root to bind, or they call bind themselves on an existing root. bind looks up auth_code, close
 * and pay_confirm in order and stops at the first miss, throwing with that id's resource name.
 */
package cn.calromex.module_shopping.databinding;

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

import cn.calromex.module_shopping.R;

public final class DialogBankAuthCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText authCode;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView payConfirm;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private DialogBankAuthCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText authCode,
      @NonNull ImageView close, @NonNull TextView payConfirm) {
    this.rootView = rootView;
    this.authCode = authCode;
    this.close = close;
    this.payConfirm = payConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBankAuthCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBankAuthCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes the call return the layout's own root, which bind needs;
    // any attachment is done separately below, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bank_auth_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBankAuthCodeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // Example: if auth_code and close are present but pay_confirm is not, id holds
    // R.id.pay_confirm when the break fires. The exception message then ends with that id's
    // resource name.
    missingId: {
      id = R.id.auth_code;
      EditText authCode = rootView.findViewById(id);
      if (authCode == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.pay_confirm;
      TextView payConfirm = rootView.findViewById(id);
      if (payConfirm == null) {
        break missingId;
      }

      return new DialogBankAuthCodeBinding((LinearLayout) rootView, authCode, close, payConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
