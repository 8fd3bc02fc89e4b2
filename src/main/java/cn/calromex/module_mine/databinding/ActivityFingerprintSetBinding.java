/*
 * Binds the fingerprint-set layout, which has one required next_step TextView. inflate creates the
 * views and passes the root to bind, which finds that child or throws with its resource name;
 * otherwise it returns an instance holding the root and the child.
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

public final class ActivityFingerprintSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nextStep;

  private ActivityFingerprintSetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nextStep) {
    this.rootView = rootView;
    this.nextStep = nextStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFingerprintSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach; the caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingerprintSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching happens in the branch below, so bind
    // receives the inflated root.
    View root = inflater.inflate(R.layout.activity_fingerprint_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFingerprintSetBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.next_step;
      TextView nextStep = rootView.findViewById(id);
      if (nextStep == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and next_step is the only id whose absence can be
      // reported.
      return new ActivityFingerprintSetBinding((LinearLayout) rootView, nextStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
