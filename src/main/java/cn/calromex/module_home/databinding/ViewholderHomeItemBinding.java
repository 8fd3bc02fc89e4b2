/*
 * Binds a home list row made of an ImageView img and a TextView name inside a LinearLayout. Both
 * inflate overloads end in bind. bind looks up img and then name, and returns a binding only when
 * both exist. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package cn.calromex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_home.R;

/**
 * A view binding class for the view {@code viewholder_home_item.xml}.
 */
public final class ViewholderHomeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The img ID also appears in the member goods row; lookups are scoped to each row's root, so the
   * shared ID is not ambiguous.
   */
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  private ViewholderHomeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.img = img;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderHomeItemBinding bind(@NonNull View rootView) {
    // Holds the current ID so a failed lookup can be reported by name.
    int id;
    missingId: {
      id = R.id.img;
      // findViewById searches only within rootView, including the root itself.
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewholderHomeItemBinding((LinearLayout) rootView, img, name);
    }
    // Example: with img present but name absent, the message names name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
