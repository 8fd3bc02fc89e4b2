/*
 * Binds the grid goods item layout: a LinearLayout root holding one ImageView, three TextViews and
 * a RoundImageView, exposed as public final fields. Both inflate overloads inflate the layout and
 * pass the root to bind. bind finds every child by ID and builds the binding only once all five
 * are present; otherwise it throws an exception naming the first missing ID.
 */
package cn.calromex.module_integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_integral.R;
import cn.calromex.yz_base.widget.RoundImageView;

/**
 * A view binding for {@link LinearLayout}
 * @see ViewholderIntegralGridGoodsBinding#inflate(LayoutInflater)
 * @see ViewholderIntegralGridGoodsBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see ViewholderIntegralGridGoodsBinding#bind(View)
 */
public final class ViewholderIntegralGridGoodsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView addCart;
    public final TextView desc;
    public final TextView name;
    public final TextView price;
    public final RoundImageView rimg;

    private ViewholderIntegralGridGoodsBinding(LinearLayout rootView, ImageView addCart, TextView desc, TextView name, TextView price, RoundImageView rimg) {
        this.rootView = rootView;
        this.addCart = addCart;
        this.desc = desc;
        this.name = name;
        this.price = price;
        this.rimg = rimg;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewholderIntegralGridGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root gets no container layout parameters, and
        // attachToParent is false, so the null parent is never touched.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderIntegralGridGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes layout parameters here; if attachToParent is true it
        // must be non-null, because addView is called on it directly.
        View itemView = inflater.inflate(R.layout.viewholder_integral_grid_goods, parent, false);
        if (attachToParent) {
            parent.addView(itemView);
        }

        return bind(itemView);
    }

    @NonNull
    public static ViewholderIntegralGridGoodsBinding bind(@NonNull View rootView) {
        // id always holds the ID most recently looked up, so a null result drops out of the nested
        // ifs with id naming that view. For example, if add_cart and desc are found but name is
        // not, id is R.id.name and the exception reports name's resource name.
        int id = R.id.add_cart;
        // findViewById searches the root and all its descendants, and the result is cast to the
        // declared type, so a view with this ID but another class throws ClassCastException.
        ImageView addCart = rootView.findViewById(id);
        if (addCart != null) {
            id = R.id.desc;
            TextView desc = rootView.findViewById(id);
            if (desc != null) {
                id = R.id.name;
                TextView name = rootView.findViewById(id);
                if (name != null) {
                    id = R.id.price;
                    TextView price = rootView.findViewById(id);
                    if (price != null) {
                        id = R.id.rimg;
                        RoundImageView rimg = rootView.findViewById(id);
                        if (rimg != null) {
                            // Reached only when all five lookups succeed; the root is cast to
                            // LinearLayout, so a root of another class fails here.
                            return new ViewholderIntegralGridGoodsBinding((LinearLayout) rootView, addCart, desc, name, price, rimg);
                        }
                    }
                }
            }
        }

        // Runs only after a failed lookup; the numeric ID is turned into its resource name so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
