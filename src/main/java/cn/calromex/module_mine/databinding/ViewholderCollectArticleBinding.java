/*
 * Gives typed access to the root LinearLayout of the viewholder_collect_article layout, a
 * RoundImageView and two TextViews. The inflate overloads inflate the layout and hand the root to
 * bind. bind finds article_img, article_name and article_time in that order and then constructs
 * the binding. A missing child stops the sequence and throws a NullPointerException with that
 * child's id name, so no instance ever has a null field.
 */
package cn.calromex.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_mine.R;
import cn.calromex.yz_base.widget.RoundImageView;

public final class ViewholderCollectArticleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view with id article_img must be a RoundImageView or a subclass of it; findViewById's
     * result is assigned unchecked, so any other class fails in bind with ClassCastException.
     */
    @NonNull
    public final RoundImageView articleImg;

    @NonNull
    public final TextView articleName;

    @NonNull
    public final TextView articleTime;

    /**
     * Private, so only bind creates instances, and it does so only after all three lookups
     * succeed.
     */
    private ViewholderCollectArticleBinding(@NonNull LinearLayout rootView,
            @NonNull RoundImageView articleImg, @NonNull TextView articleName,
            @NonNull TextView articleTime) {
        this.rootView = rootView;
        this.articleImg = articleImg;
        this.articleName = articleName;
        this.articleTime = articleTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewholderCollectArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderCollectArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, is used only for layout parameters; attaching is done explicitly
        // below when requested and needs a non-null parent.
        View root = inflater.inflate(R.layout.viewholder_collect_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewholderCollectArticleBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it holds the first id not found. For
        // example, if article_img and article_name are found but article_time is not, the
        // exception names article_time.
        missingId:
        {
            id = R.id.article_img;
            RoundImageView articleImg = rootView.findViewById(id);
            if (articleImg == null) {
                break missingId;
            }

            id = R.id.article_name;
            TextView articleName = rootView.findViewById(id);
            if (articleName == null) {
                break missingId;
            }

            id = R.id.article_time;
            TextView articleTime = rootView.findViewById(id);
            if (articleTime == null) {
                break missingId;
            }

            // The root cast happens only after every child is found, so a non-LinearLayout root
            // throws ClassCastException, not the missing-view exception.
            return new ViewholderCollectArticleBinding((LinearLayout) rootView, articleImg,
                    articleName, articleTime);
        }
        // The numeric id is converted to its package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
