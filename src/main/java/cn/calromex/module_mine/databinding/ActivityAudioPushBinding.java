/*
 * Binds the activity_audio_push layout: the header and two TextViews, isOpenNotification and
 * openSetNotification. Callers either inflate the layout or bind an existing tree. bind finds the
 * three views by id and returns a binding only if all exist under a LinearLayout root; otherwise
 * it throws.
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
import cn.calromex.yz_base.widget.MainHeadView;

public final class ActivityAudioPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MainHeadView headView;

  /**
   * Its id isOpenNotification matches the field name exactly, while open_set_notification below
   * maps to the camelCase field openSetNotification.
   */
  @NonNull
  public final TextView isOpenNotification;

  @NonNull
  public final TextView openSetNotification;

  private ActivityAudioPushBinding(@NonNull LinearLayout rootView, @NonNull MainHeadView headView,
      @NonNull TextView isOpenNotification, @NonNull TextView openSetNotification) {
    this.rootView = rootView;
    this.headView = headView;
    this.isOpenNotification = isOpenNotification;
    this.openSetNotification = openSetNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. When attachToParent is true, addView attaches
    // it, which needs a non-null parent or a NullPointerException follows.
    View root = inflater.inflate(R.layout.activity_audio_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioPushBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block label shares the name missingId with the String declared after the block. Labels
    // and variables live in separate namespaces in Java, so both compile.
    missingId: {
      id = R.id.headView;
      MainHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.isOpenNotification;
      TextView isOpenNotification = rootView.findViewById(id);
      if (isOpenNotification == null) {
        break missingId;
      }

      id = R.id.open_set_notification;
      TextView openSetNotification = rootView.findViewById(id);
      if (openSetNotification == null) {
        break missingId;
      }

      return new ActivityAudioPushBinding((LinearLayout) rootView, headView, isOpenNotification,
          openSetNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
