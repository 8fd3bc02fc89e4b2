/*
 * Wraps the view tree of the viewholder_store_list layout and exposes its six named child views as
 * final fields. Callers either inflate the layout through one of the inflate overloads or hand an
 * existing view to bind. Both paths end in bind, which looks up each child by id and builds the
 * object only when every child is found. The root must be a LinearLayout, and the object keeps it
 * for getRoot.
 */
package cn.calromex.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_shopping.R;
import cn.calromex.yz_base.widget.RatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewholderStoreListBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is final, so it stays the view that was passed to
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkStore;

  @NonNull
  public final TextView favorableRate;

  @NonNull
  public final RecyclerView storeGoodsRcv;

  @NonNull
  public final CircleImageView storeImg;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final RatingBar storeRating;

  private ViewholderStoreListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkStore, @NonNull TextView favorableRate,
      @NonNull RecyclerView storeGoodsRcv, @NonNull CircleImageView storeImg,
      @NonNull TextView storeName, @NonNull RatingBar storeRating) {
    this.rootView = rootView;
    this.checkStore = checkStore;
    this.favorableRate = favorableRate;
    this.storeGoodsRcv = storeGoodsRcv;
    this.storeImg = storeImg;
    this.storeName = storeName;
    this.storeRating = storeRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent while leaving the add to the next step, so the root is attached at most once.
    View root = inflater.inflate(R.layout.viewholder_store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderStoreListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view can be reported by its resource name.
    int id;
    // Lookups run in field order, and the first null breaks out of the block with id still set to
    // that child, so only the first missing view is named even if several are absent.
    missingId: {
      id = R.id.check_store;
      TextView checkStore = rootView.findViewById(id);
      if (checkStore == null) {
        break missingId;
      }

      id = R.id.favorable_rate;
      TextView favorableRate = rootView.findViewById(id);
      if (favorableRate == null) {
        break missingId;
      }

      id = R.id.store_goods_rcv;
      RecyclerView storeGoodsRcv = rootView.findViewById(id);
      if (storeGoodsRcv == null) {
        break missingId;
      }

      id = R.id.store_img;
      CircleImageView storeImg = rootView.findViewById(id);
      if (storeImg == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.store_rating;
      RatingBar storeRating = rootView.findViewById(id);
      if (storeRating == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type would throw
      // ClassCastException here.
      return new ViewholderStoreListBinding((LinearLayout) rootView, checkStore, favorableRate,
          storeGoodsRcv, storeImg, storeName, storeRating);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
