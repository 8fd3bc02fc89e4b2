/*
 * Binds the layout of a single cart goods row, a ConstraintLayout whose nine required child views
 * are exposed as final fields. inflate builds the view tree and passes it to bind, which resolves
 * the children by id in a fixed order and builds the binding through the private constructor only
 * when every one is present. The lookup stops at the first absent view and throws, naming its id.
 * Once constructed, the fields never change.
 */
package cn.calromex.module_cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_cart.R;
import cn.calromex.yz_base.widget.RoundImageView;

public final class ViewholderCartGoodsBinding implements ViewBinding {
    public final ImageView addNum;
    public final ImageView checkbox;
    public final TextView goodsMoney;
    public final TextView goodsName;
    public final TextView goodsNum;
    public final RoundImageView roundImageView;
    /**
     * Outermost view; bind casts the given root to ConstraintLayout, so a root of any other type
     * fails with a ClassCastException.
     */
    private final ConstraintLayout rootView;
    public final TextView skuName;
    public final ImageView subNum;
    public final TextView textView;

    /**
     * Called only from bind, after all nine views have been checked non-null.
     */
    private ViewholderCartGoodsBinding(ConstraintLayout rootView, ImageView addNum, ImageView checkbox,
            TextView goodsMoney, TextView goodsName, TextView goodsNum, RoundImageView roundImageView, TextView skuName,
            ImageView subNum, TextView textView) {
        this.rootView = rootView;
        this.addNum = addNum;
        this.checkbox = checkbox;
        this.goodsMoney = goodsMoney;
        this.goodsName = goodsName;
        this.goodsNum = goodsNum;
        this.roundImageView = roundImageView;
        this.skuName = skuName;
        this.subNum = subNum;
        this.textView = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the row is attached nowhere and gets no layout params from a
     * container.
     */
    public static ViewholderCartGoodsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewholderCartGoodsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false is always passed so the inflater returns the row itself; parent, when given, only
        // supplies layout params. With attachToParent true, parent must be non-null or addView
        // throws.
        View root = inflater.inflate(R.layout.viewholder_cart_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree inflated from viewholder_cart_goods, whether built here or elsewhere.
     */
    public static ViewholderCartGoodsBinding bind(View rootView) {
        // id holds the view looked up last, so a missing view can be named
        int id = R.id.addNum;
        ImageView addNum = (ImageView) rootView.findViewById(id);
        if (addNum != null) {
            id = R.id.checkbox;
            ImageView checkbox = (ImageView) rootView.findViewById(id);
            if (checkbox != null) {
                id = R.id.goodsMoney;
                TextView goodsMoney = (TextView) rootView.findViewById(id);
                if (goodsMoney != null) {
                    id = R.id.goodsName;
                    TextView goodsName = (TextView) rootView.findViewById(id);
                    if (goodsName != null) {
                        id = R.id.goodsNum;
                        TextView goodsNum = (TextView) rootView.findViewById(id);
                        if (goodsNum != null) {
                            id = R.id.roundImageView;
                            RoundImageView roundImageView = (RoundImageView) rootView.findViewById(id);
                            if (roundImageView != null) {
                                id = R.id.skuName;
                                TextView skuName = (TextView) rootView.findViewById(id);
                                if (skuName != null) {
                                    id = R.id.subNum;
                                    ImageView subNum = (ImageView) rootView.findViewById(id);
                                    if (subNum != null) {
                                        id = R.id.textView;
                                        TextView textView = (TextView) rootView.findViewById(id);
                                        if (textView != null) {
                                            // Reached only when all nine lookups succeeded.
                                            return new ViewholderCartGoodsBinding((ConstraintLayout) rootView, addNum, checkbox, goodsMoney, goodsName, goodsNum, roundImageView, skuName, subNum, textView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If, for example, addNum and checkbox are found but goodsMoney is not, id still holds
        // goodsMoney's id, so that resource is the one named in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
