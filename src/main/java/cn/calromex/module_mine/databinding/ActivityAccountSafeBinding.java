/*
 * Binds the activity_account_safe layout. inflate builds the tree, and bind locates five child
 * views by id and keeps them with the root in final fields for the life of the binding. A missing
 * id, or a root that is not a LinearLayout, makes bind throw instead of returning a partial
 * binding.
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
import cn.calromex.yz_base.widget.MainHeadView;

/**
 * 账号安全设置
 */
public final class ActivityAccountSafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutPassword;

  @NonNull
  public final TextView aboutWechat;

  @NonNull
  public final MainHeadView headView;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPhone;

  private ActivityAccountSafeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aboutPassword, @NonNull TextView aboutWechat,
      @NonNull MainHeadView headView, @NonNull TextView userName, @NonNull TextView userPhone) {
    this.rootView = rootView;
    this.aboutPassword = aboutPassword;
    this.aboutWechat = aboutWechat;
    this.headView = headView;
    this.userName = userName;
    this.userPhone = userPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes have no container to turn them into layout
    // parameters, and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSafeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the view currently sought, and a null result breaks straight to the error path
    // with id still set. If both user_name and user_phone were absent, only user_name is reported,
    // because it is checked first.
    missingId: {
      id = R.id.about_password;
      TextView aboutPassword = rootView.findViewById(id);
      if (aboutPassword == null) {
        break missingId;
      }

      id = R.id.about_wechat;
      TextView aboutWechat = rootView.findViewById(id);
      if (aboutWechat == null) {
        break missingId;
      }

      id = R.id.headView;
      MainHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_phone;
      TextView userPhone = rootView.findViewById(id);
      if (userPhone == null) {
        break missingId;
      }

      // The cast is unchecked, so a root other than a LinearLayout fails here with
      // ClassCastException even after all five lookups have succeeded.
      return new ActivityAccountSafeBinding((LinearLayout) rootView, aboutPassword, aboutWechat,
          headView, userName, userPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
