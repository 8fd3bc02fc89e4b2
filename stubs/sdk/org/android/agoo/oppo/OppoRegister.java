// Stand-in for Umeng's OPPO push channel OppoRegister (not served by any registry here): no vendor push here, registering does nothing.
package org.android.agoo.oppo;

public class OppoRegister {
  public static void register(android.content.Context context, String appKey, String appSecret) {}
}
