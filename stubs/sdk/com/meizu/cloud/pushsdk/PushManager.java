// Stand-in for Meizu push's PushManager (not served by any registry here): the push service is absent, so every
// request is answered at once, as failed, through a broadcast to the app's MzPushMessageReceiver.
package com.meizu.cloud.pushsdk;

import android.content.Context;
import android.content.Intent;

public class PushManager {
  public static void register(Context context, String appId, String appKey) {
    feedback(context, MzPushMessageReceiver.ACTION_REGISTER, null);
  }

  public static void unRegister(Context context, String appId, String appKey) {
    feedback(context, MzPushMessageReceiver.ACTION_UNREGISTER, null);
  }

  public static void subScribeAlias(Context context, String appId, String appKey, String pushId, String alias) {
    feedback(context, MzPushMessageReceiver.ACTION_MESSAGE, MzPushMessageReceiver.METHOD_SUB_ALIAS);
  }

  public static void unSubScribeAlias(Context context, String appId, String appKey, String pushId, String alias) {
    feedback(context, MzPushMessageReceiver.ACTION_MESSAGE, MzPushMessageReceiver.METHOD_SUB_ALIAS);
  }

  public static void checkSubScribeAlias(Context context, String appId, String appKey, String pushId) {
    feedback(context, MzPushMessageReceiver.ACTION_MESSAGE, MzPushMessageReceiver.METHOD_SUB_ALIAS);
  }

  private static void feedback(Context context, String action, String method) {
    context.sendBroadcast(new Intent(action).setPackage(context.getPackageName())
        .putExtra(MzPushMessageReceiver.EXTRA_METHOD, method)
        .putExtra(MzPushMessageReceiver.EXTRA_CODE, "503")
        .putExtra(MzPushMessageReceiver.EXTRA_MESSAGE, "Meizu push service not available here"));
  }
}
