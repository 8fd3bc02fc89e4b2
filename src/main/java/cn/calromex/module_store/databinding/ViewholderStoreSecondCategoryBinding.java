/*
 * Binds a second-level category row: a LinearLayout root containing a categoryName TextView and a
 * nested thirdCategory RecyclerView. Inflation and binding meet in bind, which resolves the two
 * children in order and returns an instance whose fields never change afterward. The RecyclerView
 * is only exposed here, and this class sets no adapter or layout manager on it.
 */
package cn.calromex.module_store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_store.R;

public final class ViewholderStoreSecondCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final RecyclerView thirdCategory;

  private ViewholderStoreSecondCategoryBinding(@NonNull LinearLayout rootView,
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
  public static ViewholderStoreSecondCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderStoreSecondCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_store_second_category, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with a null parent this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderStoreSecondCategoryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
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

      return new ViewholderStoreSecondCategoryBinding((LinearLayout) rootView, categoryName,
          thirdCategory);
    }
    // Reached only through a break, so id names the first child found missing. For example, if
    // category_name resolved but the RecyclerView did not, the message names third_category.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
