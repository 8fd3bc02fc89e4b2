/*
 * Binds a third-level category cell: a LinearLayout root with a RoundImageView categoryImg and a
 * categoryName TextView. Callers get an instance either from inflate, which inflates the layout
 * and then delegates, or from bind on a view they already have. bind looks up categoryImg before
 * categoryName and builds the object only once both resolve.
 */
package cn.calromex.module_store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_store.R;
import cn.calromex.yz_base.widget.RoundImageView;

public final class ViewholderStoreThirdCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView categoryImg;

  @NonNull
  public final TextView categoryName;

  private ViewholderStoreThirdCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView categoryImg, @NonNull TextView categoryName) {
    this.rootView = rootView;
    this.categoryImg = categoryImg;
    this.categoryName = categoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderStoreThirdCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderStoreThirdCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added by hand below, so the value
    // handed to bind is always the inflated root and never the parent.
    View root = inflater.inflate(R.layout.viewholder_store_third_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderStoreThirdCategoryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.category_img;
      RoundImageView categoryImg = rootView.findViewById(id);
      if (categoryImg == null) {
        break missingId;
      }

      id = R.id.category_name;
      TextView categoryName = rootView.findViewById(id);
      if (categoryName == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here even though both children were found.
      return new ViewholderStoreThirdCategoryBinding((LinearLayout) rootView, categoryImg,
          categoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
