/*
 * Binds the viewholder_evaluate_img layout: a FrameLayout root holding a RoundImageView and two
 * ImageViews, exposed as public final fields. bind is reached directly or through either inflate
 * method. It finds the three children in order and throws a NullPointerException naming the first
 * one that is missing.
 */
package cn.calromex.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_shopping.R;
import cn.calromex.yz_base.widget.RoundImageView;

public final class ViewholderEvaluateImgBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RoundImageView img;

    @NonNull
    public final ImageView imgRemove;

    @NonNull
    public final ImageView isVideo;

    private ViewholderEvaluateImgBinding(@NonNull FrameLayout rootView, @NonNull RoundImageView img,
                                         @NonNull ImageView imgRemove, @NonNull ImageView isVideo) {
        this.rootView = rootView;
        this.img = img;
        this.imgRemove = imgRemove;
        this.isVideo = isVideo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewholderEvaluateImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderEvaluateImgBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached, so the returned root is the FrameLayout itself. It is
        // added to parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.viewholder_evaluate_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewholderEvaluateImgBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up, so a missing one can be named in the error.
        int id;
        // id is reassigned before each lookup, so after a break it holds img, img_remove or
        // is_video, whichever was the first not found.
        missingId:
        {
            id = R.id.img;
            RoundImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.img_remove;
            ImageView imgRemove = rootView.findViewById(id);
            if (imgRemove == null) {
                break missingId;
            }

            id = R.id.is_video;
            ImageView isVideo = rootView.findViewById(id);
            if (isVideo == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout. Another root type throws
            // ClassCastException here, after all three lookups have passed.
            return new ViewholderEvaluateImgBinding((FrameLayout) rootView, img, imgRemove, isVideo);
        }
        // getResourceName turns the integer id into readable text, for example
        // package:id/img_remove when that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
