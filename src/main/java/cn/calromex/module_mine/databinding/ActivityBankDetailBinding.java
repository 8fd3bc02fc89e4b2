/*
 * Binds the activity_bank_detail layout: an ImageView, four TextViews, a LinearLayout named
 * bankNoHide and the header, all under a LinearLayoutCompat root. inflate builds the tree, and
 * bind gathers the seven views by id, throwing on the first missing one. getRoot returns the root
 * typed as LinearLayoutCompat, so callers get that type without a cast.
 */
package cn.calromex.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_mine.R;
import cn.calromex.yz_base.widget.MainHeadView;

/**
 * 银行卡详情
 */
public final class ActivityBankDetailBinding implements ViewBinding {
  /**
   * Declared as LinearLayoutCompat, so bind's cast fails with ClassCastException if the layout's
   * root is a plain LinearLayout.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView bankImg;

  @NonNull
  public final TextView bankNo;

  @NonNull
  public final TextView bankNoAll;

  /**
   * Unlike the root, this child is typed as a plain LinearLayout. A LinearLayoutCompat under
   * bank_no_hide would not match it, because that class extends ViewGroup rather than
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout bankNoHide;

  @NonNull
  public final TextView checkCardInfo;

  @NonNull
  public final MainHeadView headView;

  @NonNull
  public final TextView unbind;

  private ActivityBankDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView bankImg, @NonNull TextView bankNo, @NonNull TextView bankNoAll,
      @NonNull LinearLayout bankNoHide, @NonNull TextView checkCardInfo,
      @NonNull MainHeadView headView, @NonNull TextView unbind) {
    this.rootView = rootView;
    this.bankImg = bankImg;
    this.bankNo = bankNo;
    this.bankNoAll = bankNoAll;
    this.bankNoHide = bankNoHide;
    this.checkCardInfo = checkCardInfo;
    this.headView = headView;
    this.unbind = unbind;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and only attachToParent adds it to parent. Doing so with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_bank_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // bank_no, bank_no_all and bank_no_hide are separate ids, each checked in turn. If bank_no_all
    // is absent, the error names it and bank_no_hide is not searched.
    missingId: {
      id = R.id.bankImg;
      ImageView bankImg = rootView.findViewById(id);
      if (bankImg == null) {
        break missingId;
      }

      id = R.id.bank_no;
      TextView bankNo = rootView.findViewById(id);
      if (bankNo == null) {
        break missingId;
      }

      id = R.id.bank_no_all;
      TextView bankNoAll = rootView.findViewById(id);
      if (bankNoAll == null) {
        break missingId;
      }

      id = R.id.bank_no_hide;
      LinearLayout bankNoHide = rootView.findViewById(id);
      if (bankNoHide == null) {
        break missingId;
      }

      id = R.id.check_card_info;
      TextView checkCardInfo = rootView.findViewById(id);
      if (checkCardInfo == null) {
        break missingId;
      }

      id = R.id.headView;
      MainHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.unbind;
      TextView unbind = rootView.findViewById(id);
      if (unbind == null) {
        break missingId;
      }

      return new ActivityBankDetailBinding((LinearLayoutCompat) rootView, bankImg, bankNo,
          bankNoAll, bankNoHide, checkCardInfo, headView, unbind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
