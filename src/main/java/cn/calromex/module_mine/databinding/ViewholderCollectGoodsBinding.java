/*
 * Binds the viewholder_collect_goods layout's root LinearLayout, a RoundImageView and two
 * TextViews to public final fields. inflate creates the view tree and calls bind. bind looks up
 * goods_img, goods_name and goods_price in that order and passes them with the cast root to the
 * private constructor. The first missing child aborts binding with a NullPointerException naming
 * its id, so a returned binding always has all three views.
 */
package cn.calromex.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_mine.R;
import cn.calromex.yz_base.widget.RoundImageView;

public final class ViewholderCollectGoodsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view with id goods_img must be a RoundImageView or a subclass of it; a view of another
     * class makes bind fail with ClassCastException at this lookup.
     */
    @NonNull
    public final RoundImageView goodsImg;

    @NonNull
    public final TextView goodsName;

    @NonNull
    public final TextView goodsPrice;

    /**
     * Private, so instances exist only after bind has found every child.
     */
    private ViewholderCollectGoodsBinding(@NonNull LinearLayout rootView,
            @NonNull RoundImageView goodsImg, @NonNull TextView goodsName,
            @NonNull TextView goodsPrice) {
        this.rootView = rootView;
        this.goodsImg = goodsImg;
        this.goodsName = goodsName;
        this.goodsPrice = goodsPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewholderCollectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderCollectGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false lets a parent supply layout parameters without attaching;
        // the explicit addView attaches when asked and throws if parent is null.
        View root = inflater.inflate(R.layout.viewholder_collect_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewholderCollectGoodsBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so breaking out keeps the failing one. If only
        // goods_price is absent, two lookups succeed and the message names goods_price.
        missingId:
        {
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

            id = R.id.goods_price;
            TextView goodsPrice = rootView.findViewById(id);
            if (goodsPrice == null) {
                break missingId;
            }

            // The cast to LinearLayout is the last step, so a different root class throws
            // ClassCastException only after all three children were found.
            return new ViewholderCollectGoodsBinding((LinearLayout) rootView, goodsImg, goodsName,
                    goodsPrice);
        }
        // getResourceName converts the failing id into its package:type/entry resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
