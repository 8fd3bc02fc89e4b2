/*
 * Connects the activity_submit_evaluate layout to a header and a RecyclerView under a LinearLayout
 * root. inflate creates the tree and passes its root to bind. bind checks both ids in order and
 * returns a holder only when both views exist; otherwise it throws, naming the missing one.
 */
package cn.calromex.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_shopping.R;
import cn.calromex.yz_base.widget.MainHeadView;

public final class ActivitySubmitEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MainHeadView headView;

  @NonNull
  public final RecyclerView rcv;

  /**
   * Private; bind is the only caller and has already verified that both views are non-null.
   */
  private ActivitySubmitEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull MainHeadView headView, @NonNull RecyclerView rcv) {
    this.rootView = rootView;
    this.headView = headView;
    this.rcv = rcv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent, if any, only provides layout parameters, and the
    // following step attaches when asked.
    View root = inflater.inflate(R.layout.activity_submit_evaluate, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise NullPointerException is
      // thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitEvaluateBinding bind(@NonNull View rootView) {
    int id;
    // If headView is missing, the block exits with id equal to R.id.headView and rcv is never
    // looked up; if only rcv is missing, id equals R.id.rcv.
    missingId: {
      id = R.id.headView;
      MainHeadView headView = (MainHeadView) rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = (RecyclerView) rootView.findViewById(id);
      if (rcv == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException when the layout's root element
      // has another type.
      return new ActivitySubmitEvaluateBinding((LinearLayout) rootView, headView, rcv);
    }
    // Translates the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
