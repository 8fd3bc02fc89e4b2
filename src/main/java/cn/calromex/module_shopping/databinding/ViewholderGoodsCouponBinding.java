/*
 * Binds the viewholder_goods_coupon layout, a LinearLayout root with one TextView, coupon_text.
 * bind finds it by id, and the inflate methods reach it through bind.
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

public final class ViewholderGoodsCouponBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView couponText;

    private ViewholderGoodsCouponBinding(@NonNull LinearLayout rootView,
                                         @NonNull TextView couponText) {
        this.rootView = rootView;
        this.couponText = couponText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewholderGoodsCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderGoodsCouponBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.viewholder_goods_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewholderGoodsCouponBinding bind(@NonNull View rootView) {
        // With a single child, a plain if takes the place of the labelled block used for several
        // lookups. The id is fixed, so the error can name it directly.
        int id = R.id.coupon_text;
        TextView couponText = rootView.findViewById(id);
        if (couponText == null) {
            // Reached only when coupon_text is absent. The message ends with that id's full
            // resource name, in the form package:id/coupon_text, and no binding is built.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the layout root is not a LinearLayout.
        return new ViewholderGoodsCouponBinding((LinearLayout) rootView, couponText);
    }
}
