// Stand-in for Umeng's Huawei push channel HuaWeiRegister (not served by any registry here): no vendor push here, registering does nothing.
package org.android.agoo.huawei;

public class HuaWeiRegister {
  public static void register(android.app.Application application) {}
}
