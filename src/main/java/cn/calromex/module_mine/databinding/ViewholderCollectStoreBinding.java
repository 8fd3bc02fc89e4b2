/*
 * Wraps the viewholder_collect_store layout: a LinearLayout root holding a time TextView, an
 * ImageView and a name TextView, kept as final fields. Both inflate overloads build the view tree
 * and pass it to bind. bind looks up each child once by id, then either returns a filled instance
 * or throws, so callers read fields instead of repeating findViewById.
 */
package cn.calromex.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_mine.R;

public final class ViewholderCollectStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView followTime;

  @NonNull
  public final ImageView storeImg;

  @NonNull
  public final TextView storeName;

  /**
   * Private, so the only way to get an instance is through bind, after every child has been found
   * non-null.
   */
  private ViewholderCollectStoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView followTime, @NonNull ImageView storeImg, @NonNull TextView storeName) {
    this.rootView = rootView;
    this.followTime = followTime;
    this.storeImg = storeImg;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderCollectStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout params, then adds the root
   * itself when attachToParent is true; passing true with a null parent fails at addView.
   */
  @NonNull
  public static ViewholderCollectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_collect_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderCollectStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before its null check, so a break leaves id naming the first missing
    // view, checked in the order follow_time, store_img, store_name.
    missingId: {
      id = R.id.follow_time;
      TextView followTime = rootView.findViewById(id);
      if (followTime == null) {
        break missingId;
      }

      id = R.id.store_img;
      ImageView storeImg = rootView.findViewById(id);
      if (storeImg == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      return new ViewholderCollectStoreBinding((LinearLayout) rootView, followTime, storeImg,
          storeName);
    }
    // Converts the numeric id into its resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
