// Stand-in for Umeng's Meizu push channel MeizuRegister (not served by any registry here): no vendor push here, registering does nothing.
package org.android.agoo.mezu;

public class MeizuRegister {
  public static void register(android.content.Context context, String appId, String appKey) {}
}
