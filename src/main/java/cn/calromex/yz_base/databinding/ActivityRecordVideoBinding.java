/*
 * Holds references to the eight required children of a layout with a ConstraintLayout root. These
 * are TextViews, a nested ConstraintLayout, a MainHeadView, a CircleProgressView, a
 * CircleImageView thumbImg and a CameraX CameraView. Both inflate overloads inflate the layout and
 * pass its root to bind, the only place where views are resolved. bind checks the children one at
 * a time in a fixed order and constructs the holder only after all eight are found, so a partly
 * bound instance cannot exist.
 */
package cn.calromex.yz_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.CameraView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.calromex.yz_base.R;
import cn.calromex.yz_base.widget.MainHeadView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imkit.widget.CircleProgressView;

public final class ActivityRecordVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final MainHeadView headView;

  @NonNull
  public final CircleProgressView progressBar2;

  @NonNull
  public final TextView recordStatus;

  @NonNull
  public final CircleImageView thumbImg;

  @NonNull
  public final TextView used;

  @NonNull
  public final CameraView videoView;

  private ActivityRecordVideoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull ConstraintLayout constraintLayout2, @NonNull MainHeadView headView,
      @NonNull CircleProgressView progressBar2, @NonNull TextView recordStatus,
      @NonNull CircleImageView thumbImg, @NonNull TextView used, @NonNull CameraView videoView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.constraintLayout2 = constraintLayout2;
    this.headView = headView;
    this.progressBar2 = progressBar2;
    this.recordStatus = recordStatus;
    this.thumbImg = thumbImg;
    this.used = used;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false keeps the parent's layout params on the root
    // while returning the root itself, which bind needs in order to search and cast it.
    View root = inflater.inflate(R.layout.activity_record_video, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordVideoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Lookups run in the listed order and stop at the first null. If both record_status and used
    // are missing, the exception names only record_status.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.headView;
      MainHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      CircleProgressView progressBar2 = rootView.findViewById(id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.record_status;
      TextView recordStatus = rootView.findViewById(id);
      if (recordStatus == null) {
        break missingId;
      }

      id = R.id.thumb_img;
      CircleImageView thumbImg = rootView.findViewById(id);
      if (thumbImg == null) {
        break missingId;
      }

      id = R.id.used;
      TextView used = rootView.findViewById(id);
      if (used == null) {
        break missingId;
      }

      id = R.id.videoView;
      CameraView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The arguments follow the field order. The root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityRecordVideoBinding((ConstraintLayout) rootView, cancel, constraintLayout2,
          headView, progressBar2, recordStatus, thumbImg, used, videoView);
    }
    // Turns the id of the failed lookup back into its resource name, so the message shows which
    // child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
