/*
 * Wraps the dialog_sex_select layout: a LinearLayout root holding three text views, for cancel,
 * man and woman. Both inflate overloads end in bind, which resolves the three children by id in a
 * fixed order and stops at the first one it cannot find. The resulting holder keeps the root
 * privately behind getRoot and exposes the children as public final fields, so callers attach
 * their click handling to the fields directly.
 */
package cn.calromex.yz_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.yz_base.R;

/**
 * 性别选择弹窗视图绑定。
 *
 * <p>持有 dialog_sex_select.xml 根节点与核心控件引用。
 */
public final class DialogSexSelectBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView man;

    @NonNull
    public final TextView woman;

    /**
     * Reached only from bind, after all three lookups have succeeded.
     */
    private DialogSexSelectBinding(@NonNull LinearLayout rootView,
            @NonNull TextView cancel,
            @NonNull TextView man,
            @NonNull TextView woman) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.man = man;
        this.woman = woman;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSexSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSexSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation uses attachToParent false, and attaching is done separately below. The parent
        // still supplies layout parameters when it is non-null, and it must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_sex_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSexSelectBinding bind(@NonNull View rootView) {
        // The lookups run in the order cancel, man, woman. For example, if only man is missing,
        // cancel resolves, the man lookup returns null, and the thrown message carries the
        // resource name of R.id.man, so woman is never checked.
        int id;
        id = R.id.cancel;
        TextView cancel = rootView.findViewById(id);
        if (cancel == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.man;
        TextView man = rootView.findViewById(id);
        if (man == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.woman;
        TextView woman = rootView.findViewById(id);
        if (woman == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // A root that is not a LinearLayout fails this cast even when all three children were
        // found.
        return new DialogSexSelectBinding((LinearLayout) rootView, cancel, man, woman);
    }
}
