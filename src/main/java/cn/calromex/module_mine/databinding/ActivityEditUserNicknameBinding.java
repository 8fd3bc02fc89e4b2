/*
 * Binds the edit-nickname layout: an EditText, a header, one ImageView used to clear the nickname,
 * three more ImageViews and three LinearLayouts, each as a final field. Both inflate overloads
 * lead into bind, which looks up nine ids one after another and throws on the first one it cannot
 * find. Every child is required, including the numbered imageView and linearLayout ones, so
 * removing or renaming any of them in the layout makes bind fail. The instance stores only these
 * references and the root.
 */
package cn.calromex.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_mine.R;
import cn.calromex.yz_base.widget.MainHeadView;

public final class ActivityEditUserNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearNickname;

  @NonNull
  public final EditText editUserNickname;

  @NonNull
  public final MainHeadView headView;

  /**
   * imageView, imageView2 and imageView3 are separate required lookups by their own ids, not views
   * found by position.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  /**
   * These three LinearLayout fields are distinct from the root, which has the same type but is
   * reached through getRoot.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  private ActivityEditUserNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearNickname, @NonNull EditText editUserNickname,
      @NonNull MainHeadView headView, @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3) {
    this.rootView = rootView;
    this.clearNickname = clearNickname;
    this.editUserNickname = editUserNickname;
    this.headView = headView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach; the caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching by hand keeps the return value as the
    // inflated root for bind.
    View root = inflater.inflate(R.layout.activity_edit_user_nickname, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserNicknameBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.clear_nickname;
      ImageView clearNickname = rootView.findViewById(id);
      if (clearNickname == null) {
        break missingId;
      }

      // The same edit_user_nickname id is a TextView in the user-info layout, but here it must be
      // an EditText; each binding checks only its own tree.
      id = R.id.edit_user_nickname;
      EditText editUserNickname = rootView.findViewById(id);
      if (editUserNickname == null) {
        break missingId;
      }

      id = R.id.headView;
      MainHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // Reached only after all nine lookups have succeeded; the cast requires a LinearLayout root.
      return new ActivityEditUserNicknameBinding((LinearLayout) rootView, clearNickname,
          editUserNickname, headView, imageView, imageView2, imageView3, linearLayout, linearLayout2,
          linearLayout3);
    }
    // For example, if linearLayout2 is missing, the exception names linearLayout2, after all the
    // views before it have been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
