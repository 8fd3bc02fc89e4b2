/*
 * Holds typed references for a layout whose root is a ConstraintLayout: a content TextView, a
 * ViewPager, a circular avatar image and a name TextView. inflate hands the root to bind. bind
 * checks four ids in order and throws with the first missing id's resource name, so a returned
 * instance always has all four views.
 */
package cn.calromex.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.calromex.module_shopping.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityEvaluateDetailBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout, and bind casts to that type, so the layout must keep one as
   * its root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView evaluateContent;

  /**
   * The field is named layout_2, but bind looks it up under R.id.layout; any code that searches by
   * id must use R.id.layout.
   */
  @NonNull
  public final ViewPager layout_2;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final TextView userName;

  private ActivityEvaluateDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView evaluateContent, @NonNull ViewPager layout_2,
      @NonNull CircleImageView userAvatar, @NonNull TextView userName) {
    this.rootView = rootView;
    this.evaluateContent = evaluateContent;
    this.layout_2 = layout_2;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters. A true attachToParent
    // then calls addView on parent, which must therefore be non-null.
    View root = inflater.inflate(R.layout.activity_evaluate_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateDetailBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in 'id'.
    int id;
    missingId: {
      id = R.id.evaluate_content;
      TextView evaluateContent = rootView.findViewById(id);
      if (evaluateContent == null) {
        break missingId;
      }

      id = R.id.layout;
      ViewPager layout_2 = rootView.findViewById(id);
      if (layout_2 == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityEvaluateDetailBinding((ConstraintLayout) rootView, evaluateContent,
          layout_2, userAvatar, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
