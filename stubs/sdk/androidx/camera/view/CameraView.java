// Stand-in for the old CameraX CameraView (no served camera-view version has it): behaves as on a device with no
// camera, so recording reports an error.
package androidx.camera.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import androidx.camera.view.video.OnVideoSavedCallback;
import androidx.lifecycle.LifecycleOwner;
import java.io.File;
import java.util.concurrent.Executor;

public class CameraView extends View {
  public enum CaptureMode { IMAGE, VIDEO }

  private static final int ERROR_NO_CAMERA = 1;
  private CaptureMode captureMode = CaptureMode.IMAGE;

  public CameraView(Context context, AttributeSet attrs) { super(context, attrs); }

  /** There is no camera to open while the owner is started. */
  public void bindToLifecycle(LifecycleOwner owner) {}

  public CaptureMode getCaptureMode() { return captureMode; }

  public void setCaptureMode(CaptureMode mode) { captureMode = mode; }

  /** No camera: nothing is recorded and the error is reported on the main thread. */
  public void startRecording(File file, Executor executor, final OnVideoSavedCallback callback) {
    new Handler(Looper.getMainLooper()).post(() ->
        callback.onError(ERROR_NO_CAMERA, "No camera available on this device", null));
  }

  public void stopRecording() {}
}
