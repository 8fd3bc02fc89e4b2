/*
 * Binds the dialog_private_rule layout: a LinearLayout root with agree, dontAgree and
 * privateMessage TextViews. Inflation by either overload ends in bind, which resolves the children
 * in that order and throws NullPointerException naming the first missing id. Instances are
 * immutable holders, so each newly inflated layout needs its own binding.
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

public final class DialogPrivateRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView dontAgree;

  @NonNull
  public final TextView privateMessage;

  private DialogPrivateRuleBinding(@NonNull LinearLayout rootView, @NonNull TextView agree,
      @NonNull TextView dontAgree, @NonNull TextView privateMessage) {
    this.rootView = rootView;
    this.agree = agree;
    this.dontAgree = dontAgree;
    this.privateMessage = privateMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivateRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivateRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params, while
    // the returned view stays the layout root for bind.
    View root = inflater.inflate(R.layout.dialog_private_rule, parent, false);
    if (attachToParent) {
      // This line needs a non-null parent; passing attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivateRuleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.agree;
      TextView agree = rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.dont_agree;
      TextView dontAgree = rootView.findViewById(id);
      if (dontAgree == null) {
        break missingId;
      }

      id = R.id.private_message;
      TextView privateMessage = rootView.findViewById(id);
      if (privateMessage == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast then requires the root to be a
      // LinearLayout or throws ClassCastException.
      return new DialogPrivateRuleBinding((LinearLayout) rootView, agree, dontAgree, privateMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
