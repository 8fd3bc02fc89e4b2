/*
 * Binds the activity_bank_selector layout, which has the same shape as the bank manager binding: a
 * banks RecyclerView and the header under a LinearLayout root. Lookups search only this layout's
 * own tree, so sharing the id names banks and headView with another layout causes no clash.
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
import cn.calromex.yz_base.widget.MainHeadView;

/**
 * 选择银行
 */
public final class ActivityBankSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view is bound; filling it with items is up to the caller.
   */
  @NonNull
  public final RecyclerView banks;

  @NonNull
  public final MainHeadView headView;

  private ActivityBankSelectorBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView banks,
      @NonNull MainHeadView headView) {
    this.rootView = rootView;
    this.banks = banks;
    this.headView = headView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false. A non-null parent only supplies layout parameters, and
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_bank_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankSelectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.banks;
      RecyclerView banks = rootView.findViewById(id);
      if (banks == null) {
        break missingId;
      }

      id = R.id.headView;
      MainHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException.
      return new ActivityBankSelectorBinding((LinearLayout) rootView, banks, headView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
