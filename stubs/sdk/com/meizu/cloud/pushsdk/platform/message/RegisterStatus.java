// Stand-in for Meizu push's RegisterStatus (not served by any registry here).
package com.meizu.cloud.pushsdk.platform.message;

public class RegisterStatus extends BasicPushStatus {
  private final String pushId;

  public RegisterStatus(String code, String message, String pushId) {
    super(code, message);
    this.pushId = pushId;
  }

  public String getPushId() { return pushId; }
}
