/*
 * Wraps the logistics layout, collecting eleven required child views into final fields. inflate
 * inflates the layout without attaching, optionally adds it to a parent, then calls bind; bind
 * looks up each child by id and constructs the binding only when none is missing. The first absent
 * id ends binding with a NullPointerException carrying that id's resource name. The root must be a
 * FrameLayout, which bind casts to.
 */
package cn.calromex.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_shopping.R;
import cn.calromex.yz_base.widget.MainHeadView;
import cn.calromex.yz_base.widget.logistic.MyNestedScrollView;

import com.tencent.smtt.sdk.WebView;

/**
 * All fields are set once by the private constructor and never reassigned; getRoot exposes the
 * FrameLayout root.
 */
public final class ActivityLogisticsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bottomState;

  @NonNull
  public final LinearLayout focusLl;

  @NonNull
  public final RecyclerView goodsRcv;

  @NonNull
  public final MainHeadView headView;

  @NonNull
  public final RecyclerView logisticsRcv;

  /**
   * map is the WebView class from the imported com.tencent.smtt.sdk package, not
   * android.webkit.WebView, so the layout entry for this id must use that class or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final WebView map;

  /**
   * nsv is the MyNestedScrollView from the yz_base logistic widget package, looked up by id like
   * the other children.
   */
  @NonNull
  public final MyNestedScrollView nsv;

  @NonNull
  public final TextView shipCode;

  @NonNull
  public final TextView shipName;

  @NonNull
  public final TextView shipTime;

  @NonNull
  public final TextView topState;

  /**
   * Private; instances come only from bind, after every lookup has succeeded.
   */
  private ActivityLogisticsBinding(@NonNull FrameLayout rootView, @NonNull TextView bottomState,
      @NonNull LinearLayout focusLl, @NonNull RecyclerView goodsRcv, @NonNull MainHeadView headView,
      @NonNull RecyclerView logisticsRcv, @NonNull WebView map, @NonNull MyNestedScrollView nsv,
      @NonNull TextView shipCode, @NonNull TextView shipName, @NonNull TextView shipTime,
      @NonNull TextView topState) {
    this.rootView = rootView;
    this.bottomState = bottomState;
    this.focusLl = focusLl;
    this.goodsRcv = goodsRcv;
    this.headView = headView;
    this.logisticsRcv = logisticsRcv;
    this.map = map;
    this.nsv = nsv;
    this.shipCode = shipCode;
    this.shipName = shipName;
    this.shipTime = shipTime;
    this.topState = topState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root rather than the parent; a
    // parent is still used for layout parameters, and must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below, and id is set before each one, so a break leaves id naming the
   * failed view. For example, if ship_code is missing, seven lookups succeed, the eighth breaks,
   * and the message names ship_code; later ids are never checked.
   */
  @NonNull
  public static ActivityLogisticsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.bottom_state;
      TextView bottomState = rootView.findViewById(id);
      if (bottomState == null) {
        break missingId;
      }

      id = R.id.focus_ll;
      LinearLayout focusLl = rootView.findViewById(id);
      if (focusLl == null) {
        break missingId;
      }

      id = R.id.goods_rcv;
      RecyclerView goodsRcv = rootView.findViewById(id);
      if (goodsRcv == null) {
        break missingId;
      }

      id = R.id.headView;
      MainHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.logistics_rcv;
      RecyclerView logisticsRcv = rootView.findViewById(id);
      if (logisticsRcv == null) {
        break missingId;
      }

      id = R.id.map;
      WebView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.nsv;
      MyNestedScrollView nsv = rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.ship_code;
      TextView shipCode = rootView.findViewById(id);
      if (shipCode == null) {
        break missingId;
      }

      id = R.id.ship_name;
      TextView shipName = rootView.findViewById(id);
      if (shipName == null) {
        break missingId;
      }

      id = R.id.ship_time;
      TextView shipTime = rootView.findViewById(id);
      if (shipTime == null) {
        break missingId;
      }

      id = R.id.top_state;
      TextView topState = rootView.findViewById(id);
      if (topState == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; a layout root that is not a FrameLayout
      // fails this cast with ClassCastException.
      return new ActivityLogisticsBinding((FrameLayout) rootView, bottomState, focusLl, goodsRcv,
          headView, logisticsRcv, map, nsv, shipCode, shipName, shipTime, topState);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
