/*
 * Binds the dialog_location_selector layout: a LinearLayout root holding a confirm TextView and a
 * CommunityPicker with id location. The inflate overloads create the tree and delegate to bind.
 * bind finds both children by id and builds the holder, or throws if either is missing or the root
 * is not a LinearLayout.
 */
package cn.calromex.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_mine.R;
import cn.calromex.module_mine.widght.community.CommunityPicker;

public final class DialogLocationSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final CommunityPicker location;

  private DialogLocationSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirm, @NonNull CommunityPicker location) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.location = location;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a given parent only provides layout params. Setting
    // attachToParent to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_location_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // confirm is looked up first, so if both views are missing the exception names confirm.
    missingId: {
      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.location;
      CommunityPicker location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      // A root of any other type fails this cast with ClassCastException.
      return new DialogLocationSelectorBinding((LinearLayout) rootView, confirm, location);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
