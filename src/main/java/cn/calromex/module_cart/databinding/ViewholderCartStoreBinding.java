/*
 * Binds one store row of the cart: a LinearLayout root holding a checkbox image, a circular image,
 * a text view and a nested RecyclerView. inflate builds the tree and passes it to bind, which
 * checks the four children in order. It constructs the binding only when all four are found, and
 * otherwise throws naming the first one absent.
 */
package cn.calromex.module_cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_cart.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewholderCartStoreBinding implements ViewBinding {
    public final ImageView checkbox;
    public final RecyclerView goodsRcv;
    private final LinearLayout rootView;
    public final CircleImageView storeImg;
    public final TextView storeName;

    private ViewholderCartStoreBinding(LinearLayout rootView, ImageView checkbox, RecyclerView goodsRcv,
            CircleImageView storeImg, TextView storeName) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.goodsRcv = goodsRcv;
        this.storeImg = storeImg;
        this.storeName = storeName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewholderCartStoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewholderCartStoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the row itself; with attachToParent true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.viewholder_cart_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any tree from viewholder_cart_store, whether built here or elsewhere; the root must
     * be a LinearLayout for the cast below.
     */
    public static ViewholderCartStoreBinding bind(View rootView) {
        // id holds the view looked up last, so a missing view can be named
        int id = R.id.checkbox;
        ImageView checkbox = (ImageView) rootView.findViewById(id);
        if (checkbox != null) {
            id = R.id.goods_rcv;
            RecyclerView goodsRcv = (RecyclerView) rootView.findViewById(id);
            if (goodsRcv != null) {
                id = R.id.storeImg;
                CircleImageView storeImg = (CircleImageView) rootView.findViewById(id);
                if (storeImg != null) {
                    id = R.id.storeName;
                    TextView storeName = (TextView) rootView.findViewById(id);
                    if (storeName != null) {
                        return new ViewholderCartStoreBinding((LinearLayout) rootView, checkbox, goodsRcv, storeImg, storeName);
                    }
                }
            }
        }
        // id is left at the first view not found, so the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
