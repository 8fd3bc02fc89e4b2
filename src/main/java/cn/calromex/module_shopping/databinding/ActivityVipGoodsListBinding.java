/*
 * Connects the activity_vip_goods_list layout to typed references for a header, a RecyclerView, a
 * SmartRefreshLayout and a Banner, all under a LinearLayout root. inflate builds the view tree and
 * passes its root to bind. bind looks up the four ids in order and constructs the holder only when
 * all exist; otherwise it throws, naming the first absent id. Fields are final and set once.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class ActivityVipGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MainHeadView headView;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout sr;

  /**
   * A Banner view from the com.youth.banner library; bind casts the found view to this type, so a
   * different view class under vip_banner throws ClassCastException.
   */
  @NonNull
  public final Banner vipBanner;

  /**
   * Private, so every instance comes from bind with all four views already checked for null.
   */
  private ActivityVipGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull MainHeadView headView, @NonNull RecyclerView rcv, @NonNull SmartRefreshLayout sr,
      @NonNull Banner vipBanner) {
    this.rootView = rootView;
    this.headView = headView;
    this.rcv = rcv;
    this.sr = sr;
    this.vipBanner = vipBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root, which bind casts
    // to LinearLayout.
    View root = inflater.inflate(R.layout.activity_vip_goods_list, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipGoodsListBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id still set to the failing id. For example, if vip_banner
    // alone is missing, the first three lookups succeed and the message names vip_banner.
    missingId: {
      id = R.id.headView;
      MainHeadView headView = (MainHeadView) rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = (RecyclerView) rootView.findViewById(id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.sr;
      SmartRefreshLayout sr = (SmartRefreshLayout) rootView.findViewById(id);
      if (sr == null) {
        break missingId;
      }

      id = R.id.vip_banner;
      Banner vipBanner = (Banner) rootView.findViewById(id);
      if (vipBanner == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded; the root cast fails with ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityVipGoodsListBinding((LinearLayout) rootView, headView, rcv, sr, vipBanner);
    }
    // Produces the readable resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
