/*
 * Binds the view_main_head layout, a LinearLayout root with nine required child views, among them
 * a ConstraintLayout background, several images and titles, and an EditText search field. inflate
 * loads the layout detached and passes it to bind. bind checks the nine ids in a fixed order and
 * either builds the binding with all of them or throws for the first one missing. Callers change
 * the header through the public final fields and take the root from getRoot.
 */
package cn.calromex.yz_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.calromex.yz_base.R;

public final class ViewMainHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is a LinearLayout reference and is separate from the ViewGroup.addView method
   * called in inflate; binding.addView names the view, not a call.
   */
  @NonNull
  public final LinearLayout addView;

  @NonNull
  public final ConstraintLayout bgCustomHead;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final ImageView rightImgSecond;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final EditText search;

  @NonNull
  public final TextView tvCentreTitle;

  private ViewMainHeadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addView,
      @NonNull ConstraintLayout bgCustomHead, @NonNull ImageView leftImg,
      @NonNull TextView leftTitle, @NonNull ImageView rightImg, @NonNull ImageView rightImgSecond,
      @NonNull TextView rightTitle, @NonNull EditText search, @NonNull TextView tvCentreTitle) {
    this.rootView = rootView;
    this.addView = addView;
    this.bgCustomHead = bgCustomHead;
    this.leftImg = leftImg;
    this.leftTitle = leftTitle;
    this.rightImg = rightImg;
    this.rightImgSecond = rightImgSecond;
    this.rightTitle = rightTitle;
    this.search = search;
    this.tvCentreTitle = tvCentreTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the view afterwards keeps root equal to the layout's
    // LinearLayout. Inflating attached would make LayoutInflater return the parent instead.
    View root = inflater.inflate(R.layout.view_main_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first, so a break leaves id at the failing view. For example, if
    // add_view through left_title are found but right_img is not, right_img is reported and the
    // remaining four ids are never checked.
    missingId: {
      id = R.id.add_view;
      LinearLayout addView = rootView.findViewById(id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.bg_custom_head;
      ConstraintLayout bgCustomHead = rootView.findViewById(id);
      if (bgCustomHead == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = rootView.findViewById(id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.left_title;
      TextView leftTitle = rootView.findViewById(id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.right_img_second;
      ImageView rightImgSecond = rootView.findViewById(id);
      if (rightImgSecond == null) {
        break missingId;
      }

      id = R.id.right_title;
      TextView rightTitle = rootView.findViewById(id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.search;
      // search must be an EditText; a plain TextView or other class under this id throws
      // ClassCastException on assignment.
      EditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tv_centre_title;
      TextView tvCentreTitle = rootView.findViewById(id);
      if (tvCentreTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nine lookups succeed, so a wrong root type
      // surfaces as ClassCastException rather than as a missing-id error.
      return new ViewMainHeadBinding((LinearLayout) rootView, addView, bgCustomHead, leftImg,
          leftTitle, rightImg, rightImgSecond, rightTitle, search, tvCentreTitle);
    }
    // The message carries the resource name of the first unresolved id, not the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
