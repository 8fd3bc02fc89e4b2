// Stand-in for Umeng Share's ContextUtil (not served by any registry here): the context Umeng was set up with.
package com.umeng.socialize.utils;

import android.content.Context;

public class ContextUtil {
  private static Context context;

  /** Set by the stand-in UMConfigure.preInit/init (ModuleApplication runs one of them) and UMShareAPI.get. */
  public static void setContext(Context c) {
    if (c != null) context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
  }

  public static String getPackageName() { return context == null ? null : context.getPackageName(); }
}
