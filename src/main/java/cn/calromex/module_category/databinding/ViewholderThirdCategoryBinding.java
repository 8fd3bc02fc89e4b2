/*
 * Binds a row holding a RoundImageView and a TextView inside a LinearLayout root. inflate builds
 * the tree and passes it to bind. bind finds category_img first and then category_name, returning
 * a binding only when both exist, and otherwise throws with the name of the first missing ID.
 */
package cn.calromex.module_category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_category.R;
import cn.calromex.yz_base.widget.RoundImageView;

/**
 * A view binding class for the view {@code viewholder_third_category.xml}.
 */
public final class ViewholderThirdCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the base module's RoundImageView, so the layout must declare that class under this ID
   * or the lookup result will not match the field type.
   */
  @NonNull
  public final RoundImageView categoryImg;

  @NonNull
  public final TextView categoryName;

  private ViewholderThirdCategoryBinding(@NonNull LinearLayout rootView,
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
  public static ViewholderThirdCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderThirdCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_third_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderThirdCategoryBinding bind(@NonNull View rootView) {
    // Records each ID before its lookup so the exception can name the failing one.
    int id;
    missingId: {
      id = R.id.category_img;
      // findViewById searches only this root's subtree, so IDs shared with other layouts do not
      // collide.
      RoundImageView categoryImg = rootView.findViewById(id);
      if (categoryImg == null) {
        break missingId;
      }

      id = R.id.category_name;
      TextView categoryName = rootView.findViewById(id);
      if (categoryName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException.
      return new ViewholderThirdCategoryBinding((LinearLayout) rootView, categoryImg, categoryName);
    }
    // Example: if category_img is missing, the search stops there and category_name is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
