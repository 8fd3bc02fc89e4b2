/*
 * Binds the rc_message_item layout, a ConstraintLayout holding one message row. The row has left
 * and right circular portraits, a content FrameLayout, time and title texts, read-receipt views, a
 * progress bar, a warning image, a selection image and a plain View. The inflate overloads create
 * the tree and pass it to bind. bind resolves fourteen children by id inside a labelled block,
 * breaks on the first null, and reports that id in a single throw after the block. The root is
 * stored twice, once as the private root and once as rcClContent.
 */
package cn.calromex.yz_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.calromex.yz_base.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RcMessageItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final ConstraintLayout rcClContent;

    @NonNull
    public final FrameLayout rcContent;

    @NonNull
    public final LinearLayout rcLayout;

    @NonNull
    public final CircleImageView rcLeftPortrait;

    @NonNull
    public final ProgressBar rcProgress;

    @NonNull
    public final ImageView rcReadReceipt;

    @NonNull
    public final TextView rcReadReceiptRequest;

    @NonNull
    public final TextView rcReadReceiptStatus;

    @NonNull
    public final CircleImageView rcRightPortrait;

    @NonNull
    public final ImageView rcSelected;

    @NonNull
    public final TextView rcTime;

    @NonNull
    public final TextView rcTitle;

    @NonNull
    public final View rcVEdit;

    @NonNull
    public final ImageView rcWarning;

    /**
     * rootView and rcClContent are given the same object by bind, so a change made through either
     * field affects the other.
     */
    private RcMessageItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llContent,
            @NonNull ConstraintLayout rcClContent,
            @NonNull FrameLayout rcContent,
            @NonNull LinearLayout rcLayout,
            @NonNull CircleImageView rcLeftPortrait,
            @NonNull ProgressBar rcProgress,
            @NonNull ImageView rcReadReceipt,
            @NonNull TextView rcReadReceiptRequest,
            @NonNull TextView rcReadReceiptStatus,
            @NonNull CircleImageView rcRightPortrait,
            @NonNull ImageView rcSelected,
            @NonNull TextView rcTime,
            @NonNull TextView rcTitle,
            @NonNull View rcVEdit,
            @NonNull ImageView rcWarning) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.rcClContent = rcClContent;
        this.rcContent = rcContent;
        this.rcLayout = rcLayout;
        this.rcLeftPortrait = rcLeftPortrait;
        this.rcProgress = rcProgress;
        this.rcReadReceipt = rcReadReceipt;
        this.rcReadReceiptRequest = rcReadReceiptRequest;
        this.rcReadReceiptStatus = rcReadReceiptStatus;
        this.rcRightPortrait = rcRightPortrait;
        this.rcSelected = rcSelected;
        this.rcTime = rcTime;
        this.rcTitle = rcTitle;
        this.rcVEdit = rcVEdit;
        this.rcWarning = rcWarning;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RcMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no container, so no parent-derived layout parameters are applied
        // to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RcMessageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater. It is applied by the addView call below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.rc_message_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RcMessageItemBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent lookup. After a break, that is the missing child,
        // because id is set just before each lookup.
        int id;
        // A null from any lookup breaks out of this block. The remaining lookups are skipped, and
        // the code after the block turns the stored id into the error.
        missingId: {
            id = R.id.ll_content;
            LinearLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            // rcClContent is the root cast to ConstraintLayout, not a lookup, so id keeps
            // R.id.ll_content here. A root of another type throws ClassCastException at this
            // point, before rc_content is checked.
            ConstraintLayout rcClContent = (ConstraintLayout) rootView;

            id = R.id.rc_content;
            FrameLayout rcContent = rootView.findViewById(id);
            if (rcContent == null) {
                break missingId;
            }

            id = R.id.rc_layout;
            LinearLayout rcLayout = rootView.findViewById(id);
            if (rcLayout == null) {
                break missingId;
            }

            id = R.id.rc_left_portrait;
            CircleImageView rcLeftPortrait = rootView.findViewById(id);
            if (rcLeftPortrait == null) {
                break missingId;
            }

            id = R.id.rc_progress;
            ProgressBar rcProgress = rootView.findViewById(id);
            if (rcProgress == null) {
                break missingId;
            }

            id = R.id.rc_read_receipt;
            ImageView rcReadReceipt = rootView.findViewById(id);
            if (rcReadReceipt == null) {
                break missingId;
            }

            id = R.id.rc_read_receipt_request;
            TextView rcReadReceiptRequest = rootView.findViewById(id);
            if (rcReadReceiptRequest == null) {
                break missingId;
            }

            id = R.id.rc_read_receipt_status;
            TextView rcReadReceiptStatus = rootView.findViewById(id);
            if (rcReadReceiptStatus == null) {
                break missingId;
            }

            id = R.id.rc_right_portrait;
            CircleImageView rcRightPortrait = rootView.findViewById(id);
            if (rcRightPortrait == null) {
                break missingId;
            }

            id = R.id.rc_selected;
            ImageView rcSelected = rootView.findViewById(id);
            if (rcSelected == null) {
                break missingId;
            }

            id = R.id.rc_time;
            TextView rcTime = rootView.findViewById(id);
            if (rcTime == null) {
                break missingId;
            }

            id = R.id.rc_title;
            TextView rcTitle = rootView.findViewById(id);
            if (rcTitle == null) {
                break missingId;
            }

            id = R.id.rc_v_edit;
            // Declared as a plain View, so any widget type carrying this id satisfies the lookup.
            // Only its absence fails.
            View rcVEdit = rootView.findViewById(id);
            if (rcVEdit == null) {
                break missingId;
            }

            id = R.id.rc_warning;
            ImageView rcWarning = rootView.findViewById(id);
            if (rcWarning == null) {
                break missingId;
            }

            // The root is passed both as rootView and, through rcClContent, as the third argument,
            // so both constructor slots receive the same view.
            return new RcMessageItemBinding((ConstraintLayout) rootView, llContent, rcClContent, rcContent, rcLayout, rcLeftPortrait, rcProgress, rcReadReceipt, rcReadReceiptRequest, rcReadReceiptStatus, rcRightPortrait, rcSelected, rcTime, rcTitle, rcVEdit, rcWarning);
        }
        // Reached only by a break. For example, if rc_time is the first missing id, the eleven
        // lookups before it succeed, and the message names R.id.rc_time's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
