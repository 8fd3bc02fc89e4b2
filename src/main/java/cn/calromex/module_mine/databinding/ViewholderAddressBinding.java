/*
 * Binds the viewholder_address layout's root LinearLayout, one ImageView and five TextViews to
 * public final fields. inflate produces the view tree and delegates to bind. bind searches the
 * tree for each id in field order and passes the found views to the private constructor. A missing
 * view stops binding at the first gap and throws a NullPointerException naming its id, so a
 * returned binding always has all six children.
 */
package cn.calromex.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_mine.R;

public final class ViewholderAddressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the only ImageView child; the rest are TextViews, and each type must match the view
     * with the same id or bind throws ClassCastException.
     */
    @NonNull
    public final ImageView editAddress;

    @NonNull
    public final TextView isDefaultAddress;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView location;

    @NonNull
    public final TextView locationDetail;

    @NonNull
    public final TextView namePhone;

    /**
     * Private, so instances come only from bind, and only after every child has been found.
     */
    private ViewholderAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView editAddress,
            @NonNull TextView isDefaultAddress, @NonNull TextView label, @NonNull TextView location,
            @NonNull TextView locationDetail, @NonNull TextView namePhone) {
        this.rootView = rootView;
        this.editAddress = editAddress;
        this.isDefaultAddress = isDefaultAddress;
        this.label = label;
        this.location = location;
        this.locationDetail = locationDetail;
        this.namePhone = namePhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewholderAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets it supply layout parameters without attaching.
        // Attaching is done below only when requested, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.viewholder_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewholderAddressBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block acts as an early exit: any failed lookup breaks out with id still set
        // to the id it searched for. For example, if is_default_address is absent, only
        // edit_address has been found, and the message names is_default_address.
        missingId:
        {
            id = R.id.edit_address;
            ImageView editAddress = rootView.findViewById(id);
            if (editAddress == null) {
                break missingId;
            }

            id = R.id.is_default_address;
            TextView isDefaultAddress = rootView.findViewById(id);
            if (isDefaultAddress == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            id = R.id.location;
            TextView location = rootView.findViewById(id);
            if (location == null) {
                break missingId;
            }

            id = R.id.location_detail;
            TextView locationDetail = rootView.findViewById(id);
            if (locationDetail == null) {
                break missingId;
            }

            id = R.id.name_phone;
            TextView namePhone = rootView.findViewById(id);
            if (namePhone == null) {
                break missingId;
            }

            // The cast to LinearLayout happens after all six lookups, so a different root class
            // shows up as ClassCastException rather than as a missing view.
            return new ViewholderAddressBinding((LinearLayout) rootView, editAddress,
                    isDefaultAddress, label, location, locationDetail, namePhone);
        }
        // getResourceName converts the int id to its package:type/entry name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
