// Stand-in for Umeng's vivo push channel VivoRegister (not served by any registry here): no vendor push here, registering does nothing.
package org.android.agoo.vivo;

public class VivoRegister {
  public static void register(android.content.Context context) {}
}
