/*
 * Holds typed references to the views of one screen: a LinearLayout root, a header, a tab strip, a
 * refreshable list and a LinearLayout block. inflate builds the layout and hands its root to bind.
 * bind looks up each view by id in a fixed order and either returns a fully populated instance or
 * throws, naming the first id it could not find. Once built, every view field is final and
 * non-null.
 */
package cn.calromex.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_shopping.R;
import cn.calromex.yz_base.widget.MainHeadView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAfterSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyOrder;

  @NonNull
  public final MainHeadView headView;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final SmartRefreshLayout orderSr;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityAfterSaleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyOrder,
      @NonNull MainHeadView headView, @NonNull RecyclerView orderList,
      @NonNull SmartRefreshLayout orderSr, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.emptyOrder = emptyOrder;
    this.headView = headView;
    this.orderList = orderList;
    this.orderSr = orderSr;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false but still passes parent, so the parent's layout
    // parameters apply to the root. The root is then added by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_after_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSaleBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in 'id'.
    int id;
    missingId: {
      id = R.id.empty_order;
      LinearLayout emptyOrder = rootView.findViewById(id);
      if (emptyOrder == null) {
        break missingId;
      }

      id = R.id.headView;
      MainHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.order_list;
      RecyclerView orderList = rootView.findViewById(id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.order_sr;
      SmartRefreshLayout orderSr = rootView.findViewById(id);
      if (orderSr == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityAfterSaleBinding((LinearLayout) rootView, emptyOrder, headView, orderList,
          orderSr, tabLayout);
    }
    // Turns the numeric id left by the break into its resource name. For example, a missing tab
    // strip reports the name for R.id.tab_layout rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
