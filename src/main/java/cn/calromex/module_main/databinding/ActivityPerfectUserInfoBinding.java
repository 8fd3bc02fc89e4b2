/*
 * Binds the profile-completion layout to typed fields: a LinearLayout root with an EditText, a
 * CircleImageView from the de.hdodenhof library, and five TextViews. Inflating goes through
 * inflate, which always ends in bind. bind checks the seven children one by one and either returns
 * a filled holder or throws naming the first absent id. No instance exists without all seven
 * views.
 */
package cn.calromex.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_main.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Immutable after construction; getRoot and the public fields expose the same objects found during
 * bind.
 */
public final class ActivityPerfectUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final TextView man;

  @NonNull
  public final EditText nickName;

  @NonNull
  public final TextView register;

  @NonNull
  public final TextView uploadAvatar;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final TextView woman;

  /**
   * Stores the arguments without checks because bind has already rejected any null lookup.
   */
  private ActivityPerfectUserInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView birthday,
      @NonNull TextView man, @NonNull EditText nickName, @NonNull TextView register,
      @NonNull TextView uploadAvatar, @NonNull CircleImageView userAvatar, @NonNull TextView woman) {
    this.rootView = rootView;
    this.birthday = birthday;
    this.man = man;
    this.nickName = nickName;
    this.register = register;
    this.uploadAvatar = uploadAvatar;
    this.userAvatar = userAvatar;
    this.woman = woman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerfectUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attach set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerfectUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the manual addView below; the inflater itself is never asked to
    // attach. A true flag with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_perfect_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerfectUserInfoBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first missing view.
    int id;
    missingId: {
      // Order is birthday, man, nickName, register, upload_avatar, user_avatar, woman; if both man
      // and woman are absent, only man is reported, because the break happens first.
      id = R.id.birthday;
      TextView birthday = rootView.findViewById(id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.man;
      TextView man = rootView.findViewById(id);
      if (man == null) {
        break missingId;
      }

      id = R.id.nickName;
      EditText nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      id = R.id.upload_avatar;
      TextView uploadAvatar = rootView.findViewById(id);
      if (uploadAvatar == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.woman;
      TextView woman = rootView.findViewById(id);
      if (woman == null) {
        break missingId;
      }

      // Needs rootView to be a LinearLayout itself, or this cast throws ClassCastException.
      return new ActivityPerfectUserInfoBinding((LinearLayout) rootView, birthday, man, nickName,
          register, uploadAvatar, userAvatar, woman);
    }
    // Only reachable by break, so id always names a view that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
