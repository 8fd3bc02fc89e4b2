/*
 * Binds the viewholder_add_photo layout, whose root view is itself an ImageView, so there are no
 * child views to look up. Both inflate methods end in bind, which only checks the root and casts
 * it.
 */
package cn.calromex.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_shopping.R;

public final class ViewholderAddPhotoBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    private ViewholderAddPhotoBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewholderAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderAddPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets parent supply layout parameters for the inflated root
        // without attaching it, and returns that root rather than parent. Attaching is done below,
        // only when asked.
        View root = inflater.inflate(R.layout.viewholder_add_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewholderAddPhotoBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root of the layout is not an ImageView.
        return new ViewholderAddPhotoBinding((ImageView) rootView);
    }
}
