/*
 * Binds a row that carries a title TextView and a RecyclerView of its own, so each row of an outer
 * list hosts a nested list. Both inflate overloads route through bind. bind looks up category_name
 * and then third_category, and throws on the first one missing.
 */
package cn.calromex.module_category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_category.R;

/**
 * A view binding class for the view {@code viewholder_second_category.xml}.
 */
public final class ViewholderSecondCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryName;

  /**
   * Lives inside a list row, so each bound row needs its own adapter and layout manager set before
   * this inner list shows anything.
   */
  @NonNull
  public final RecyclerView thirdCategory;

  private ViewholderSecondCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryName, @NonNull RecyclerView thirdCategory) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.thirdCategory = thirdCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderSecondCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderSecondCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_second_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderSecondCategoryBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so a failure can be reported by name.
    int id;
    // Breaking out of this block skips the return and lands on the exception below.
    missingId: {
      id = R.id.category_name;
      TextView categoryName = rootView.findViewById(id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.third_category;
      RecyclerView thirdCategory = rootView.findViewById(id);
      if (thirdCategory == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type throws ClassCastException.
      return new ViewholderSecondCategoryBinding((LinearLayout) rootView,
          categoryName, thirdCategory);
    }
    // Example: if third_category is absent, the lookup of category_name has already passed, and
    // the message names third_category.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
