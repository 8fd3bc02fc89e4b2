/*
 * Wraps the activity_help layout in typed fields. Both inflate overloads end in bind, which looks
 * up five required child views by id and stores them with the LinearLayout root. bind throws
 * NullPointerException if any of the five ids is absent under the given root.
 */
package cn.calromex.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_mine.R;
import cn.calromex.yz_base.widget.MainHeadView;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedBack;

  @NonNull
  public final MainHeadView headView;

  @NonNull
  public final LinearLayout hotQuestionLl;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final RecyclerView rcv;

  private ActivityHelpBinding(@NonNull LinearLayout rootView, @NonNull TextView feedBack,
      @NonNull MainHeadView headView, @NonNull LinearLayout hotQuestionLl,
      @NonNull TextView questionTitle, @NonNull RecyclerView rcv) {
    this.rootView = rootView;
    this.feedBack = feedBack;
    this.headView = headView;
    this.hotQuestionLl = hotQuestionLl;
    this.questionTitle = questionTitle;
    this.rcv = rcv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the view is inflated without parent layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added here after inflation
    // instead. The view handed to bind is therefore always the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order feed_back, headView, hot_question_ll, question_title, rcv. If the
    // first two are present but hot_question_ll is not, the break leaves id at
    // R.id.hot_question_ll, and that name is reported even if later ids are also missing.
    missingId: {
      id = R.id.feed_back;
      TextView feedBack = rootView.findViewById(id);
      if (feedBack == null) {
        break missingId;
      }

      id = R.id.headView;
      MainHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.hot_question_ll;
      LinearLayout hotQuestionLl = rootView.findViewById(id);
      if (hotQuestionLl == null) {
        break missingId;
      }

      id = R.id.question_title;
      TextView questionTitle = rootView.findViewById(id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = rootView.findViewById(id);
      if (rcv == null) {
        break missingId;
      }

      return new ActivityHelpBinding((LinearLayout) rootView, feedBack, headView, hotQuestionLl,
          questionTitle, rcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
