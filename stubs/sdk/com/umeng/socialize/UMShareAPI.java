// Stand-in for Umeng Share's UMShareAPI (not served by any registry here): WeChat is never installed, so an
// authorisation answers "not installed" and there is no authorisation to delete.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.ContextUtil;

public class UMShareAPI {
  private static final UMShareAPI INSTANCE = new UMShareAPI();

  public static UMShareAPI get(Context context) {
    ContextUtil.setContext(context);
    return INSTANCE;
  }

  public boolean isInstall(Activity activity, SHARE_MEDIA media) { return false; }

  /** The user's profile from the platform: never had here, the app is not installed. */
  public void getPlatformInfo(Activity activity, SHARE_MEDIA media, UMAuthListener listener) {
    listener.onStart(media);
    if (!isInstall(activity, media)) listener.onError(media, 2, new IllegalStateException("没有安装应用"));
  }

  /** Nothing was authorised here, so there is nothing to delete: the request ends as cancelled. */
  public void deleteOauth(Activity activity, SHARE_MEDIA media, UMAuthListener listener) {
    listener.onCancel(media, 1);
  }

  /** No WeChat authorisation was started here, so there is no result to deliver. */
  public void onActivityResult(int requestCode, int resultCode, Intent data) {}
}
