/*
 * Binds the viewholder_team_person layout: a LinearLayout root with a circular avatar image and
 * TextViews for the grade and the name. The inflate overloads create the tree and hand it to bind.
 * bind fetches the three children in a fixed order and returns a filled instance, or throws,
 * naming the first id not found.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewholderTeamPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleImageView, so the layout's user_avatar must be that class or the lookup's
   * assignment throws ClassCastException.
   */
  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final TextView userGrade;

  @NonNull
  public final TextView userName;

  /**
   * Private; bind is the only caller, and it passes each view only after it was found.
   */
  private ViewholderTeamPersonBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView userAvatar, @NonNull TextView userGrade,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.userAvatar = userAvatar;
    this.userGrade = userGrade;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderTeamPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is fixed to false so parent only lends layout params; the root joins parent
   * through addView only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ViewholderTeamPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_team_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderTeamPersonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is user_avatar, user_grade, user_name; lookup stops at the first null, so with only
    // user_name present the message names user_avatar.
    missingId: {
      id = R.id.user_avatar;
      CircleImageView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_grade;
      TextView userGrade = rootView.findViewById(id);
      if (userGrade == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      return new ViewholderTeamPersonBinding((LinearLayout) rootView, userAvatar, userGrade,
          userName);
    }
    // Maps the failing id to its resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
