/*
 * Binds the viewholder_exchange_history layout, a LinearLayout root with an ImageView and four
 * TextViews, to typed fields. Either inflate overload creates the tree and passes its root to
 * bind, which checks the five ids in order and throws naming the first missing one, so each
 * returned binding has every view set.
 */
package cn.calromex.module_integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_integral.R;

public final class ViewholderExchangeHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exchangeHistoryStatus;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView time;

  private ViewholderExchangeHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exchangeHistoryStatus, @NonNull ImageView img, @NonNull TextView name,
      @NonNull TextView price, @NonNull TextView time) {
    this.rootView = rootView;
    this.exchangeHistoryStatus = exchangeHistoryStatus;
    this.img = img;
    this.name = name;
    this.price = price;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderExchangeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the row layout parameters from that parent
   * while leaving it detached, the form a RecyclerView needs because it adds rows itself.
   */
  @NonNull
  public static ViewholderExchangeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_exchange_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view works if it is a LinearLayout whose subtree holds these five ids with matching
   * classes; otherwise a ClassCastException or the missing-view exception results.
   */
  @NonNull
  public static ViewholderExchangeHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.exchange_history_status;
      TextView exchangeHistoryStatus = rootView.findViewById(id);
      if (exchangeHistoryStatus == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new ViewholderExchangeHistoryBinding((LinearLayout) rootView, exchangeHistoryStatus,
          img, name, price, time);
    }
    // For instance, a row layout without the time view yields a message ending in id/time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
