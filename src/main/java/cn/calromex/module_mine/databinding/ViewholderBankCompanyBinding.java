/*
 * Gives typed access to the root LinearLayout of the viewholder_bank_company layout, one TextView
 * and one ImageView. The inflate overloads inflate the layout and call bind, which finds the two
 * children by id, in TextView-then-ImageView order, before constructing the binding. If either is
 * missing, bind throws a NullPointerException naming the id instead of returning an object with
 * null fields.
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

public final class ViewholderBankCompanyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bankCompanyName;

    @NonNull
    public final ImageView isSelected;

    /**
     * Private constructor; bind calls it only after both children are found, so neither field is
     * ever null.
     */
    private ViewholderBankCompanyBinding(@NonNull LinearLayout rootView,
            @NonNull TextView bankCompanyName, @NonNull ImageView isSelected) {
        this.rootView = rootView;
        this.bankCompanyName = bankCompanyName;
        this.isSelected = isSelected;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewholderBankCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderBankCompanyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters during inflation. The explicit addView
        // attaches when attachToParent is true, and it fails with NullPointerException if parent
        // is null then.
        View root = inflater.inflate(R.layout.viewholder_bank_company, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewholderBankCompanyBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it on the failing id. If
        // bank_company_name is found but is_selected is not, id is R.id.is_selected when the
        // exception is built.
        missingId:
        {
            id = R.id.bank_company_name;
            TextView bankCompanyName = rootView.findViewById(id);
            if (bankCompanyName == null) {
                break missingId;
            }

            id = R.id.is_selected;
            ImageView isSelected = rootView.findViewById(id);
            if (isSelected == null) {
                break missingId;
            }

            return new ViewholderBankCompanyBinding((LinearLayout) rootView, bankCompanyName,
                    isSelected);
        }
        // The id is converted to its package:type/entry resource name so the error shows a
        // readable id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
