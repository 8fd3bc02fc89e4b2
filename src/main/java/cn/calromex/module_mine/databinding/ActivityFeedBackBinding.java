/*
 * Binds the feedback layout: a description EditText, a phone EditText, a RadioGroup, a submit
 * TextView and a header, held as final fields. inflate creates the tree and calls bind, which
 * looks the five ids up in order and throws on the first one that is missing. The instance adds no
 * behaviour; callers read text and the checked item through these references.
 */
package cn.calromex.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_mine.R;
import cn.calromex.yz_base.widget.MainHeadView;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final MainHeadView headView;

  @NonNull
  public final EditText phone;

  /**
   * Bound as the group rather than as its individual buttons, so the checked item is read from
   * this field.
   */
  @NonNull
  public final RadioGroup rgFeedbackTheme;

  @NonNull
  public final TextView submitFeedback;

  private ActivityFeedBackBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDescription, @NonNull MainHeadView headView, @NonNull EditText phone,
      @NonNull RadioGroup rgFeedbackTheme, @NonNull TextView submitFeedback) {
    this.rootView = rootView;
    this.etDescription = etDescription;
    this.headView = headView;
    this.phone = phone;
    this.rgFeedbackTheme = rgFeedbackTheme;
    this.submitFeedback = submitFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach; the root has no LayoutParams until it is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the inflated view even when a parent is given,
    // which is the view that bind needs.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.et_description;
      EditText etDescription = rootView.findViewById(id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.headView;
      MainHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      // The phone id is shared with the edit-address layout, where it is also an EditText; the
      // lookup is limited to this tree.
      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.rg_feedback_theme;
      RadioGroup rgFeedbackTheme = rootView.findViewById(id);
      if (rgFeedbackTheme == null) {
        break missingId;
      }

      id = R.id.submit_feedback;
      TextView submitFeedback = rootView.findViewById(id);
      if (submitFeedback == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so all five children are non-null; the root must
      // be a LinearLayout.
      return new ActivityFeedBackBinding((LinearLayout) rootView, etDescription, headView, phone,
          rgFeedbackTheme, submitFeedback);
    }
    // For example, if both rg_feedback_theme and submit_feedback are missing, the exception names
    // rg_feedback_theme, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
