// Stand-in for Meizu push's UnRegisterStatus (not served by any registry here).
package com.meizu.cloud.pushsdk.platform.message;

public class UnRegisterStatus extends BasicPushStatus {
  public UnRegisterStatus(String code, String message) { super(code, message); }
}
