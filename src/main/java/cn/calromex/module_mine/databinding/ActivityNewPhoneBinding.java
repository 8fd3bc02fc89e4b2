/*
 * Binds the activity_new_phone layout: two EditTexts, three TextViews and a MainHeadView are found
 * by id in bind and held in final fields beside the LinearLayout root. Both inflate overloads
 * create the tree and pass it to bind. A layout edit that drops or renames any of these ids
 * therefore raises an exception as soon as the binding is built.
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

public final class ActivityNewPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText authCode;

  @NonNull
  public final TextView bindPhone;

  @NonNull
  public final TextView getAuthcode;

  @NonNull
  public final MainHeadView headView;

  @NonNull
  public final TextView location;

  @NonNull
  public final EditText newPhone;

  private ActivityNewPhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText authCode,
      @NonNull TextView bindPhone, @NonNull TextView getAuthcode, @NonNull MainHeadView headView,
      @NonNull TextView location, @NonNull EditText newPhone) {
    this.rootView = rootView;
    this.authCode = authCode;
    this.bindPhone = bindPhone;
    this.getAuthcode = getAuthcode;
    this.headView = headView;
    this.location = location;
    this.newPhone = newPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent only to get layout params. The addView that follows needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPhoneBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups share one id variable, and whichever lookup returns null breaks out with id
    // still set to its own id. For example, a layout that has the other five views but no
    // new_phone reaches the throw holding R.id.new_phone.
    missingId: {
      id = R.id.auth_code;
      EditText authCode = rootView.findViewById(id);
      if (authCode == null) {
        break missingId;
      }

      id = R.id.bind_phone;
      TextView bindPhone = rootView.findViewById(id);
      if (bindPhone == null) {
        break missingId;
      }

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

      id = R.id.location;
      TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.new_phone;
      EditText newPhone = rootView.findViewById(id);
      if (newPhone == null) {
        break missingId;
      }

      // authCode and newPhone are both EditText, and bindPhone, getAuthcode and location are all
      // TextView, so the argument order here must track the constructor's.
      return new ActivityNewPhoneBinding((LinearLayout) rootView, authCode, bindPhone, getAuthcode,
          headView, location, newPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
