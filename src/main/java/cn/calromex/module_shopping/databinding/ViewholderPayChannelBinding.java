/*
 * Binds the viewholder_pay_channel layout: a LinearLayoutCompat root with a TextView and two
 * ImageViews. inflate passes the inflated root to bind, which finds pay_channel_name,
 * pay_channel_select and pay_icon in that order. bind constructs the binding only when all three
 * are found; otherwise it throws NullPointerException with the missing id's resource name.
 */
package cn.calromex.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_shopping.R;

public final class ViewholderPayChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView payChannelName;

  @NonNull
  public final ImageView payChannelSelect;

  @NonNull
  public final ImageView payIcon;

  private ViewholderPayChannelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView payChannelName, @NonNull ImageView payChannelSelect,
      @NonNull ImageView payIcon) {
    this.rootView = rootView;
    this.payChannelName = payChannelName;
    this.payChannelSelect = payChannelSelect;
    this.payIcon = payIcon;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderPayChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderPayChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so that root is the LinearLayoutCompat itself; attaching
    // with addView afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_pay_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderPayChannelBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pay_channel_name;
      TextView payChannelName = rootView.findViewById(id);
      if (payChannelName == null) {
        break missingId;
      }

      id = R.id.pay_channel_select;
      ImageView payChannelSelect = rootView.findViewById(id);
      if (payChannelSelect == null) {
        break missingId;
      }

      // Only a null result triggers the exit. For example, a missing pay_icon after the other two
      // lookups succeed leaves id at R.id.pay_icon.
      id = R.id.pay_icon;
      ImageView payIcon = rootView.findViewById(id);
      if (payIcon == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat; a plain LinearLayout root throws ClassCastException
      // here, since neither class extends the other.
      return new ViewholderPayChannelBinding((LinearLayoutCompat) rootView, payChannelName,
          payChannelSelect, payIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
