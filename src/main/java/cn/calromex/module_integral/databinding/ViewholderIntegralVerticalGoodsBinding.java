/*
 * Binds the vertical goods item layout: a LinearLayout root with four TextViews (count,
 * exchangeIntegral, exchangeNow, name) and one ImageView (img), held in public final fields. Both
 * inflate overloads inflate the layout and hand the root to bind. bind looks up each child by ID
 * in alphabetical order of the field names and returns a binding only when all five are found;
 * otherwise it throws an exception naming the first missing view.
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

/**
 * A view binding for {@link LinearLayout}
 * @see ViewholderIntegralVerticalGoodsBinding#inflate(LayoutInflater)
 * @see ViewholderIntegralVerticalGoodsBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see ViewholderIntegralVerticalGoodsBinding#bind(View)
 */
public final class ViewholderIntegralVerticalGoodsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView count;
    public final TextView exchangeIntegral;
    public final TextView exchangeNow;
    public final ImageView img;
    public final TextView name;

    private ViewholderIntegralVerticalGoodsBinding(LinearLayout rootView, TextView count, TextView exchangeIntegral, TextView exchangeNow, ImageView img, TextView name) {
        this.rootView = rootView;
        this.count = count;
        this.exchangeIntegral = exchangeIntegral;
        this.exchangeNow = exchangeNow;
        this.img = img;
        this.name = name;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewholderIntegralVerticalGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root is returned detached and without
        // container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderIntegralVerticalGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; attaching is done below with addView, which needs a
        // non-null parent when attachToParent is true.
        View itemView = inflater.inflate(R.layout.viewholder_integral_vertical_goods, parent, false);
        if (attachToParent) {
            parent.addView(itemView);
        }

        return bind(itemView);
    }

    @NonNull
    public static ViewholderIntegralVerticalGoodsBinding bind(@NonNull View rootView) {
        // id tracks the ID of the lookup in progress, so when any lookup returns null the method
        // falls through to the throw with id naming that view. For example, if count and
        // exchange_integral are found but exchange_now is not, the message names exchange_now,
        // even if img and name are also absent.
        int id = R.id.count;
        TextView count = rootView.findViewById(id);
        if (count != null) {
            id = R.id.exchange_integral;
            TextView exchangeIntegral = rootView.findViewById(id);
            if (exchangeIntegral != null) {
                id = R.id.exchange_now;
                TextView exchangeNow = rootView.findViewById(id);
                if (exchangeNow != null) {
                    id = R.id.img;
                    // The lookup result is cast to the declared type on assignment, so a view with
                    // this ID but a class that is not an ImageView throws ClassCastException
                    // instead of returning null.
                    ImageView img = rootView.findViewById(id);
                    if (img != null) {
                        id = R.id.name;
                        TextView name = rootView.findViewById(id);
                        if (name != null) {
                            // Only reached once every lookup is non-null; the root must be a
                            // LinearLayout or the cast throws.
                            return new ViewholderIntegralVerticalGoodsBinding((LinearLayout) rootView, count, exchangeIntegral, exchangeNow, img, name);
                        }
                    }
                }
            }
        }

        // The numeric ID is resolved to its resource name so the exception message identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
