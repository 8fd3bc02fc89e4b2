/*
 * Binds the system message row: a LinearLayout root with a nested LinearLayout and sub-title, time
 * and title TextViews. Both inflate overloads build the tree and delegate to bind. bind resolves
 * message_info, sub_title, time and title in that order and throws naming the first missing one.
 */
package cn.calromex.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_main.R;

public final class ViewholderSystemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout nested in the root and separate from rootView; getRoot never returns it.
   */
  @NonNull
  public final LinearLayout messageInfo;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ViewholderSystemMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout messageInfo, @NonNull TextView subTitle, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.messageInfo = messageInfo;
    this.subTitle = subTitle;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout parameters only, and the attach happens in addView. parent must
    // therefore be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.viewholder_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderSystemMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message_info;
      LinearLayout messageInfo = rootView.findViewById(id);
      if (messageInfo == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ViewholderSystemMessageBinding((LinearLayout) rootView, messageInfo, subTitle,
          time, title);
    }
    // Example: with message_info and sub_title present but time absent, the break leaves id at
    // R.id.time and title is never searched. The message then ends with the package:id/time
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
