/*
 * Binds the rc_conversationlist_item layout, a ConstraintLayout row with text views, image views,
 * a circular portrait and two RelativeLayout groups. inflate creates the tree and passes it to
 * bind. bind works through the required child ids inside a labelled block: the first null lookup
 * breaks out with that id still stored. A single throw after the block then reports that id, so
 * the error text is built in one place instead of after every lookup. If every lookup succeeds,
 * the block returns the holder before reaching the throw.
 */
package cn.calromex.yz_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.calromex.yz_base.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RcConversationlistItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView rcConversationContent;

    @NonNull
    public final TextView rcConversationDate;

    @NonNull
    public final ConstraintLayout rcConversationItem;

    @NonNull
    public final ImageView rcConversationNoDisturb;

    @NonNull
    public final CircleImageView rcConversationPortrait;

    @NonNull
    public final RelativeLayout rcConversationPortraitRl;

    @NonNull
    public final ImageView rcConversationReadReceipt;

    @NonNull
    public final TextView rcConversationTitle;

    @NonNull
    public final RelativeLayout rcConversationUnread;

    @NonNull
    public final ImageView rcConversationUnreadBg;

    @NonNull
    public final TextView rcConversationUnreadCount;

    /**
     * rootView and rcConversationItem both receive the same root object from bind, so the two
     * fields refer to one view.
     */
    private RcConversationlistItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView rcConversationContent,
            @NonNull TextView rcConversationDate,
            @NonNull ConstraintLayout rcConversationItem,
            @NonNull ImageView rcConversationNoDisturb,
            @NonNull CircleImageView rcConversationPortrait,
            @NonNull RelativeLayout rcConversationPortraitRl,
            @NonNull ImageView rcConversationReadReceipt,
            @NonNull TextView rcConversationTitle,
            @NonNull RelativeLayout rcConversationUnread,
            @NonNull ImageView rcConversationUnreadBg,
            @NonNull TextView rcConversationUnreadCount) {
        this.rootView = rootView;
        this.rcConversationContent = rcConversationContent;
        this.rcConversationDate = rcConversationDate;
        this.rcConversationItem = rcConversationItem;
        this.rcConversationNoDisturb = rcConversationNoDisturb;
        this.rcConversationPortrait = rcConversationPortrait;
        this.rcConversationPortraitRl = rcConversationPortraitRl;
        this.rcConversationReadReceipt = rcConversationReadReceipt;
        this.rcConversationTitle = rcConversationTitle;
        this.rcConversationUnread = rcConversationUnread;
        this.rcConversationUnreadBg = rcConversationUnreadBg;
        this.rcConversationUnreadCount = rcConversationUnreadCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RcConversationlistItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload for callers without a container. No layout parameters come from a
        // parent, and the view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RcConversationlistItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself. The flag is applied below through addView,
        // which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.rc_conversationlist_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RcConversationlistItemBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that its last value, the id whose lookup failed,
        // is still readable after a break.
        int id;
        // Each failed lookup leaves the block with break, skipping every later lookup. For
        // example, if rc_conversation_title is missing, the checks for content, date, no_disturb,
        // portrait, portrait_rl and read_receipt pass. The title lookup then returns null, id
        // holds R.id.rc_conversation_title, and control jumps to the throw below.
        missingId: {
            id = R.id.rc_conversation_content;
            TextView rcConversationContent = rootView.findViewById(id);
            if (rcConversationContent == null) {
                break missingId;
            }

            id = R.id.rc_conversation_date;
            TextView rcConversationDate = rootView.findViewById(id);
            if (rcConversationDate == null) {
                break missingId;
            }

            // This field is the root itself, cast rather than looked up, so it has no null check
            // and id is not changed. A root that is not a ConstraintLayout fails here with
            // ClassCastException, before the remaining lookups run.
            ConstraintLayout rcConversationItem = (ConstraintLayout) rootView;

            id = R.id.rc_conversation_no_disturb;
            ImageView rcConversationNoDisturb = rootView.findViewById(id);
            if (rcConversationNoDisturb == null) {
                break missingId;
            }

            id = R.id.rc_conversation_portrait;
            CircleImageView rcConversationPortrait = rootView.findViewById(id);
            if (rcConversationPortrait == null) {
                break missingId;
            }

            id = R.id.rc_conversation_portrait_rl;
            RelativeLayout rcConversationPortraitRl = rootView.findViewById(id);
            if (rcConversationPortraitRl == null) {
                break missingId;
            }

            id = R.id.rc_conversation_read_receipt;
            ImageView rcConversationReadReceipt = rootView.findViewById(id);
            if (rcConversationReadReceipt == null) {
                break missingId;
            }

            id = R.id.rc_conversation_title;
            TextView rcConversationTitle = rootView.findViewById(id);
            if (rcConversationTitle == null) {
                break missingId;
            }

            id = R.id.rc_conversation_unread;
            RelativeLayout rcConversationUnread = rootView.findViewById(id);
            if (rcConversationUnread == null) {
                break missingId;
            }

            id = R.id.rc_conversation_unread_bg;
            ImageView rcConversationUnreadBg = rootView.findViewById(id);
            if (rcConversationUnreadBg == null) {
                break missingId;
            }

            id = R.id.rc_conversation_unread_count;
            TextView rcConversationUnreadCount = rootView.findViewById(id);
            if (rcConversationUnreadCount == null) {
                break missingId;
            }

            // Returning from inside the block is the only way to skip the throw, so reaching the
            // code after the block always means a break occurred.
            return new RcConversationlistItemBinding((ConstraintLayout) rootView, rcConversationContent, rcConversationDate, rcConversationItem, rcConversationNoDisturb, rcConversationPortrait, rcConversationPortraitRl, rcConversationReadReceipt, rcConversationTitle, rcConversationUnread, rcConversationUnreadBg, rcConversationUnreadCount);
        }
        // getResourceName turns the integer id into its package-qualified resource name, which
        // makes the message readable. The lookup happens only on this failure path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
