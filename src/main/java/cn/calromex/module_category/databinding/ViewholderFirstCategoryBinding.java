/*
 * Binds a row laid out as a LinearLayout with two children: a plain View under the ID isSelected
 * and a TextView under name. inflate builds the tree and hands it to bind, which looks up both
 * children in that order. The binding is built only when both exist; otherwise bind throws, naming
 * the first absent ID.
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

/**
 * A view binding class for the view {@code viewholder_first_category.xml}.
 */
public final class ViewholderFirstCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View isSelected;

  @NonNull
  public final TextView name;

  private ViewholderFirstCategoryBinding(@NonNull LinearLayout rootView, @NonNull View isSelected,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.isSelected = isSelected;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderFirstCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderFirstCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_first_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderFirstCategoryBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried, which is the one the error message reports.
    int id;
    missingId: {
      id = R.id.isSelected;
      View isSelected = rootView.findViewById(id);
      if (isSelected == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException.
      return new ViewholderFirstCategoryBinding((LinearLayout) rootView, isSelected, name);
    }
    // Example: with isSelected present but name absent, id is R.id.name and the message ends in
    // its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
