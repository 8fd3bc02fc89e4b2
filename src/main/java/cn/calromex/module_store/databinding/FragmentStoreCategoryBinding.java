/*
 * Binds the fragment_store_category layout, whose root is a FrameLayout holding two RecyclerViews,
 * storeFirstCategory and storeSecondaryCategory. inflate builds the tree and delegates to bind,
 * which looks up both lists by id. bind returns a binding only when both are present; otherwise it
 * throws, naming the missing id.
 */
package cn.calromex.module_store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_store.R;

public final class FragmentStoreCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView storeFirstCategory;

  @NonNull
  public final RecyclerView storeSecondaryCategory;

  private FragmentStoreCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView storeFirstCategory, @NonNull RecyclerView storeSecondaryCategory) {
    this.rootView = rootView;
    this.storeFirstCategory = storeFirstCategory;
    this.storeSecondaryCategory = storeSecondaryCategory;
  }

  /**
   * getRoot's return type is narrowed to FrameLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachToParent controls the explicit addView
    // below.
    View root = inflater.inflate(R.layout.fragment_store_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreCategoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view can be reported by its resource name.
    int id;
    // storeFirstCategory is checked before storeSecondaryCategory, so if both are missing the
    // message names store_first_category.
    missingId: {
      id = R.id.store_first_category;
      RecyclerView storeFirstCategory = rootView.findViewById(id);
      if (storeFirstCategory == null) {
        break missingId;
      }

      id = R.id.store_secondary_category;
      RecyclerView storeSecondaryCategory = rootView.findViewById(id);
      if (storeSecondaryCategory == null) {
        break missingId;
      }

      return new FragmentStoreCategoryBinding((FrameLayout) rootView, storeFirstCategory,
          storeSecondaryCategory);
    }
    // Converts the id left from the break into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
