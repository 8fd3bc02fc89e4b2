/*
 * Binds viewholder_detail_item, a LinearLayout row with amount, creation-time and name text views.
 * Either inflate overload loads the layout and calls bind. bind looks up the three ids in that
 * order and returns a binding holding them, or throws a NullPointerException naming the first
 * missing id.
 */
package cn.calromex.yz_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.yz_base.R;

public final class ViewholderDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView name;

  private ViewholderDetailItemBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView createTime, @NonNull TextView name) {
    this.rootView = rootView;
    this.amount = amount;
    this.createTime = createTime;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row is inflated with no container layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the row itself; attaching is done
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderDetailItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run amount, create_time, name. If amount is missing, id still holds R.id.amount at
    // the break, and the other two are never searched.
    missingId: {
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the row root to be a LinearLayout.
      return new ViewholderDetailItemBinding((LinearLayout) rootView, amount, createTime, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
