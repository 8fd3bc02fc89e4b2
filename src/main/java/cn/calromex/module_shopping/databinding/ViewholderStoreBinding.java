/*
 * Binds the viewholder_store layout: a LinearLayout root with eight children, namely five
 * TextViews, an EditText, a RecyclerView and a nested LinearLayout with id store. inflate produces
 * the root and passes it to bind, which checks each child in a fixed sequence. bind builds the
 * binding through the private constructor once all eight are found; otherwise it throws
 * NullPointerException naming the first absent id. The RecyclerView and EditText are only located
 * here, and nothing in this class configures them.
 */
package cn.calromex.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_shopping.R;

public final class ViewholderStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressOrExpree;

  @NonNull
  public final TextView backIntegral;

  @NonNull
  public final TextView btnSelectType;

  @NonNull
  public final EditText edRemark;

  @NonNull
  public final RecyclerView goodsRv;

  @NonNull
  public final LinearLayout store;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView tvActualPrice;

  private ViewholderStoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressOrExpree, @NonNull TextView backIntegral,
      @NonNull TextView btnSelectType, @NonNull EditText edRemark, @NonNull RecyclerView goodsRv,
      @NonNull LinearLayout store, @NonNull TextView storeName, @NonNull TextView tvActualPrice) {
    this.rootView = rootView;
    this.addressOrExpree = addressOrExpree;
    this.backIntegral = backIntegral;
    this.btnSelectType = btnSelectType;
    this.edRemark = edRemark;
    this.goodsRv = goodsRv;
    this.store = store;
    this.storeName = storeName;
    this.tvActualPrice = tvActualPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's LinearLayout; letting the inflater
    // attach would return parent instead, and bind would cast that.
    View root = inflater.inflate(R.layout.viewholder_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderStoreBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If address_or_expree is found but back_integral is not, id is R.id.back_integral when the
      // block exits, and the remaining six views are never searched.
      id = R.id.address_or_expree;
      TextView addressOrExpree = rootView.findViewById(id);
      if (addressOrExpree == null) {
        break missingId;
      }

      id = R.id.back_integral;
      TextView backIntegral = rootView.findViewById(id);
      if (backIntegral == null) {
        break missingId;
      }

      id = R.id.btn_select_type;
      TextView btnSelectType = rootView.findViewById(id);
      if (btnSelectType == null) {
        break missingId;
      }

      id = R.id.ed_remark;
      EditText edRemark = rootView.findViewById(id);
      if (edRemark == null) {
        break missingId;
      }

      id = R.id.goods_rv;
      RecyclerView goodsRv = rootView.findViewById(id);
      if (goodsRv == null) {
        break missingId;
      }

      // store is a LinearLayout child of the root, so getRoot and the store field are different
      // views.
      id = R.id.store;
      LinearLayout store = rootView.findViewById(id);
      if (store == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.tv_actual_price;
      TextView tvActualPrice = rootView.findViewById(id);
      if (tvActualPrice == null) {
        break missingId;
      }

      // The first argument is the cast root; a root that is not a LinearLayout throws
      // ClassCastException here, after all eight lookups have already run.
      return new ViewholderStoreBinding((LinearLayout) rootView, addressOrExpree, backIntegral,
          btnSelectType, edRemark, goodsRv, store, storeName, tvActualPrice);
    }
    // id names the lookup that came back null, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
