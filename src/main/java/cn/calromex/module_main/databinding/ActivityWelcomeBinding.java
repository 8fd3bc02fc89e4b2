/*
 * Binds the welcome layout, whose ConstraintLayout root holds a single ImageView, start_time.
 * inflate creates the tree and passes it to bind. bind either returns the holder or throws
 * NullPointerException naming start_time.
 */
package cn.calromex.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_main.R;

/**
 * Has one child field besides the root, so bind needs only a single lookup.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView startTime;

  /**
   * Called only from bind, after the start_time lookup has succeeded.
   */
  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView startTime) {
    this.rootView = rootView;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first missing view.
    int id;
    missingId: {
      // With a single lookup, the error below can only ever name start_time.
      id = R.id.start_time;
      ImageView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed; otherwise it throws
      // ClassCastException.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, startTime);
    }
    // Reached only when the start_time lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
