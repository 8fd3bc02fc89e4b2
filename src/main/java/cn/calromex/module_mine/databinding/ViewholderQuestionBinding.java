/*
 * Binds the viewholder_question layout: a LinearLayout root holding a title TextView and an inner
 * LinearLayout for the question entries. inflate builds the tree and bind resolves both children
 * by id. It returns the binding, or throws with the name of the first missing id.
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

public final class ViewholderQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the container is exposed; this class adds no rows to it, and its contents are up to the
   * caller.
   */
  @NonNull
  public final LinearLayout questionList;

  @NonNull
  public final TextView questionTitle;

  private ViewholderQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout questionList, @NonNull TextView questionTitle) {
    this.rootView = rootView;
    this.questionList = questionList;
    this.questionTitle = questionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then attaches via addView only when attachToParent is true; a null
   * parent is allowed only when that flag is false.
   */
  @NonNull
  public static ViewholderQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // question_list is looked up before question_title, so when both are missing the message names
    // question_list.
    missingId: {
      id = R.id.question_list;
      LinearLayout questionList = rootView.findViewById(id);
      if (questionList == null) {
        break missingId;
      }

      id = R.id.question_title;
      TextView questionTitle = rootView.findViewById(id);
      if (questionTitle == null) {
        break missingId;
      }

      return new ViewholderQuestionBinding((LinearLayout) rootView, questionList, questionTitle);
    }
    // id still holds the failed lookup's id when control reaches here, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
