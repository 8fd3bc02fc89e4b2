/*
 * Gives the activity_pay_manager screen typed access to its header and five TextViews. bind finds
 * each by id under the given root and stops at the first absent one, throwing with its resource
 * name. Otherwise it builds one binding whose fields never change, and the inflate overloads
 * inflate the layout and route through bind.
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
 * Instances come only from bind, so every field is non-null for the life of the object.
 */
public final class ActivityPayManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankManager;

  @NonNull
  public final TextView changePaySort;

  @NonNull
  public final MainHeadView headView;

  @NonNull
  public final TextView payPassword;

  @NonNull
  public final TextView payWithFace;

  @NonNull
  public final TextView payWithFingerprint;

  private ActivityPayManagerBinding(@NonNull LinearLayout rootView, @NonNull TextView bankManager,
      @NonNull TextView changePaySort, @NonNull MainHeadView headView,
      @NonNull TextView payPassword, @NonNull TextView payWithFace,
      @NonNull TextView payWithFingerprint) {
    this.rootView = rootView;
    this.bankManager = bankManager;
    this.changePaySort = changePaySort;
    this.headView = headView;
    this.payPassword = payPassword;
    this.payWithFace = payWithFace;
    this.payWithFingerprint = payWithFingerprint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so the inflater returns the layout root, not the
    // parent. If attaching is requested, addView does it, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayManagerBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported when several are absent. bank_manager is checked
    // first and pay_with_fingerprint last, so a layout missing both reports only bank_manager.
    missingId: {
      id = R.id.bank_manager;
      TextView bankManager = rootView.findViewById(id);
      if (bankManager == null) {
        break missingId;
      }

      id = R.id.change_pay_sort;
      TextView changePaySort = rootView.findViewById(id);
      if (changePaySort == null) {
        break missingId;
      }

      id = R.id.headView;
      MainHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.pay_password;
      TextView payPassword = rootView.findViewById(id);
      if (payPassword == null) {
        break missingId;
      }

      id = R.id.pay_with_face;
      TextView payWithFace = rootView.findViewById(id);
      if (payWithFace == null) {
        break missingId;
      }

      id = R.id.pay_with_fingerprint;
      TextView payWithFingerprint = rootView.findViewById(id);
      if (payWithFingerprint == null) {
        break missingId;
      }

      // Five of the six arguments are TextViews, so a swapped pair would still compile; the order
      // must match the constructor.
      return new ActivityPayManagerBinding((LinearLayout) rootView, bankManager, changePaySort,
          headView, payPassword, payWithFace, payWithFingerprint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
