/*
 * Binds the activity_add_bank layout: six EditText inputs, four TextViews, a MainHeadView and a
 * LinearLayoutCompat named cvvLayout. inflate builds the view tree, then bind resolves each view
 * by id in field order and passes it to the constructor. A new field therefore needs a matching
 * lookup in bind and a constructor argument in the same position. Any id that is not found stops
 * binding with an exception.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_mine.R;
import cn.calromex.yz_base.widget.MainHeadView;

/**
 * 添加银行卡
 */
public final class ActivityAddBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText authCode;

  @NonNull
  public final EditText cardNo;

  @NonNull
  public final EditText cvv;

  /**
   * Typed as LinearLayoutCompat, so a view of an unrelated class under cvv_layout fails with
   * ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final LinearLayoutCompat cvvLayout;

  @NonNull
  public final TextView getAuthcode;

  @NonNull
  public final MainHeadView headView;

  @NonNull
  public final EditText idCardNo;

  @NonNull
  public final TextView nextStep;

  @NonNull
  public final EditText ownName;

  @NonNull
  public final TextView selectBankCompany;

  @NonNull
  public final EditText userPhone;

  @NonNull
  public final TextView validdate;

  private ActivityAddBankBinding(@NonNull LinearLayout rootView, @NonNull EditText authCode,
      @NonNull EditText cardNo, @NonNull EditText cvv, @NonNull LinearLayoutCompat cvvLayout,
      @NonNull TextView getAuthcode, @NonNull MainHeadView headView, @NonNull EditText idCardNo,
      @NonNull TextView nextStep, @NonNull EditText ownName, @NonNull TextView selectBankCompany,
      @NonNull EditText userPhone, @NonNull TextView validdate) {
    this.rootView = rootView;
    this.authCode = authCode;
    this.cardNo = cardNo;
    this.cvv = cvv;
    this.cvvLayout = cvvLayout;
    this.getAuthcode = getAuthcode;
    this.headView = headView;
    this.idCardNo = idCardNo;
    this.nextStep = nextStep;
    this.ownName = ownName;
    this.selectBankCompany = selectBankCompany;
    this.userPhone = userPhone;
    this.validdate = validdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false: the parent only supplies layout parameters, and addView
    // below attaches the root when asked. So attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With twelve lookups in sequence, the first null wins. For example, if cvv and validdate were
    // both missing, the break after cvv leaves id set to R.id.cvv and validdate is never searched.
    // findViewById checks the root and all its descendants, so each id may sit at any depth.
    missingId: {
      id = R.id.authCode;
      EditText authCode = rootView.findViewById(id);
      if (authCode == null) {
        break missingId;
      }

      id = R.id.cardNo;
      EditText cardNo = rootView.findViewById(id);
      if (cardNo == null) {
        break missingId;
      }

      id = R.id.cvv;
      EditText cvv = rootView.findViewById(id);
      if (cvv == null) {
        break missingId;
      }

      id = R.id.cvv_layout;
      LinearLayoutCompat cvvLayout = rootView.findViewById(id);
      if (cvvLayout == null) {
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

      id = R.id.idCardNo;
      EditText idCardNo = rootView.findViewById(id);
      if (idCardNo == null) {
        break missingId;
      }

      id = R.id.next_step;
      TextView nextStep = rootView.findViewById(id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.ownName;
      EditText ownName = rootView.findViewById(id);
      if (ownName == null) {
        break missingId;
      }

      id = R.id.select_bank_company;
      TextView selectBankCompany = rootView.findViewById(id);
      if (selectBankCompany == null) {
        break missingId;
      }

      id = R.id.userPhone;
      EditText userPhone = rootView.findViewById(id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.validdate;
      TextView validdate = rootView.findViewById(id);
      if (validdate == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several parameters share the
      // EditText or TextView type, so a swap would still compile and bind the wrong views.
      return new ActivityAddBankBinding((LinearLayout) rootView, authCode, cardNo, cvv, cvvLayout,
          getAuthcode, headView, idCardNo, nextStep, ownName, selectBankCompany, userPhone,
          validdate);
    }
    // The message names the missing view by its resource name, ending in id/cvv in the example
    // above, rather than by its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
