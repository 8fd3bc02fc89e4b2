/*
 * Gives typed access to the two LinearLayout children of the activity_private_set layout,
 * alongside its LinearLayout root. bind finds both by id and only then calls the private
 * constructor, so a binding never holds a null child. The inflate overloads inflate the layout and
 * pass the result to bind.
 */
package cn.calromex.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_mine.R;

public final class ActivityPrivateSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout privateInfo;

  @NonNull
  public final LinearLayout systemPermission;

  private ActivityPrivateSetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout privateInfo, @NonNull LinearLayout systemPermission) {
    this.rootView = rootView;
    this.privateInfo = privateInfo;
    this.systemPermission = systemPermission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true the view is added by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_private_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateSetBinding bind(@NonNull View rootView) {
    int id;
    // If private_info is missing, the break leaves id at R.id.private_info. If only
    // system_permission is missing, id holds that id instead, and the throw reports it.
    missingId: {
      id = R.id.private_info;
      LinearLayout privateInfo = rootView.findViewById(id);
      if (privateInfo == null) {
        break missingId;
      }

      id = R.id.system_permission;
      LinearLayout systemPermission = rootView.findViewById(id);
      if (systemPermission == null) {
        break missingId;
      }

      return new ActivityPrivateSetBinding((LinearLayout) rootView, privateInfo, systemPermission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
