/*
 * Holds the views of the detail-list layout: two text views, a header, a list and a refresh
 * container, all under one LinearLayout root. Callers either inflate the layout, optionally adding
 * it to a parent, or pass an already inflated root to bind. bind resolves the five ids in a fixed
 * order and stops at the first one missing, reporting its resource name in a NullPointerException,
 * so a constructed binding never holds a null view.
 */
package cn.calromex.module_integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_integral.R;
import cn.calromex.yz_base.widget.MainHeadView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the view {@code activity_detail_list.xml}.
 */
public final class ActivityDetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentMonth;

  @NonNull
  public final TextView currentMonthInfo;

  @NonNull
  public final MainHeadView headView;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout sr;

  private ActivityDetailListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentMonth, @NonNull TextView currentMonthInfo,
      @NonNull MainHeadView headView, @NonNull RecyclerView rcv, @NonNull SmartRefreshLayout sr) {
    this.rootView = rootView;
    this.currentMonth = currentMonth;
    this.currentMonthInfo = currentMonthInfo;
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
  public static ActivityDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_detail_list, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step writes id before its lookup so that, after a break, id still holds the id of the
      // view that was not found.
      id = R.id.current_month;
      TextView currentMonth = rootView.findViewById(id);
      if (currentMonth == null) {
        break missingId;
      }

      id = R.id.current_month_info;
      TextView currentMonthInfo = rootView.findViewById(id);
      if (currentMonthInfo == null) {
        break missingId;
      }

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

      return new ActivityDetailListBinding((LinearLayout) rootView, currentMonth,
          currentMonthInfo, headView, rcv, sr);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
