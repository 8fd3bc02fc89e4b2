// Stand-in for Umeng Share's ShareAction (not served by any registry here): there is no WeChat to
// hand the share to, so share() does nothing.
package com.umeng.socialize;

import android.app.Activity;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {
  public ShareAction(Activity activity) {}

  public ShareAction setPlatform(SHARE_MEDIA media) { return this; }

  public ShareAction withMedia(UMImage image) { return this; }

  public ShareAction withText(String text) { return this; }

  public void share() {}
}
