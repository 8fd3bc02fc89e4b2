/*
 * Binds the viewholder_banks layout: a root LinearLayout, two TextViews, two ImageViews and a
 * selector field. The selector field is not looked up; it reuses the root. Both inflate overloads
 * delegate to bind, which resolves the four id-based children in order and builds the binding only
 * if all are found. The first missing one throws a NullPointerException naming its id.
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

public final class ViewholderBanksBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bankCard;

    @NonNull
    public final TextView bankName;

    /**
     * Holds the same object as rootView, so getRoot() and this field are interchangeable, and any
     * change made through one is seen through the other.
     */
    @NonNull
    public final LinearLayout bankSelector;

    @NonNull
    public final ImageView iconBank;

    @NonNull
    public final ImageView isSelected;

    /**
     * Private, so an instance exists only after bind has found every id-based child; bankSelector
     * is passed in as the cast root.
     */
    private ViewholderBanksBinding(@NonNull LinearLayout rootView, @NonNull TextView bankCard,
            @NonNull TextView bankName, @NonNull LinearLayout bankSelector,
            @NonNull ImageView iconBank, @NonNull ImageView isSelected) {
        this.rootView = rootView;
        this.bankCard = bankCard;
        this.bankName = bankName;
        this.bankSelector = bankSelector;
        this.iconBank = iconBank;
        this.isSelected = isSelected;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewholderBanksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderBanksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout parameters; the addView below attaches when asked and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.viewholder_banks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewholderBanksBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each id-based lookup, so a break reports exactly the view that is
        // absent. For example, a layout without icon_bank fails after bankCard and bank_name are
        // found, with id set to R.id.icon_bank.
        missingId:
        {
            id = R.id.bankCard;
            TextView bankCard = rootView.findViewById(id);
            if (bankCard == null) {
                break missingId;
            }

            id = R.id.bank_name;
            TextView bankName = rootView.findViewById(id);
            if (bankName == null) {
                break missingId;
            }

            // The selector is the root layout itself
            LinearLayout bankSelector = (LinearLayout) rootView;

            // No id is assigned for the selector, so it can never cause the missing-view
            // exception. Its cast can only throw ClassCastException, before icon_bank is even
            // searched, if the root is not a LinearLayout.
            id = R.id.icon_bank;
            ImageView iconBank = rootView.findViewById(id);
            if (iconBank == null) {
                break missingId;
            }

            id = R.id.is_selected;
            ImageView isSelected = rootView.findViewById(id);
            if (isSelected == null) {
                break missingId;
            }

            return new ViewholderBanksBinding((LinearLayout) rootView, bankCard, bankName,
                    bankSelector, iconBank, isSelected);
        }
        // Converts the failing id to its package:type/entry resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
