/*
 * Binds the exchange-history layout, exposing the header, the list and the refresh container under
 * a LinearLayout root. The three-argument inflate never lets the inflater attach the root; it adds
 * the root to the parent itself when asked and then hands the root to bind. bind checks the three
 * ids in order and throws a NullPointerException naming the first one missing instead of returning
 * a partial binding.
 */
package cn.calromex.module_integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_integral.R;
import cn.calromex.yz_base.widget.MainHeadView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the view {@code activity_exchange_history.xml}.
 */
public final class ActivityExchangeHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MainHeadView headView;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout sr;

  private ActivityExchangeHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull MainHeadView headView, @NonNull RecyclerView rcv, @NonNull SmartRefreshLayout sr) {
    this.rootView = rootView;
    this.headView = headView;
    this.rcv = rcv;
    this.sr = sr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even without attaching, the parent is used by the inflater to create layout params for the
    // root.
    View root = inflater.inflate(R.layout.activity_exchange_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups search the root and its descendants; if a view with this id exists but has another
      // type, the assignment throws ClassCastException rather than taking the missing-id branch.
      id = R.id.headView;
      MainHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = rootView.findViewById(id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.sr;
      SmartRefreshLayout sr = rootView.findViewById(id);
      if (sr == null) {
        break missingId;
      }

      return new ActivityExchangeHistoryBinding((LinearLayout) rootView, headView, rcv, sr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
