/*
 * Binds the viewholder_trace layout, whose LinearLayout root holds three TextViews named context,
 * status and time. Both inflate overloads create the tree and pass it to bind. bind finds the
 * three views by id and either returns a filled binding or throws, naming the first id it could
 * not find.
 */
package cn.calromex.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_shopping.R;

public final class ViewholderTraceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView context;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  private ViewholderTraceBinding(@NonNull LinearLayout rootView, @NonNull TextView context,
      @NonNull TextView status, @NonNull TextView time) {
    this.rootView = rootView;
    this.context = context;
    this.status = status;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderTraceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because the add is done just below; the
    // parent is still used to create layout params.
    View root = inflater.inflate(R.layout.viewholder_trace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderTraceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view can be reported by its resource name.
    int id;
    // Checks go context, status, time; breaking out at the first null leaves id pointing at that
    // view for the error message.
    missingId: {
      id = R.id.context;
      TextView context = rootView.findViewById(id);
      if (context == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new ViewholderTraceBinding((LinearLayout) rootView, context, status, time);
    }
    // The id is converted back to its resource name so the exception reads as a name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
