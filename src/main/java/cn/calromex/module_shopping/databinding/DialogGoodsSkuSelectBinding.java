/*
 * Holds the views of the dialog_goods_sku_select layout: add-to-cart, buy-now, close and
 * no-inventory controls, a CounterView, a RoundImageView, a RecyclerView and three text views.
 * inflate creates the layout and delegates to bind, which resolves ten ids in a fixed order and
 * returns an instance only if every one is present. On the first missing id it stops looking and
 * throws a NullPointerException carrying that id's resource name, so later views are never
 * searched. Every field is final and set in the private constructor, so callers can use any view
 * without null checks.
 */
package cn.calromex.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_shopping.R;
import cn.calromex.yz_base.widget.CounterView;
import cn.calromex.yz_base.widget.RoundImageView;

public final class DialogGoodsSkuSelectBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts it to LinearLayout, so the layout's outermost element must be a
   * LinearLayout or a subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAddCart;

  @NonNull
  public final TextView btnBuyNow;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnNoInventory;

  /**
   * Typed as a CounterView. findViewById returns it through a generic type, so a view with this id
   * but of another class would fail with ClassCastException inside bind.
   */
  @NonNull
  public final CounterView goodsCounter;

  @NonNull
  public final RoundImageView imageView21;

  @NonNull
  public final RecyclerView rcvGoodsSku;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvInventory;

  /**
   * Takes the views in the same order that bind looks them up.
   */
  private DialogGoodsSkuSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAddCart, @NonNull TextView btnBuyNow, @NonNull ImageView btnClose,
      @NonNull TextView btnNoInventory, @NonNull CounterView goodsCounter,
      @NonNull RoundImageView imageView21, @NonNull RecyclerView rcvGoodsSku,
      @NonNull TextView textView10, @NonNull TextView tvGoodsPrice, @NonNull TextView tvInventory) {
    this.rootView = rootView;
    this.btnAddCart = btnAddCart;
    this.btnBuyNow = btnBuyNow;
    this.btnClose = btnClose;
    this.btnNoInventory = btnNoInventory;
    this.goodsCounter = goodsCounter;
    this.imageView21 = imageView21;
    this.rcvGoodsSku = rcvGoodsSku;
    this.textView10 = textView10;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvInventory = tvInventory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsSkuSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsSkuSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching inside this call would make it
    // return the parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_goods_sku_select, parent, false);
    // When attachToParent is true, parent must not be null, because it is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsSkuSelectBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // Ten sequential lookups, with id reassigned before each, so on a break id holds the one that
    // failed. For instance, a layout lacking goods_counter breaks with id equal to
    // R.id.goods_counter after four successful lookups, and imageView21 onward are never searched.
    missingId: {
      id = R.id.btn_add_cart;
      TextView btnAddCart = rootView.findViewById(id);
      if (btnAddCart == null) {
        break missingId;
      }

      id = R.id.btn_buy_now;
      TextView btnBuyNow = rootView.findViewById(id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_no_inventory;
      TextView btnNoInventory = rootView.findViewById(id);
      if (btnNoInventory == null) {
        break missingId;
      }

      id = R.id.goods_counter;
      CounterView goodsCounter = rootView.findViewById(id);
      if (goodsCounter == null) {
        break missingId;
      }

      id = R.id.imageView21;
      RoundImageView imageView21 = rootView.findViewById(id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.rcv_goods_sku;
      RecyclerView rcvGoodsSku = rootView.findViewById(id);
      if (rcvGoodsSku == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_inventory;
      TextView tvInventory = rootView.findViewById(id);
      if (tvInventory == null) {
        break missingId;
      }

      return new DialogGoodsSkuSelectBinding((LinearLayout) rootView, btnAddCart, btnBuyNow,
          btnClose, btnNoInventory, goodsCounter, imageView21, rcvGoodsSku, textView10, tvGoodsPrice,
          tvInventory);
    }
    // Converts the failing id into its resource name for the message. Resources.getResourceName
    // throws Resources.NotFoundException if it cannot resolve the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
