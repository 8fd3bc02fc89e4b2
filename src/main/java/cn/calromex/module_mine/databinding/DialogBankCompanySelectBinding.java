/*
 * Wraps the dialog_bank_company_select layout, whose LinearLayout root must contain a RecyclerView
 * with id bank_company. Inflating through either overload and calling bind on an existing root
 * give the same result. The result is a holder with both views, or an exception when the id is
 * absent or the root has another type.
 */
package cn.calromex.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_mine.R;

public final class DialogBankCompanySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bankCompany;

  private DialogBankCompanySelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bankCompany) {
    this.rootView = rootView;
    this.bankCompany = bankCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBankCompanySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBankCompanySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bank_company_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBankCompanySelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.bank_company;
      RecyclerView bankCompany = rootView.findViewById(id);
      if (bankCompany == null) {
        break missingId;
      }

      return new DialogBankCompanySelectBinding((LinearLayout) rootView, bankCompany);
    }
    // With a single lookup, this line is reached only when bank_company is missing, so the message
    // always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
