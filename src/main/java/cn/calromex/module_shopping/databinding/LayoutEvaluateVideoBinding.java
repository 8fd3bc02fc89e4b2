/*
 * Binds the layout_evaluate_video layout, whose root is a FrameLayout, to two image views, a
 * progress bar and a VideoView. inflate creates the views and hands the root to bind. bind looks
 * up image, is_video, progressBar and video_view in order, then either returns the binding or
 * throws, naming the first missing id.
 */
package cn.calromex.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_shopping.R;

public final class LayoutEvaluateVideoBinding implements ViewBinding {
  /**
   * Typed FrameLayout to match the cast in bind. getRoot returns this narrower type, so callers
   * need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView isVideo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final VideoView videoView;

  private LayoutEvaluateVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull ImageView isVideo, @NonNull ProgressBar progressBar, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.image = image;
    this.isVideo = isVideo;
    this.progressBar = progressBar;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEvaluateVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEvaluateVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the FrameLayout root itself. Passing the parent
    // still lets the inflater build matching layout params for it.
    View root = inflater.inflate(R.layout.layout_evaluate_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEvaluateVideoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // Example: if image and is_video are found but progressBar is missing, id holds
    // R.id.progressBar at the break and video_view is never searched.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.is_video;
      ImageView isVideo = rootView.findViewById(id);
      if (isVideo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new LayoutEvaluateVideoBinding((FrameLayout) rootView, image, isVideo, progressBar,
          videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
