/*
 * Binds the viewholder_detail_goods layout: a LinearLayout root with seven TextViews and a
 * RoundImageView, all exposed as public final fields. A view reaches bind either from the caller
 * or from the inflate methods. bind collects the eight children by id before building the binding.
 * A missing child stops it with a NullPointerException carrying that id's resource name, so no
 * binding exists with a null field.
 */
package cn.calromex.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_shopping.R;
import cn.calromex.yz_base.widget.RoundImageView;

public final class ViewholderDetailGoodsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addCart;

    @NonNull
    public final TextView afterSale;

    @NonNull
    public final RoundImageView goodsCover;

    @NonNull
    public final TextView goodsName;

    @NonNull
    public final TextView goodsNum;

    @NonNull
    public final TextView goodsPrice;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView tvGoodsSku;

    /**
     * Arguments follow the field order, which is sorted by id name. bind must pass the views in
     * this same order: seven of them share the TextView type, so a swap would still compile.
     */
    private ViewholderDetailGoodsBinding(@NonNull LinearLayout rootView, @NonNull TextView addCart,
                                         @NonNull TextView afterSale, @NonNull RoundImageView goodsCover,
                                         @NonNull TextView goodsName, @NonNull TextView goodsNum,
                                         @NonNull TextView goodsPrice, @NonNull TextView textView11,
                                         @NonNull TextView tvGoodsSku) {
        this.rootView = rootView;
        this.addCart = addCart;
        this.afterSale = afterSale;
        this.goodsCover = goodsCover;
        this.goodsName = goodsName;
        this.goodsNum = goodsNum;
        this.goodsPrice = goodsPrice;
        this.textView11 = textView11;
        this.tvGoodsSku = tvGoodsSku;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewholderDetailGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderDetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is created detached and attached only on request, so the method returns this
        // binding, not parent's view. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.viewholder_detail_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewholderDetailGoodsBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up, so a missing one can be named in the error.
        int id;
        // Control leaves this block early only through a break, which leaves id at the failed
        // lookup. Reaching the return means all eight lookups succeeded.
        missingId:
        {
            id = R.id.add_cart;
            TextView addCart = rootView.findViewById(id);
            if (addCart == null) {
                break missingId;
            }

            id = R.id.after_sale;
            TextView afterSale = rootView.findViewById(id);
            if (afterSale == null) {
                break missingId;
            }

            id = R.id.goods_cover;
            // This lookup is typed. A view under goods_cover that is not a RoundImageView makes
            // the cast throw ClassCastException instead of reaching the null check.
            RoundImageView goodsCover = rootView.findViewById(id);
            if (goodsCover == null) {
                break missingId;
            }

            id = R.id.goods_name;
            TextView goodsName = rootView.findViewById(id);
            if (goodsName == null) {
                break missingId;
            }

            id = R.id.goods_num;
            TextView goodsNum = rootView.findViewById(id);
            if (goodsNum == null) {
                break missingId;
            }

            id = R.id.goods_price;
            TextView goodsPrice = rootView.findViewById(id);
            if (goodsPrice == null) {
                break missingId;
            }

            id = R.id.textView11;
            TextView textView11 = rootView.findViewById(id);
            if (textView11 == null) {
                break missingId;
            }

            id = R.id.tv_goods_sku;
            TextView tvGoodsSku = rootView.findViewById(id);
            if (tvGoodsSku == null) {
                break missingId;
            }

            return new ViewholderDetailGoodsBinding((LinearLayout) rootView, addCart, afterSale,
                    goodsCover, goodsName, goodsNum, goodsPrice, textView11, tvGoodsSku);
        }
        // If, say, textView11 is the first absent view, the message reads Missing required view
        // with ID: followed by its name in the form package:id/textView11.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
