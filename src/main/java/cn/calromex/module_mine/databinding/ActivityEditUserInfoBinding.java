/*
 * Binds the edit-user-info layout: a header, a circular avatar image and several TextViews for
 * profile values and actions. inflate creates the tree and passes its root to bind, which checks
 * eight ids in order and throws naming the first one that is absent. An instance only holds the
 * final view references, all non-null, and getRoot returns the LinearLayout root.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityEditUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeAvatar;

  @NonNull
  public final TextView editUserNickname;

  @NonNull
  public final MainHeadView headView;

  /**
   * CircleImageView comes from the de.hdodenhof library, and the view with the user_avatar id must
   * be of that type, or assigning the lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final TextView userBirthday;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userRemark;

  @NonNull
  public final TextView userSex;

  private ActivityEditUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changeAvatar, @NonNull TextView editUserNickname,
      @NonNull MainHeadView headView, @NonNull CircleImageView userAvatar,
      @NonNull TextView userBirthday, @NonNull TextView userId, @NonNull TextView userRemark,
      @NonNull TextView userSex) {
    this.rootView = rootView;
    this.changeAvatar = changeAvatar;
    this.editUserNickname = editUserNickname;
    this.headView = headView;
    this.userAvatar = userAvatar;
    this.userBirthday = userBirthday;
    this.userId = userId;
    this.userRemark = userRemark;
    this.userSex = userSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller decides where the root goes and when it gets LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated view itself; attaching is handled by
    // the following branch.
    View root = inflater.inflate(R.layout.activity_edit_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.change_avatar;
      TextView changeAvatar = rootView.findViewById(id);
      if (changeAvatar == null) {
        break missingId;
      }

      id = R.id.edit_user_nickname;
      TextView editUserNickname = rootView.findViewById(id);
      if (editUserNickname == null) {
        break missingId;
      }

      // The headView id belongs to this module's R class and is used by several layouts here; the
      // lookup is scoped to rootView, so each binding finds its own copy.
      id = R.id.headView;
      MainHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_birthday;
      TextView userBirthday = rootView.findViewById(id);
      if (userBirthday == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = rootView.findViewById(id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_remark;
      TextView userRemark = rootView.findViewById(id);
      if (userRemark == null) {
        break missingId;
      }

      id = R.id.user_sex;
      TextView userSex = rootView.findViewById(id);
      if (userSex == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the eight children are passed in the same order the
      // constructor declares them.
      return new ActivityEditUserInfoBinding((LinearLayout) rootView, changeAvatar,
          editUserNickname, headView, userAvatar, userBirthday, userId, userRemark, userSex);
    }
    // Uses the id left by the failed step; for example, a layout without user_sex fails only after
    // all seven earlier lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
