/*
 * Holds typed references to the minus image, number text and plus image of the view_counter
 * layout, whose root is a ConstraintLayout. Either inflate overload loads the layout and passes
 * its root to bind. bind looks up each child by id and returns a binding, or throws naming the
 * first id it could not find.
 */
package cn.calromex.yz_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.calromex.yz_base.R;

public final class ViewCounterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView counterMinus;

  @NonNull
  public final TextView counterNum;

  @NonNull
  public final ImageView counterPlus;

  private ViewCounterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView counterMinus,
      @NonNull TextView counterNum, @NonNull ImageView counterPlus) {
    this.rootView = rootView;
    this.counterMinus = counterMinus;
    this.counterNum = counterNum;
    this.counterPlus = counterPlus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root rather than the
    // parent, which is the view bind needs; parent still supplies layout parameters, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCounterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it holds the first missing id; if
    // counter_minus is found but counter_num is not, the message names counter_num and
    // counter_plus is never looked up.
    missingId: {
      id = R.id.counter_minus;
      ImageView counterMinus = rootView.findViewById(id);
      if (counterMinus == null) {
        break missingId;
      }

      id = R.id.counter_num;
      TextView counterNum = rootView.findViewById(id);
      if (counterNum == null) {
        break missingId;
      }

      id = R.id.counter_plus;
      ImageView counterPlus = rootView.findViewById(id);
      if (counterPlus == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewCounterBinding((ConstraintLayout) rootView, counterMinus, counterNum,
          counterPlus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
