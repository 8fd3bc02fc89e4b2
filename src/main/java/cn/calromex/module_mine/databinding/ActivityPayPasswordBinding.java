/*
 * Binds the activity_pay_password layout to a MainHeadView, an AuthCodeView and a TextView through
 * final fields. All construction goes through bind, which looks up each id under the root and
 * throws NullPointerException naming the first id it cannot find.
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

public final class ActivityPayPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MainHeadView headView;

  @NonNull
  public final AuthCodeView password;

  @NonNull
  public final TextView userPhone;

  private ActivityPayPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull MainHeadView headView, @NonNull AuthCodeView password,
      @NonNull TextView userPhone) {
    this.rootView = rootView;
    this.headView = headView;
    this.password = password;
    this.userPhone = userPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params.
    // Attaching afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so on a break the throw below reports exactly the id
    // that came back null. headView is checked first, then password, then userPhone.
    missingId: {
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

      id = R.id.userPhone;
      TextView userPhone = rootView.findViewById(id);
      if (userPhone == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root, or this cast throws.
      return new ActivityPayPasswordBinding((LinearLayout) rootView, headView, password, userPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
