/*
 * Binds the viewholder_base_sku layout, a LinearLayout root that contains a RecyclerView and a
 * TextView. The inflate methods produce the root and pass it to bind. bind finds both children by
 * id, rcv_sku first, and throws an error naming the first one that is missing.
 */
package cn.calromex.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_shopping.R;

public final class ViewholderBaseSkuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rcvSku;

    @NonNull
    public final TextView tvSkuName;

    private ViewholderBaseSkuBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcvSku,
                                     @NonNull TextView tvSkuName) {
        this.rootView = rootView;
        this.rcvSku = rcvSku;
        this.tvSkuName = tvSkuName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewholderBaseSkuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderBaseSkuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The root is inflated detached and attached by hand, so the returned root is the layout's
        // own LinearLayout, which bind casts. A different root type would throw ClassCastException
        // at that cast.
        View root = inflater.inflate(R.layout.viewholder_base_sku, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewholderBaseSkuBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up, so a missing one can be named in the error.
        int id;
        missingId:
        {
            id = R.id.rcv_sku;
            RecyclerView rcvSku = rootView.findViewById(id);
            if (rcvSku == null) {
                break missingId;
            }

            id = R.id.tv_sku_name;
            TextView tvSkuName = rootView.findViewById(id);
            if (tvSkuName == null) {
                break missingId;
            }

            return new ViewholderBaseSkuBinding((LinearLayout) rootView, rcvSku, tvSkuName);
        }
        // Reached only through a break. id is rcv_sku when the RecyclerView was missing, and
        // tv_sku_name when only the TextView was; the name lookup turns it into text for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
