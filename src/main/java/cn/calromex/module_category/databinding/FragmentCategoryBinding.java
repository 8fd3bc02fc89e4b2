/*
 * Holds typed references to the category screen's views, found once from a layout whose root is a
 * LinearLayout. Both inflate overloads end in bind, which looks up seven child views by ID in a
 * fixed order. bind builds the instance only when every one is found; the first absent ID stops
 * the search and is reported by its resource name. The object keeps no other state: getRoot gives
 * the view tree and the public fields give its children.
 */
package cn.calromex.module_category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_category.R;
import cn.calromex.yz_base.widget.MainHeadView;

import com.youth.banner.Banner;

/**
 * A view binding class for the view {@code fragment_category.xml}.
 */
public final class FragmentCategoryBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which returns it typed as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner categoryBanner;

  @NonNull
  public final RecyclerView firstCategory;

  @NonNull
  public final MainHeadView headView;

  @NonNull
  public final LinearLayout recommendBannerLayout;

  @NonNull
  public final ImageView recommendBannerOne;

  @NonNull
  public final ImageView recommendBannerTwo;

  @NonNull
  public final RecyclerView secondaryCategory;

  private FragmentCategoryBinding(@NonNull LinearLayout rootView, @NonNull Banner categoryBanner,
      @NonNull RecyclerView firstCategory, @NonNull MainHeadView headView,
      @NonNull LinearLayout recommendBannerLayout, @NonNull ImageView recommendBannerOne,
      @NonNull ImageView recommendBannerTwo, @NonNull RecyclerView secondaryCategory) {
    this.rootView = rootView;
    this.categoryBanner = categoryBanner;
    this.firstCategory = firstCategory;
    this.headView = headView;
    this.recommendBannerLayout = recommendBannerLayout;
    this.recommendBannerOne = recommendBannerOne;
    this.recommendBannerTwo = recommendBannerTwo;
    this.secondaryCategory = secondaryCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build the root's layout params from it
    // without attaching. Attaching is done by hand below, so bind always receives the layout's own
    // root. attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the view that was not found.
    int id;
    // A failed lookup breaks out of this labeled block to the error below; reaching the return
    // means all seven views were found.
    missingId: {
      id = R.id.category_banner;
      Banner categoryBanner = rootView.findViewById(id);
      if (categoryBanner == null) {
        break missingId;
      }

      id = R.id.first_category;
      RecyclerView firstCategory = rootView.findViewById(id);
      if (firstCategory == null) {
        break missingId;
      }

      id = R.id.headView;
      MainHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.recommend_banner_layout;
      LinearLayout recommendBannerLayout = rootView.findViewById(id);
      if (recommendBannerLayout == null) {
        break missingId;
      }

      id = R.id.recommend_banner_one;
      ImageView recommendBannerOne = rootView.findViewById(id);
      if (recommendBannerOne == null) {
        break missingId;
      }

      id = R.id.recommend_banner_two;
      ImageView recommendBannerTwo = rootView.findViewById(id);
      if (recommendBannerTwo == null) {
        break missingId;
      }

      id = R.id.secondary_category;
      RecyclerView secondaryCategory = rootView.findViewById(id);
      if (secondaryCategory == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentCategoryBinding((LinearLayout) rootView,
          categoryBanner, firstCategory, headView, recommendBannerLayout, recommendBannerOne,
          recommendBannerTwo, secondaryCategory);
    }
    // Example: if first_category is absent, id still holds R.id.first_category, and
    // getResourceName turns it into its package:id/first_category form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
