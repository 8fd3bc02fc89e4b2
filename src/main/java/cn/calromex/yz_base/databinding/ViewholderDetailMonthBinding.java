/*
 * Binds viewholder_detail_month, a LinearLayout holding a month text, a RecyclerView and a summary
 * text. inflate loads the layout and passes its root to bind, which resolves the three ids in
 * order. bind either constructs the binding or throws a NullPointerException naming the first id
 * not found. The RecyclerView is only referenced here; no adapter or layout manager is set in this
 * code.
 */
package cn.calromex.yz_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calromex.yz_base.R;

public final class ViewholderDetailMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView month;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView summarize;

  private ViewholderDetailMonthBinding(@NonNull LinearLayout rootView, @NonNull TextView month,
      @NonNull RecyclerView rcv, @NonNull TextView summarize) {
    this.rootView = rootView;
    this.month = month;
    this.rcv = rcv;
    this.summarize = summarize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderDetailMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is created without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderDetailMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the month layout's own LinearLayout for bind; attachToParent true
    // then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_detail_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderDetailMonthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.month;
      TextView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.rcv;
      // The result is assigned to a RecyclerView, so a view of another class with this id throws
      // ClassCastException rather than being reported as missing.
      RecyclerView rcv = rootView.findViewById(id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.summarize;
      TextView summarize = rootView.findViewById(id);
      if (summarize == null) {
        break missingId;
      }

      return new ViewholderDetailMonthBinding((LinearLayout) rootView, month, rcv, summarize);
    }
    // The id left by the break is turned into its package-qualified resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
