// Stand-in for the old CameraX camera-view OnVideoSavedCallback (no served camera-view version has it).
package androidx.camera.view.video;

public interface OnVideoSavedCallback {
  void onVideoSaved(OutputFileResults outputFileResults);

  void onError(int videoCaptureError, String message, Throwable cause);
}
