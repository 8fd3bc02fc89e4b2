/*
 * Binds the viewholder_after_sale_list layout: a LinearLayout root holding seven TextViews and one
 * RoundImageView, exposed as public final fields. Either inflate method produces the root view and
 * passes it to bind. bind looks each child up by id in a fixed order and builds the binding only
 * when all eight are found. If any lookup fails, bind throws instead of returning a partly filled
 * binding, so every field is non-null once an instance exists.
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

public final class ViewholderAfterSaleListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView afterStatus;

    @NonNull
    public final RoundImageView goodsImg;

    @NonNull
    public final TextView goodsName;

    @NonNull
    public final TextView goodsPriceNum;

    @NonNull
    public final TextView goodsSku;

    @NonNull
    public final TextView orderCode;

    @NonNull
    public final TextView request;

    @NonNull
    public final TextView service;

    private ViewholderAfterSaleListBinding(@NonNull LinearLayout rootView, @NonNull TextView afterStatus,
                                           @NonNull RoundImageView goodsImg, @NonNull TextView goodsName, @NonNull TextView goodsPriceNum,
                                           @NonNull TextView goodsSku, @NonNull TextView orderCode, @NonNull TextView request,
                                           @NonNull TextView service) {
        this.rootView = rootView;
        this.afterStatus = afterStatus;
        this.goodsImg = goodsImg;
        this.goodsName = goodsName;
        this.goodsPriceNum = goodsPriceNum;
        this.goodsSku = goodsSku;
        this.orderCode = orderCode;
        this.request = request;
        this.service = service;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewholderAfterSaleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderAfterSaleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false so the root takes layout parameters from parent but stays
        // detached. It is attached by hand below, and that step needs a non-null parent.
        View root = inflater.inflate(R.layout.viewholder_after_sale_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewholderAfterSaleListBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up, so a missing one can be named in the error.
        int id;
        // A break from any lookup skips the return and falls through to the throw below, with id
        // still set to the view that was not found. The first missing view ends the search, so
        // later views are not checked.
        missingId:
        {
            id = R.id.after_status;
            // findViewById searches rootView and its descendants, and its result is cast to the
            // declared type. A view of another class under this id therefore throws
            // ClassCastException and never reaches the null check.
            TextView afterStatus = rootView.findViewById(id);
            if (afterStatus == null) {
                break missingId;
            }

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

            id = R.id.goods_Price_num;
            TextView goodsPriceNum = rootView.findViewById(id);
            if (goodsPriceNum == null) {
                break missingId;
            }

            id = R.id.goods_sku;
            TextView goodsSku = rootView.findViewById(id);
            if (goodsSku == null) {
                break missingId;
            }

            id = R.id.order_code;
            TextView orderCode = rootView.findViewById(id);
            if (orderCode == null) {
                break missingId;
            }

            id = R.id.request;
            TextView request = rootView.findViewById(id);
            if (request == null) {
                break missingId;
            }

            id = R.id.service;
            TextView service = rootView.findViewById(id);
            if (service == null) {
                break missingId;
            }

            return new ViewholderAfterSaleListBinding((LinearLayout) rootView, afterStatus, goodsImg,
                    goodsName, goodsPriceNum, goodsSku, orderCode, request, service);
        }
        // For example, if goods_img is absent, id still holds R.id.goods_img, and the message ends
        // with that resource's full name, in the form package:id/goods_img.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
