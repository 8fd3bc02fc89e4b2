/*
 * Binds the viewholder_banks_item layout's root LinearLayout, an ImageView and a TextView to
 * public fields. inflate creates the view tree and calls bind. bind finds the two children by id,
 * ImageView first, and passes them with the cast root to the private constructor. Any absent child
 * makes bind throw a NullPointerException that names its id, so a returned binding has no null
 * fields.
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

public final class ViewholderBanksItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView bankImg;

    @NonNull
    public final TextView bankNo;

    /**
     * Private, so instances come only from bind after both lookups have succeeded.
     */
    private ViewholderBanksItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView bankImg,
            @NonNull TextView bankNo) {
        this.rootView = rootView;
        this.bankImg = bankImg;
        this.bankNo = bankNo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewholderBanksItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderBanksItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only provides layout parameters during inflation; attaching is
        // done explicitly below and requires a non-null parent.
        View root = inflater.inflate(R.layout.viewholder_banks_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewholderBanksItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup so that breaking out of the block keeps the id that
        // failed. If bankImg exists but bank_no does not, the exception names bank_no.
        missingId:
        {
            id = R.id.bankImg;
            ImageView bankImg = rootView.findViewById(id);
            if (bankImg == null) {
                break missingId;
            }

            id = R.id.bank_no;
            TextView bankNo = rootView.findViewById(id);
            if (bankNo == null) {
                break missingId;
            }

            // The cast comes after both lookups, so a root that is not a LinearLayout throws
            // ClassCastException instead of the missing-view exception.
            return new ViewholderBanksItemBinding((LinearLayout) rootView, bankImg, bankNo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
