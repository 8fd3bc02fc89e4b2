/*
 * Binds the article list screen layout: a LinearLayout root holding a RecyclerView, a
 * SmartRefreshLayout, a TabLayout, a MainHeadView and two LinearLayouts, data and nonData. Both
 * inflate overloads inflate the layout and hand the root to bind. bind looks up the six children
 * by ID in alphabetical order of the field names and returns a binding only when every one is
 * found; otherwise it throws an exception naming the first missing one. Callers then use the
 * public final fields directly.
 */
package cn.calromex.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_main.R;
import cn.calromex.yz_base.widget.MainHeadView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding for {@link LinearLayout}
 * @see ActivityArticleListBinding#inflate(LayoutInflater)
 * @see ActivityArticleListBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see ActivityArticleListBinding#bind(View)
 */
public final class ActivityArticleListBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView articleRcv;
    public final SmartRefreshLayout articleSr;
    public final TabLayout articleTab;
    /**
     * Both data and nonData are plain LinearLayouts found under separate IDs; the binding only
     * stores them and does not show or hide either one.
     */
    public final LinearLayout data;
    public final MainHeadView headView;
    public final LinearLayout nonData;

    private ActivityArticleListBinding(LinearLayout rootView, RecyclerView articleRcv, SmartRefreshLayout articleSr, TabLayout articleTab, LinearLayout data, MainHeadView headView, LinearLayout nonData) {
        this.rootView = rootView;
        this.articleRcv = articleRcv;
        this.articleSr = articleSr;
        this.articleTab = articleTab;
        this.data = data;
        this.headView = headView;
        this.nonData = nonData;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root is detached and has
        // no container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout parameters here; with attachToParent true it
        // must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_article_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ActivityArticleListBinding bind(@NonNull View rootView) {
        // id always holds the ID of the current lookup, so when a lookup returns null control
        // leaves the nested ifs with id naming that view. For example, if article_rcv, article_sr,
        // article_tab and data are found but headView is not, the message names headView, even if
        // non_data is also missing.
        int id = R.id.article_rcv;
        RecyclerView articleRcv = rootView.findViewById(id);
        if (articleRcv != null) {
            id = R.id.article_sr;
            // findViewById searches all descendants and casts to the declared type, so a view
            // under this ID that is not a SmartRefreshLayout throws ClassCastException.
            SmartRefreshLayout articleSr = rootView.findViewById(id);
            if (articleSr != null) {
                id = R.id.article_tab;
                TabLayout articleTab = rootView.findViewById(id);
                if (articleTab != null) {
                    id = R.id.data;
                    LinearLayout data = rootView.findViewById(id);
                    if (data != null) {
                        id = R.id.headView;
                        MainHeadView headView = rootView.findViewById(id);
                        if (headView != null) {
                            id = R.id.non_data;
                            LinearLayout nonData = rootView.findViewById(id);
                            if (nonData != null) {
                                // Only reached when all six lookups are non-null; the root must be
                                // a LinearLayout or the cast throws.
                                return new ActivityArticleListBinding((LinearLayout) rootView, articleRcv, articleSr, articleTab, data, headView, nonData);
                            }
                        }
                    }
                }
            }
        }

        // Runs only after a failed lookup; the ID is resolved to its resource name for a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
