/*
 * Binds the activity_answer layout, holding the header and the two TextViews question_q and
 * question_a. inflate builds the tree and hands the root to bind. bind looks up each id, throws on
 * the first one missing, and requires the root to be a LinearLayout.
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

/**
 * 回答详情
 */
public final class ActivityAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MainHeadView headView;

  @NonNull
  public final TextView questionA;

  @NonNull
  public final TextView questionQ;

  private ActivityAnswerBinding(@NonNull LinearLayout rootView, @NonNull MainHeadView headView,
      @NonNull TextView questionA, @NonNull TextView questionQ) {
    this.rootView = rootView;
    this.headView = headView;
    this.questionA = questionA;
    this.questionQ = questionQ;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes produce no layout parameters until the view
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run headView, then question_a, then question_q. If question_a is missing, question_q
    // is never searched and the error names question_a.
    missingId: {
      id = R.id.headView;
      MainHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.question_a;
      TextView questionA = rootView.findViewById(id);
      if (questionA == null) {
        break missingId;
      }

      id = R.id.question_q;
      TextView questionQ = rootView.findViewById(id);
      if (questionQ == null) {
        break missingId;
      }

      return new ActivityAnswerBinding((LinearLayout) rootView, headView, questionA, questionQ);
    }
    // Reached only after a break; getResourceName turns the saved id into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
