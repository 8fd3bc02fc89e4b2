/*
 * Binds the dialog_refund_reason layout to a close image, five RadioButtons and the RadioGroup
 * reason_rg. inflate builds the view tree and passes its root to bind, which looks up btn_close,
 * reason_1 through reason_5 and reason_rg in that order. A returned instance always holds all
 * seven views. The first absent id stops the lookups and raises a NullPointerException carrying
 * its resource name.
 */
package cn.calromex.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_shopping.R;

public final class DialogRefundReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * The five reason buttons are fields separate from reasonRg. bind finds each one independently
   * from the root and does not check whether they sit inside the group.
   */
  @NonNull
  public final RadioButton reason1;

  @NonNull
  public final RadioButton reason2;

  @NonNull
  public final RadioButton reason3;

  @NonNull
  public final RadioButton reason4;

  @NonNull
  public final RadioButton reason5;

  /**
   * reasonRg is looked up last, so a layout missing both a reason button and the group reports the
   * button.
   */
  @NonNull
  public final RadioGroup reasonRg;

  private DialogRefundReasonBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull RadioButton reason1, @NonNull RadioButton reason2, @NonNull RadioButton reason3,
      @NonNull RadioButton reason4, @NonNull RadioButton reason5, @NonNull RadioGroup reasonRg) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.reason1 = reason1;
    this.reason2 = reason2;
    this.reason3 = reason3;
    this.reason4 = reason4;
    this.reason5 = reason5;
    this.reasonRg = reasonRg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefundReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefundReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind. Attachment, if asked
    // for, happens below, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_refund_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefundReasonBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // Seven lookups in all. For example, if reason_3 is absent, btn_close, reason_1 and reason_2
    // succeed, id becomes R.id.reason_3 and the break fires, so reason_4, reason_5 and reason_rg
    // are never searched.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.reason_1;
      RadioButton reason1 = rootView.findViewById(id);
      if (reason1 == null) {
        break missingId;
      }

      id = R.id.reason_2;
      RadioButton reason2 = rootView.findViewById(id);
      if (reason2 == null) {
        break missingId;
      }

      id = R.id.reason_3;
      RadioButton reason3 = rootView.findViewById(id);
      if (reason3 == null) {
        break missingId;
      }

      id = R.id.reason_4;
      RadioButton reason4 = rootView.findViewById(id);
      if (reason4 == null) {
        break missingId;
      }

      id = R.id.reason_5;
      RadioButton reason5 = rootView.findViewById(id);
      if (reason5 == null) {
        break missingId;
      }

      id = R.id.reason_rg;
      RadioGroup reasonRg = rootView.findViewById(id);
      if (reasonRg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException after
      // all the lookups have succeeded.
      return new DialogRefundReasonBinding((LinearLayout) rootView, btnClose, reason1, reason2,
          reason3, reason4, reason5, reasonRg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
