/*
 * Holds the thirteen views of the fragment_integral_market layout, among them a Banner, two
 * RecyclerViews in their containers, a SmartRefreshLayout, a NestedScrollView and several
 * LinearLayout entries under a MainHeadView. inflate builds the detached tree, attaches it when
 * asked and passes the root to bind. bind resolves each id in order and returns a fully populated
 * binding or throws, so fields can be used without null checks once an instance exists.
 */
package cn.calromex.module_integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_integral.R;
import cn.calromex.yz_base.widget.MainHeadView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentIntegralMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MainHeadView headView;

  @NonNull
  public final LinearLayout integralActivityLl;

  @NonNull
  public final RecyclerView integralActivityRcv;

  @NonNull
  public final Banner integralBanner;

  @NonNull
  public final LinearLayout integralColl;

  @NonNull
  public final LinearLayout integralExchange;

  @NonNull
  public final LinearLayout integralLikeLl;

  @NonNull
  public final RecyclerView integralLikeRcv;

  /**
   * Found by id integral_sr; the binding only holds it, so refresh and load listeners have to be
   * attached by the code using this binding.
   */
  @NonNull
  public final SmartRefreshLayout integralSr;

  @NonNull
  public final TextView moreIntegralGoods;

  @NonNull
  public final LinearLayout myIntegral;

  /**
   * Here my_integral_history is a LinearLayout, whereas the activity_my_integral binding holds a
   * TextView under id myIntegralHistory; the two ids are separate.
   */
  @NonNull
  public final LinearLayout myIntegralHistory;

  @NonNull
  public final NestedScrollView nestScroll;

  /**
   * Invoked only from bind, once every lookup has returned a view.
   */
  private FragmentIntegralMarketBinding(@NonNull LinearLayout rootView,
      @NonNull MainHeadView headView, @NonNull LinearLayout integralActivityLl,
      @NonNull RecyclerView integralActivityRcv, @NonNull Banner integralBanner,
      @NonNull LinearLayout integralColl, @NonNull LinearLayout integralExchange,
      @NonNull LinearLayout integralLikeLl, @NonNull RecyclerView integralLikeRcv,
      @NonNull SmartRefreshLayout integralSr, @NonNull TextView moreIntegralGoods,
      @NonNull LinearLayout myIntegral, @NonNull LinearLayout myIntegralHistory,
      @NonNull NestedScrollView nestScroll) {
    this.rootView = rootView;
    this.headView = headView;
    this.integralActivityLl = integralActivityLl;
    this.integralActivityRcv = integralActivityRcv;
    this.integralBanner = integralBanner;
    this.integralColl = integralColl;
    this.integralExchange = integralExchange;
    this.integralLikeLl = integralLikeLl;
    this.integralLikeRcv = integralLikeRcv;
    this.integralSr = integralSr;
    this.moreIntegralGoods = moreIntegralGoods;
    this.myIntegral = myIntegral;
    this.myIntegralHistory = myIntegralHistory;
    this.nestScroll = nestScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntegralMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller receives a detached root and decides where
    // it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntegralMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; attaching is left to the next step so
    // that the View handed to bind is this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_integral_market, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntegralMarketBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The header id here is head_view, not the headView used by the activity bindings; renaming
      // it in the layout without matching this lookup makes bind throw.
      id = R.id.head_view;
      MainHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.integral_activity_ll;
      LinearLayout integralActivityLl = rootView.findViewById(id);
      if (integralActivityLl == null) {
        break missingId;
      }

      id = R.id.integral_activity_rcv;
      RecyclerView integralActivityRcv = rootView.findViewById(id);
      if (integralActivityRcv == null) {
        break missingId;
      }

      id = R.id.integral_banner;
      Banner integralBanner = rootView.findViewById(id);
      if (integralBanner == null) {
        break missingId;
      }

      id = R.id.integral_coll;
      LinearLayout integralColl = rootView.findViewById(id);
      if (integralColl == null) {
        break missingId;
      }

      id = R.id.integral_exchange;
      LinearLayout integralExchange = rootView.findViewById(id);
      if (integralExchange == null) {
        break missingId;
      }

      id = R.id.integral_like_ll;
      LinearLayout integralLikeLl = rootView.findViewById(id);
      if (integralLikeLl == null) {
        break missingId;
      }

      id = R.id.integral_like_rcv;
      RecyclerView integralLikeRcv = rootView.findViewById(id);
      if (integralLikeRcv == null) {
        break missingId;
      }

      id = R.id.integral_sr;
      SmartRefreshLayout integralSr = rootView.findViewById(id);
      if (integralSr == null) {
        break missingId;
      }

      id = R.id.more_integral_goods;
      TextView moreIntegralGoods = rootView.findViewById(id);
      if (moreIntegralGoods == null) {
        break missingId;
      }

      id = R.id.my_integral;
      LinearLayout myIntegral = rootView.findViewById(id);
      if (myIntegral == null) {
        break missingId;
      }

      id = R.id.my_integral_history;
      LinearLayout myIntegralHistory = rootView.findViewById(id);
      if (myIntegralHistory == null) {
        break missingId;
      }

      id = R.id.nestScroll;
      NestedScrollView nestScroll = rootView.findViewById(id);
      if (nestScroll == null) {
        break missingId;
      }

      // All thirteen views were found; the root cast still throws ClassCastException if bind was
      // handed a view that is not a LinearLayout.
      return new FragmentIntegralMarketBinding((LinearLayout) rootView, headView, integralActivityLl,
          integralActivityRcv, integralBanner, integralColl, integralExchange, integralLikeLl,
          integralLikeRcv, integralSr, moreIntegralGoods, myIntegral, myIntegralHistory,
          nestScroll);
    }
    // id names the first failed lookup; a layout missing both the banner and nestScroll reports
    // only integral_banner, since it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
