/*
 * Binds the viewholder_group_evaluate layout: a LinearLayout root with two RatingBar children from
 * cn.calromex.yz_base.widget. inflate creates the root and hands it to bind, which resolves
 * logistics_evaluate and then service_evaluate. bind constructs the binding only if both are
 * present; otherwise it throws NullPointerException with the missing id's resource name.
 */
package cn.calromex.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_shopping.R;
import cn.calromex.yz_base.widget.RatingBar;

public final class ViewholderGroupEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingBar logisticsEvaluate;

  @NonNull
  public final RatingBar serviceEvaluate;

  private ViewholderGroupEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull RatingBar logisticsEvaluate, @NonNull RatingBar serviceEvaluate) {
    this.rootView = rootView;
    this.logisticsEvaluate = logisticsEvaluate;
    this.serviceEvaluate = serviceEvaluate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderGroupEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderGroupEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachment is wanted, because inflating with true would return
    // parent, and bind would then look for the rating bars in the wrong view.
    View root = inflater.inflate(R.layout.viewholder_group_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderGroupEvaluateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.logistics_evaluate;
      // The type here is cn.calromex.yz_base.widget.RatingBar. A view of another class under this id
      // throws ClassCastException at this assignment.
      RatingBar logisticsEvaluate = rootView.findViewById(id);
      if (logisticsEvaluate == null) {
        break missingId;
      }

      // Reaching this step means logistics_evaluate was found, so a failure here names
      // service_evaluate.
      id = R.id.service_evaluate;
      RatingBar serviceEvaluate = rootView.findViewById(id);
      if (serviceEvaluate == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other class throws ClassCastException at this cast.
      return new ViewholderGroupEvaluateBinding((LinearLayout) rootView, logisticsEvaluate,
          serviceEvaluate);
    }
    // id holds whichever of the two ids failed, and its resource name becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
