/*
 * Binds the order-list screen's layout, activity_order_list, to typed fields. inflate builds the
 * layout and passes its root to bind. bind checks for five required views under a LinearLayout
 * root and passes them to the private constructor. If any is missing, bind throws
 * NullPointerException naming the first absent id instead of returning.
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

public final class ActivityOrderListBinding implements ViewBinding {
  /**
   * Must be a LinearLayout: bind casts the root to that type, and getRoot returns it as such.
   */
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
  public final TabLayout orderTab;

  private ActivityOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyOrder, @NonNull MainHeadView headView,
      @NonNull RecyclerView orderList, @NonNull SmartRefreshLayout orderSr,
      @NonNull TabLayout orderTab) {
    this.rootView = rootView;
    this.emptyOrder = emptyOrder;
    this.headView = headView;
    this.orderList = orderList;
    this.orderSr = orderSr;
    this.orderTab = orderTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is left to addView so that bind gets the
    // inflated root rather than parent. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id is set before each lookup, so a break reports the first view not found. The checks
    // run in the order empty_order, headView, order_list, order_sr, order_tab.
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

      id = R.id.order_tab;
      TabLayout orderTab = rootView.findViewById(id);
      if (orderTab == null) {
        break missingId;
      }

      // Reached only when all five views were found. The cast fails with ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityOrderListBinding((LinearLayout) rootView, emptyOrder, headView, orderList,
          orderSr, orderTab);
    }
    // Converts the id of the first missing view into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
