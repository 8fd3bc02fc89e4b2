/*
 * Binds the fragment_store_goods layout: a LinearLayout root holding a SmartRefreshLayout sr, a
 * RecyclerView storeGoods and a TabLayout storeTablayout. Both inflate overloads create the view
 * tree and pass it to bind, which finds the three children by id and wraps them in final fields. A
 * child that cannot be found makes bind throw a NullPointerException carrying that child's
 * resource name.
 */
package cn.calromex.module_store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_store.R;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentStoreGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout sr;

  @NonNull
  public final RecyclerView storeGoods;

  @NonNull
  public final TabLayout storeTablayout;

  private FragmentStoreGoodsBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout sr,
      @NonNull RecyclerView storeGoods, @NonNull TabLayout storeTablayout) {
    this.rootView = rootView;
    this.sr = sr;
    this.storeGoods = storeGoods;
    this.storeTablayout = storeTablayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding manually means the root is added to the
    // parent at most once, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_store_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreGoodsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view can be reported by its resource name.
    int id;
    // sr is looked up first, then storeGoods, then storeTablayout; the block is left at the first
    // null, so later views are not searched.
    missingId: {
      id = R.id.sr;
      SmartRefreshLayout sr = rootView.findViewById(id);
      if (sr == null) {
        break missingId;
      }

      id = R.id.store_goods;
      RecyclerView storeGoods = rootView.findViewById(id);
      if (storeGoods == null) {
        break missingId;
      }

      id = R.id.store_tablayout;
      TabLayout storeTablayout = rootView.findViewById(id);
      if (storeTablayout == null) {
        break missingId;
      }

      return new FragmentStoreGoodsBinding((LinearLayout) rootView, sr, storeGoods, storeTablayout);
    }
    // The message reports the resource name of the id left over from the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
