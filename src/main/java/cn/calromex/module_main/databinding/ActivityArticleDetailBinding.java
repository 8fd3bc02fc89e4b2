/*
 * Binds the article detail screen layout: a LinearLayout root holding a MainHeadView, an ImageView
 * and a WebView from the com.tencent.smtt.sdk package rather than android.webkit. Both inflate
 * overloads inflate the layout and pass it to bind. bind finds the three children by ID in that
 * order and builds the binding only when all are present; otherwise it throws an exception naming
 * the first missing ID.
 */
package cn.calromex.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_main.R;
import cn.calromex.yz_base.widget.MainHeadView;

import com.tencent.smtt.sdk.WebView;

/**
 * A view binding for {@link LinearLayout}
 * @see ActivityArticleDetailBinding#inflate(LayoutInflater)
 * @see ActivityArticleDetailBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see ActivityArticleDetailBinding#bind(View)
 */
public final class ActivityArticleDetailBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MainHeadView headView;
    public final ImageView isHelpful;
    public final WebView web;

    private ActivityArticleDetailBinding(LinearLayout rootView, MainHeadView headView, ImageView isHelpful, WebView web) {
        this.rootView = rootView;
        this.headView = headView;
        this.isHelpful = isHelpful;
        this.web = web;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is returned detached and gets no container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater; if attachToParent is true the parent must be
        // non-null, because addView is called on it directly.
        View root = inflater.inflate(R.layout.activity_article_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ActivityArticleDetailBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a failure it still names the view that was
        // missing. For example, with headView found but is_helpful absent, the exception reports
        // is_helpful.
        int id = R.id.headView;
        MainHeadView headView = rootView.findViewById(id);
        if (headView != null) {
            id = R.id.is_helpful;
            ImageView isHelpful = rootView.findViewById(id);
            if (isHelpful != null) {
                id = R.id.web;
                // The lookup is cast to the SDK's WebView, so a layout that declares the platform
                // WebView under this ID fails with ClassCastException rather than returning null.
                WebView web = rootView.findViewById(id);
                if (web != null) {
                    // Reached only when all three lookups succeed; the root is cast to
                    // LinearLayout.
                    return new ActivityArticleDetailBinding((LinearLayout) rootView, headView, isHelpful, web);
                }
            }
        }

        // Runs only after a failed lookup; it turns the numeric ID into a resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
