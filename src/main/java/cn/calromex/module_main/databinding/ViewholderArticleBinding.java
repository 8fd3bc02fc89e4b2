/*
 * Binds the article row layout: a LinearLayout root holding a RoundImageView and two TextViews,
 * exposed as final fields. The inflate overloads create the tree and pass it to bind. bind looks
 * up article_img, article_name and article_time in that order, then either builds the binding or
 * throws naming the first ID it could not find.
 */
package cn.calromex.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_main.R;
import cn.calromex.yz_base.widget.RoundImageView;

public final class ViewholderArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView articleImg;

  @NonNull
  public final TextView articleName;

  @NonNull
  public final TextView articleTime;

  private ViewholderArticleBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView articleImg, @NonNull TextView articleName,
      @NonNull TextView articleTime) {
    this.rootView = rootView;
    this.articleImg = articleImg;
    this.articleName = articleName;
    this.articleTime = articleTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters and the view is added by addView, so a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.viewholder_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderArticleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.article_img;
      RoundImageView articleImg = rootView.findViewById(id);
      if (articleImg == null) {
        break missingId;
      }

      id = R.id.article_name;
      TextView articleName = rootView.findViewById(id);
      if (articleName == null) {
        break missingId;
      }

      id = R.id.article_time;
      TextView articleTime = rootView.findViewById(id);
      if (articleTime == null) {
        break missingId;
      }

      return new ViewholderArticleBinding((LinearLayout) rootView, articleImg, articleName,
          articleTime);
    }
    // Example: if article_img and article_name are found but article_time is not, id still holds
    // R.id.article_time. The message is then the fixed prefix followed by its full resource name
    // in package:id/article_time form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
