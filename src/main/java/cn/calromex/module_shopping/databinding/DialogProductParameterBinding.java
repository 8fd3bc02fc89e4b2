/*
 * Binds the dialog_product_parameter layout to a dismiss text view and a LinearLayout for the
 * parameter list. inflate creates the views and calls bind. bind checks btn_dismiss, then
 * ll_parameter_list, and throws with the resource name of the first one that is absent.
 */
package cn.calromex.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_shopping.R;

public final class DialogProductParameterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDismiss;

  @NonNull
  public final LinearLayout llParameterList;

  private DialogProductParameterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDismiss, @NonNull LinearLayout llParameterList) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.llParameterList = llParameterList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductParameterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_product_parameter, parent, false);
    // When attachToParent is true, parent must be non-null; with the single-argument inflate it is
    // always null and this branch is never taken.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductParameterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // Example: a layout with btn_dismiss but no ll_parameter_list passes the first check and
    // breaks on the second. id is then R.id.ll_parameter_list, and the message names it.
    missingId: {
      id = R.id.btn_dismiss;
      TextView btnDismiss = rootView.findViewById(id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.ll_parameter_list;
      LinearLayout llParameterList = rootView.findViewById(id);
      if (llParameterList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a root of another
      // type throws ClassCastException here rather than the missing-view exception.
      return new DialogProductParameterBinding((LinearLayout) rootView, btnDismiss,
          llParameterList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
