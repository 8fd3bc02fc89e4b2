/*
 * Binds the message-detail layout, a LinearLayout root containing a MainHeadView, a TextView and a
 * WebView from the com.tencent.smtt.sdk package. Callers inflate through inflate or pass an
 * existing view to bind. bind verifies all three children in order before constructing the holder.
 * On the first absent child it throws with that child's resource name.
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
import cn.calromex.yz_base.widget.MainHeadView;

import com.tencent.smtt.sdk.WebView;

/**
 * The webView field is typed as the com.tencent.smtt.sdk WebView, so the view in the layout must
 * be of that class for the lookup to match this type.
 */
public final class ActivitySystemMessageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MainHeadView headView;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind, after its null checks.
   */
  private ActivitySystemMessageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MainHeadView headView, @NonNull TextView textContent, @NonNull WebView webView) {
    this.rootView = rootView;
    this.headView = headView;
    this.textContent = textContent;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then attaches only if asked; a null parent with attach set to true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_system_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemMessageDetailBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first missing view.
    int id;
    missingId: {
      // Checks run headView, text_content, webView; the first null breaks out, and the remaining
      // checks are skipped.
      id = R.id.headView;
      MainHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivitySystemMessageDetailBinding((LinearLayout) rootView, headView, textContent,
          webView);
    }
    // id holds the failed lookup's value, turned here into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
