/*
 * Binds the viewholder_evaluate layout: a LinearLayout root holding five TextViews, a RecyclerView
 * and a CircleImageView from de.hdodenhof.circleimageview. The inflate methods build the root and
 * pass it to bind. bind walks the seven children by id and only then calls the private
 * constructor, so every public field is non-null. The first absent id ends the walk and is
 * reported by resource name in a NullPointerException; later ids are not checked.
 */
package cn.calromex.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_shopping.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewholderEvaluateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView commentTime;

    @NonNull
    public final TextView content;

    @NonNull
    public final RecyclerView evaluateImgs;

    @NonNull
    public final TextView evaluateLevel;

    @NonNull
    public final TextView skuName;

    @NonNull
    public final CircleImageView userAvatar;

    @NonNull
    public final TextView userName;

    private ViewholderEvaluateBinding(@NonNull LinearLayout rootView, @NonNull TextView commentTime,
                                      @NonNull TextView content, @NonNull RecyclerView evaluateImgs,
                                      @NonNull TextView evaluateLevel, @NonNull TextView skuName,
                                      @NonNull CircleImageView userAvatar, @NonNull TextView userName) {
        this.rootView = rootView;
        this.commentTime = commentTime;
        this.content = content;
        this.evaluateImgs = evaluateImgs;
        this.evaluateLevel = evaluateLevel;
        this.skuName = skuName;
        this.userAvatar = userAvatar;
        this.userName = userName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewholderEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent only lends layout parameters. The view is attached afterwards when
        // attachToParent is true, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.viewholder_evaluate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewholderEvaluateBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up, so a missing one can be named in the error.
        int id;
        // The labelled block lets each failed lookup jump straight to the error code after it,
        // skipping the constructor call at its end.
        missingId:
        {
            id = R.id.comment_time;
            TextView commentTime = rootView.findViewById(id);
            if (commentTime == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.evaluate_imgs;
            // evaluate_imgs must be a RecyclerView. Any other class under that id makes the cast
            // throw ClassCastException rather than reaching the null check.
            RecyclerView evaluateImgs = rootView.findViewById(id);
            if (evaluateImgs == null) {
                break missingId;
            }

            id = R.id.evaluate_level;
            TextView evaluateLevel = rootView.findViewById(id);
            if (evaluateLevel == null) {
                break missingId;
            }

            id = R.id.sku_name;
            TextView skuName = rootView.findViewById(id);
            if (skuName == null) {
                break missingId;
            }

            id = R.id.user_avatar;
            // The declared type is the library's CircleImageView, so the layout must use that
            // class for user_avatar.
            CircleImageView userAvatar = rootView.findViewById(id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = rootView.findViewById(id);
            if (userName == null) {
                break missingId;
            }

            // Casting to LinearLayout throws ClassCastException if the layout root has another
            // type.
            return new ViewholderEvaluateBinding((LinearLayout) rootView, commentTime, content,
                    evaluateImgs, evaluateLevel, skuName, userAvatar, userName);
        }
        // For a layout that lacks sku_name, id equals R.id.sku_name here, and the message ends
        // with that name as package:id/sku_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
