/*
 * Binds the integral-market layout: a header, a tab strip, a list and its refresh container inside
 * a LinearLayout root. The field names for the list and refresh container come from the ids
 * integral_market_rcv and integral_market_sr, unlike the shorter rcv and sr of the other list
 * layouts. Both inflate overloads pass the inflated root to bind. bind resolves the four ids in
 * order and throws a NullPointerException naming the first absent one.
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

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the view {@code activity_integral_market.xml}.
 */
public final class ActivityIntegralMarketBinding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MainHeadView headView;

  @NonNull
  public final RecyclerView integralMarketRcv;

  @NonNull
  public final SmartRefreshLayout integralMarketSr;

  /**
   * A TabLayout from the Material Components library; bind requires the view at integral_tabs to
   * be that class or a subclass.
   */
  @NonNull
  public final TabLayout integralTabs;

  /**
   * Private, so bind is the only place instances are created and every field has passed its null
   * check.
   */
  private ActivityIntegralMarketBinding(@NonNull LinearLayout rootView,
      @NonNull MainHeadView headView, @NonNull RecyclerView integralMarketRcv,
      @NonNull SmartRefreshLayout integralMarketSr, @NonNull TabLayout integralTabs) {
    this.rootView = rootView;
    this.headView = headView;
    this.integralMarketRcv = integralMarketRcv;
    this.integralMarketSr = integralMarketSr;
    this.integralTabs = integralTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below so that the return value is always the inflated root.
    View root = inflater.inflate(R.layout.activity_integral_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralMarketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order; if both integral_market_rcv and integral_tabs were missing,
      // only integral_market_rcv would be reported, as it is checked first.
      id = R.id.headView;
      MainHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.integral_market_rcv;
      RecyclerView integralMarketRcv = rootView.findViewById(id);
      if (integralMarketRcv == null) {
        break missingId;
      }

      id = R.id.integral_market_sr;
      SmartRefreshLayout integralMarketSr = rootView.findViewById(id);
      if (integralMarketSr == null) {
        break missingId;
      }

      id = R.id.integral_tabs;
      TabLayout integralTabs = rootView.findViewById(id);
      if (integralTabs == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the root handed to bind is the layout's LinearLayout
      // root, and throws ClassCastException otherwise.
      return new ActivityIntegralMarketBinding((LinearLayout) rootView, headView,
          integralMarketRcv, integralMarketSr, integralTabs);
    }
    // Only a break leads here, so id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
