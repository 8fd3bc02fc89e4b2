/*
 * Connects the activity_pay_password_again layout to a TextView, a MainHeadView and an
 * AuthCodeView held in final fields. bind checks each id in turn and throws, naming the first one
 * it cannot find. The inflate overloads create the tree and always finish in bind.
 */
package cn.calromex.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_mine.R;
import cn.calromex.yz_base.widget.AuthCodeView;
import cn.calromex.yz_base.widget.MainHeadView;

public final class ActivityPayPasswordAgainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changePayPassword;

  @NonNull
  public final MainHeadView headView;

  @NonNull
  public final AuthCodeView password;

  private ActivityPayPasswordAgainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changePayPassword, @NonNull MainHeadView headView,
      @NonNull AuthCodeView password) {
    this.rootView = rootView;
    this.changePayPassword = changePayPassword;
    this.headView = headView;
    this.password = password;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayPasswordAgainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayPasswordAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the inflated layout itself.
    // attachToParent is honored by the addView call, which fails on a null parent.
    View root = inflater.inflate(R.layout.activity_pay_password_again, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayPasswordAgainBinding bind(@NonNull View rootView) {
    int id;
    // A null from findViewById for change_pay_password, headView or password breaks out here and
    // skips the constructor.
    missingId: {
      id = R.id.change_pay_password;
      TextView changePayPassword = rootView.findViewById(id);
      if (changePayPassword == null) {
        break missingId;
      }

      id = R.id.headView;
      MainHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.password;
      AuthCodeView password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityPayPasswordAgainBinding((LinearLayout) rootView, changePayPassword,
          headView, password);
    }
    // Resolves the failed id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
