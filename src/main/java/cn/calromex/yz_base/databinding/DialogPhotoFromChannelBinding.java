/*
 * Binds the dialog_photo_from_channel layout: a LinearLayout root with three required TextViews,
 * cancel, fromAlbum and fromCamera. Every way of getting an instance passes through bind, which
 * looks the three up in that order and constructs the holder only when all resolve. The binding
 * sets no text or listeners; it only hands callers direct references to the views.
 */
package cn.calromex.yz_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.yz_base.R;

public final class DialogPhotoFromChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView fromAlbum;

  @NonNull
  public final TextView fromCamera;

  private DialogPhotoFromChannelBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView fromAlbum, @NonNull TextView fromCamera) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.fromAlbum = fromAlbum;
    this.fromCamera = fromCamera;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoFromChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the root has no parent-supplied layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoFromChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_photo_from_channel, parent, false);
    if (attachToParent) {
      // addView without an index puts the root after any children parent already has.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoFromChannelBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // If from_album is missing, the break skips the from_camera lookup entirely and the exception
    // names from_album.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.from_album;
      TextView fromAlbum = rootView.findViewById(id);
      if (fromAlbum == null) {
        break missingId;
      }

      id = R.id.from_camera;
      TextView fromCamera = rootView.findViewById(id);
      if (fromCamera == null) {
        break missingId;
      }

      return new DialogPhotoFromChannelBinding((LinearLayout) rootView, cancel, fromAlbum,
          fromCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
