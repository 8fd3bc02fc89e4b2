// Stand-in for Umeng Share's UMImage (not served by any registry here): the image handed to a share.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
  public UMImage(Context context, Bitmap bitmap) {}
}
