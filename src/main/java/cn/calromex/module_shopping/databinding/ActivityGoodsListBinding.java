/*
 * Wraps the goods list layout: inflate inflates it and passes the root to bind, which finds six
 * required children by id and builds a binding only when all of them exist. A missing id stops
 * binding with a NullPointerException naming the first id not found, checked in the order
 * goodsListRcv, goods_list_sr, headView, list_empty, storeRcv, tabs. The root must be a
 * LinearLayout, since bind casts it.
 */
package cn.calromex.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_shopping.R;
import cn.calromex.yz_base.widget.MainHeadView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * ViewBinding whose fields are fixed at construction; getRoot hands back the LinearLayout root.
 */
public final class ActivityGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView goodsListRcv;

  @NonNull
  public final SmartRefreshLayout goodsListSr;

  @NonNull
  public final MainHeadView headView;

  @NonNull
  public final ImageView listEmpty;

  @NonNull
  public final RecyclerView storeRcv;

  @NonNull
  public final TabLayout tabs;

  /**
   * Private; only bind creates instances, after checking every view.
   */
  private ActivityGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView goodsListRcv, @NonNull SmartRefreshLayout goodsListSr,
      @NonNull MainHeadView headView, @NonNull ImageView listEmpty,
      @NonNull RecyclerView storeRcv, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.goodsListRcv = goodsListRcv;
    this.goodsListSr = goodsListSr;
    this.headView = headView;
    this.listEmpty = listEmpty;
    this.storeRcv = storeRcv;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is stored before its lookup, so after a break it holds the failed one; e.g. with
   * list_empty absent, the fourth lookup breaks and the message ends with list_empty's resource
   * name.
   */
  @NonNull
  public static ActivityGoodsListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.goodsListRcv;
      RecyclerView goodsListRcv = rootView.findViewById(id);
      if (goodsListRcv == null) {
        break missingId;
      }

      id = R.id.goods_list_sr;
      SmartRefreshLayout goodsListSr = rootView.findViewById(id);
      if (goodsListSr == null) {
        break missingId;
      }

      id = R.id.headView;
      MainHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.list_empty;
      ImageView listEmpty = rootView.findViewById(id);
      if (listEmpty == null) {
        break missingId;
      }

      id = R.id.storeRcv;
      RecyclerView storeRcv = rootView.findViewById(id);
      if (storeRcv == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout root has another type.
      return new ActivityGoodsListBinding((LinearLayout) rootView, goodsListRcv, goodsListSr,
          headView, listEmpty, storeRcv, tabs);
    }
    // Reached only through a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
