// Stand-in for Umeng's Xiaomi push channel MiPushRegistar (not served by any registry here): no vendor push here, registering does nothing.
package org.android.agoo.xiaomi;

public class MiPushRegistar {
  public static void register(android.content.Context context, String appId, String appKey) {}
}
