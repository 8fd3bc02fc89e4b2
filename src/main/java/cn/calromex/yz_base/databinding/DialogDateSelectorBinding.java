/*
 * Binds a dialog layout with a LinearLayout root holding btnCancle and btnConfirm TextViews, a
 * DatePicker and a tvDialogName TextView. Both inflate overloads inflate the layout and delegate
 * to bind, which resolves the four children in that order and builds an instance only when all are
 * present. The picker field is typed to the DatePicker from the base module's wheel widget
 * package, not android.widget.DatePicker.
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
import cn.calromex.yz_base.widget.wheel.date.DatePicker;

public final class DialogDateSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancle;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TextView tvDialogName;

  private DialogDateSelectorBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancle,
      @NonNull TextView btnConfirm, @NonNull DatePicker datePicker,
      @NonNull TextView tvDialogName) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnConfirm = btnConfirm;
    this.datePicker = datePicker;
    this.tvDialogName = tvDialogName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so the inflater returns the layout root; the root
    // is then added to parent only on request.
    View root = inflater.inflate(R.layout.dialog_date_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateSelectorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_cancle;
      TextView btnCancle = rootView.findViewById(id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.date_picker;
      // findViewById is generic, so the result gets its DatePicker type by assignment; a view with
      // this id of another type would throw ClassCastException here.
      DatePicker datePicker = rootView.findViewById(id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.tv_dialog_name;
      TextView tvDialogName = rootView.findViewById(id);
      if (tvDialogName == null) {
        break missingId;
      }

      return new DialogDateSelectorBinding((LinearLayout) rootView, btnCancle, btnConfirm,
          datePicker, tvDialogName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
