/*
 * Builds the view holder for the dialog_security layout, which has a FrameLayout root, an image
 * view and a text view. The inflate overloads create the view tree and pass it to bind. Callers
 * that already have an inflated tree can call bind directly. bind finds each child by id and hands
 * the checked references to the private constructor, so every holder carries non-null, final
 * references to one tree.
 */
package cn.calromex.yz_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.yz_base.R;

/**
 * 安全弹窗视图绑定。
 *
 * <p>持有 dialog_security.xml 根节点与核心控件引用。
 */
public final class DialogSecurityBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView securityImg;

    @NonNull
    public final TextView securityMsg;

    /**
     * Private, so the only way to get an instance is through bind, which has already rejected a
     * missing child.
     */
    private DialogSecurityBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView securityImg,
            @NonNull TextView securityMsg) {
        this.rootView = rootView;
        this.securityImg = securityImg;
        this.securityMsg = securityMsg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSecurityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSecurityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with false so the inflater can derive layout parameters from it
        // without adding the view. The view is attached by hand just below, so a true flag needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_security, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSecurityBinding bind(@NonNull View rootView) {
        // The image is looked up before the message. If both are absent, the exception names
        // security_img, because the first failing lookup throws at once.
        int id;
        id = R.id.security_img;
        ImageView securityImg = rootView.findViewById(id);
        if (securityImg == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.security_msg;
        TextView securityMsg = rootView.findViewById(id);
        if (securityMsg == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The root is cast rather than looked up, so bind accepts only a view that is itself a
        // FrameLayout. Any other type fails here with ClassCastException.
        return new DialogSecurityBinding((FrameLayout) rootView, securityImg, securityMsg);
    }
}
