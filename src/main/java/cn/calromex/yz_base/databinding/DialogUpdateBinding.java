/*
 * Binds the dialog_update layout, whose ConstraintLayout root holds two action texts, a nested
 * ConstraintLayout, a progress bar, and title and message texts. The two inflate overloads create
 * the tree and delegate to bind. bind resolves the six children by id one after another, throws on
 * the first absent one, and otherwise builds a holder whose seven references stay fixed for its
 * lifetime. The holder only stores views; it sets no text, visibility or progress.
 */
package cn.calromex.yz_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.calromex.yz_base.R;

/**
 * 版本更新弹窗视图绑定。
 *
 * <p>持有 dialog_update.xml 根节点与核心控件引用。
 */
public final class DialogUpdateBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView agreeUpdate;

    @NonNull
    public final TextView cancelUpdate;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView versionMessage;

    @NonNull
    public final TextView versionTitle;

    /**
     * The argument order must match the order bind passes them in. Most parameters here are
     * TextViews, so swapping two of them would still compile.
     */
    private DialogUpdateBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView agreeUpdate,
            @NonNull TextView cancelUpdate,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull ProgressBar progressBar,
            @NonNull TextView versionMessage,
            @NonNull TextView versionTitle) {
        this.rootView = rootView;
        this.agreeUpdate = agreeUpdate;
        this.cancelUpdate = cancelUpdate;
        this.constraintLayout = constraintLayout;
        this.progressBar = progressBar;
        this.versionMessage = versionMessage;
        this.versionTitle = versionTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no container from which to build layout parameters
        // for the root view, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches on its own, because the false argument is fixed. When
        // attachToParent is true, addView runs afterwards on the given parent, so that parent must
        // not be null in that case.
        View root = inflater.inflate(R.layout.dialog_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUpdateBinding bind(@NonNull View rootView) {
        // The shared id variable is reassigned before each lookup so that the error branch can
        // name exactly the child that was not found.
        int id;
        id = R.id.agree_update;
        TextView agreeUpdate = rootView.findViewById(id);
        if (agreeUpdate == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.cancel_update;
        TextView cancelUpdate = rootView.findViewById(id);
        if (cancelUpdate == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // Unlike the root, this nested ConstraintLayout is found through its own id, and it is
        // held in a field separate from rootView.
        id = R.id.constraintLayout;
        ConstraintLayout constraintLayout = rootView.findViewById(id);
        if (constraintLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.progressBar;
        ProgressBar progressBar = rootView.findViewById(id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.version_message;
        TextView versionMessage = rootView.findViewById(id);
        if (versionMessage == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.version_title;
        TextView versionTitle = rootView.findViewById(id);
        if (versionTitle == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The root must itself be a ConstraintLayout, or this cast throws ClassCastException after
        // all six lookups have passed.
        return new DialogUpdateBinding((ConstraintLayout) rootView, agreeUpdate, cancelUpdate, constraintLayout, progressBar, versionMessage, versionTitle);
    }
}
