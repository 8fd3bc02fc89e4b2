// Stand-in for Umeng common's UMConfigure (not loadable here: native code and Umeng's servers): keeps the context only.
package com.umeng.commonsdk;

import android.content.Context;
import com.umeng.socialize.utils.ContextUtil;

public class UMConfigure {
  public static final int DEVICE_TYPE_PHONE = 1;

  public static void preInit(Context context, String appKey, String channel) {
    ContextUtil.setContext(context);
  }

  public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    ContextUtil.setContext(context);
  }

  public static void setLogEnabled(boolean enabled) {}
}
