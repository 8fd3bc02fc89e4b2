/*
 * Holds typed references to the views of a category row layout whose root is a LinearLayout: an
 * isSelected view and a name TextView. Both inflate overloads inflate the layout and pass its root
 * to bind, so bind is the single place that resolves child views and builds the instance. Each
 * child is looked up once, so the fields stay fixed for the object's life. A missing child stops
 * construction with a NullPointerException naming its resource id.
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

public final class ViewholderStoreFirstCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View isSelected;

  @NonNull
  public final TextView name;

  private ViewholderStoreFirstCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull View isSelected, @NonNull TextView name) {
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
  public static ViewholderStoreFirstCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderStoreFirstCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false applies the parent's layout params but still returns the
    // layout's own root. Inflating with attach true would return parent instead, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.viewholder_store_first_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderStoreFirstCategoryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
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

      return new ViewholderStoreFirstCategoryBinding((LinearLayout) rootView, isSelected, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
