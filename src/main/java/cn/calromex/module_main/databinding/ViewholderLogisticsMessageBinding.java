/*
 * Binds the logistics-message row: a LinearLayout root holding a RoundImageView, two
 * CircleImageViews, four TextViews and a nested LinearLayout, eight children in all. The inflate
 * overloads build the tree and delegate to bind. bind resolves the eight IDs in a fixed order
 * through one id variable and throws on the first one absent. The CircleImageView fields come from
 * the de.hdodenhof library, and the RoundImageView from the yz_base widget package.
 */
package cn.calromex.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_main.R;
import cn.calromex.yz_base.widget.RoundImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewholderLogisticsMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView goodsImg;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final CircleImageView isLogisticsView;

  @NonNull
  public final TextView logisticsStatus;

  @NonNull
  public final CircleImageView storeImg;

  /**
   * A LinearLayout inside the root and distinct from rootView. It is found by ID like the other
   * children rather than being the root itself.
   */
  @NonNull
  public final LinearLayout storeInfo;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView time;

  private ViewholderLogisticsMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView goodsImg, @NonNull TextView goodsName,
      @NonNull CircleImageView isLogisticsView, @NonNull TextView logisticsStatus,
      @NonNull CircleImageView storeImg, @NonNull LinearLayout storeInfo,
      @NonNull TextView storeName, @NonNull TextView time) {
    this.rootView = rootView;
    this.goodsImg = goodsImg;
    this.goodsName = goodsName;
    this.isLogisticsView = isLogisticsView;
    this.logisticsStatus = logisticsStatus;
    this.storeImg = storeImg;
    this.storeInfo = storeInfo;
    this.storeName = storeName;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderLogisticsMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderLogisticsMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching with addView takes layout parameters from parent while
    // leaving attachment to the flag. parent must be non-null when the flag is true.
    View root = inflater.inflate(R.layout.viewholder_logistics_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderLogisticsMessageBinding bind(@NonNull View rootView) {
    int id;
    // With eight lookups, a layout lacking both store_img and time reports only store_img. The
    // break happens at the first null, so later IDs are never searched.
    missingId: {
      id = R.id.goods_img;
      RoundImageView goodsImg = rootView.findViewById(id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.is_logistics_view;
      CircleImageView isLogisticsView = rootView.findViewById(id);
      if (isLogisticsView == null) {
        break missingId;
      }

      id = R.id.logistics_status;
      TextView logisticsStatus = rootView.findViewById(id);
      if (logisticsStatus == null) {
        break missingId;
      }

      id = R.id.store_img;
      CircleImageView storeImg = rootView.findViewById(id);
      if (storeImg == null) {
        break missingId;
      }

      id = R.id.store_info;
      // The declared LinearLayout type acts as a cast on the result. A store_info view of another
      // type throws ClassCastException here instead of reaching the missing-ID message.
      LinearLayout storeInfo = rootView.findViewById(id);
      if (storeInfo == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new ViewholderLogisticsMessageBinding((LinearLayout) rootView, goodsImg, goodsName,
          isLogisticsView, logisticsStatus, storeImg, storeInfo, storeName, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
