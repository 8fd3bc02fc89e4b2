/*
 * Holds the home screen's twelve child views plus its LinearLayout root. Each child is found once
 * in bind, which both inflate overloads call. Lookups run in alphabetical order of ID name, from
 * goods to top_banner. The first missing ID stops the search and is thrown as a
 * NullPointerException naming that resource. If several views are absent, only the earliest in
 * that order is reported. After construction the fields never change, so a binding stays tied to
 * the one view tree it was built from.
 */
package cn.calromex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_home.R;
import cn.calromex.yz_base.widget.MainHeadView;
import cn.calromex.yz_base.widget.NoticeView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * A view binding class for the view {@code fragment_home.xml}.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView goods;

  @NonNull
  public final MainHeadView headView;

  @NonNull
  public final RecyclerView homeItems;

  /**
   * A SmartRefreshLayout, so the refresh and load-more behaviour comes from that library's API
   * rather than from plain Android widgets.
   */
  @NonNull
  public final SmartRefreshLayout homeSr;

  @NonNull
  public final LinearLayout integralExchange;

  @NonNull
  public final RecyclerView memberGoods;

  @NonNull
  public final TextView moreVipGoods;

  @NonNull
  public final LinearLayout newUserFirst;

  /**
   * Typed as the base module's NoticeView; the layout must declare that class under the notics ID.
   */
  @NonNull
  public final NoticeView notics;

  /**
   * secondaryBanner and topBanner share one type and are told apart only by their IDs.
   */
  @NonNull
  public final Banner secondaryBanner;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Banner topBanner;

  /**
   * Parameters follow the same order as the lookups in bind, after the root.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView goods,
      @NonNull MainHeadView headView, @NonNull RecyclerView homeItems,
      @NonNull SmartRefreshLayout homeSr, @NonNull LinearLayout integralExchange,
      @NonNull RecyclerView memberGoods, @NonNull TextView moreVipGoods,
      @NonNull LinearLayout newUserFirst, @NonNull NoticeView notics, @NonNull Banner secondaryBanner, @NonNull TabLayout tabs,
      @NonNull Banner topBanner) {
    this.rootView = rootView;
    this.goods = goods;
    this.headView = headView;
    this.homeItems = homeItems;
    this.homeSr = homeSr;
    this.integralExchange = integralExchange;
    this.memberGoods = memberGoods;
    this.moreVipGoods = moreVipGoods;
    this.newUserFirst = newUserFirst;
    this.notics = notics;
    this.secondaryBanner = secondaryBanner;
    this.tabs = tabs;
    this.topBanner = topBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below, and only when asked.
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the missing view.
    int id;
    // Each null lookup breaks out of this labeled block; falling through to the return means all
    // twelve views were found.
    missingId: {
      id = R.id.goods;
      RecyclerView goods = rootView.findViewById(id);
      if (goods == null) {
        break missingId;
      }

      id = R.id.headView;
      MainHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.home_items;
      RecyclerView homeItems = rootView.findViewById(id);
      if (homeItems == null) {
        break missingId;
      }

      id = R.id.home_sr;
      SmartRefreshLayout homeSr = rootView.findViewById(id);
      if (homeSr == null) {
        break missingId;
      }

      id = R.id.integral_exchange;
      LinearLayout integralExchange = rootView.findViewById(id);
      if (integralExchange == null) {
        break missingId;
      }

      id = R.id.member_goods;
      RecyclerView memberGoods = rootView.findViewById(id);
      if (memberGoods == null) {
        break missingId;
      }

      id = R.id.more_vip_goods;
      TextView moreVipGoods = rootView.findViewById(id);
      if (moreVipGoods == null) {
        break missingId;
      }

      id = R.id.new_user_first;
      LinearLayout newUserFirst = rootView.findViewById(id);
      if (newUserFirst == null) {
        break missingId;
      }

      id = R.id.notics;
      NoticeView notics = rootView.findViewById(id);
      if (notics == null) {
        break missingId;
      }

      id = R.id.secondary_banner;
      Banner secondaryBanner = rootView.findViewById(id);
      if (secondaryBanner == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.top_banner;
      Banner topBanner = rootView.findViewById(id);
      if (topBanner == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentHomeBinding((LinearLayout) rootView,
          goods, headView, homeItems, homeSr, integralExchange, memberGoods, moreVipGoods,
          newUserFirst, notics, secondaryBanner, tabs, topBanner);
    }
    // Example: if notics is absent, the eight lookups before it have succeeded, and the message
    // names notics in its package:id/notics form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
