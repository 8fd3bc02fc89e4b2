// Stand-in for the old CameraX camera-view OutputFileResults (no served camera-view version has it): where a video was saved.
package androidx.camera.view.video;

import android.net.Uri;

public class OutputFileResults {
  private final Uri savedUri;

  public OutputFileResults(Uri savedUri) { this.savedUri = savedUri; }

  public Uri getSavedUri() { return savedUri; }
}
