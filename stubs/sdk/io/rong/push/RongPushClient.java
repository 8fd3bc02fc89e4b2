// Stand-in for RongCloud's RongPushClient (not served by any registry here): no push channels here.
package io.rong.push;

import io.rong.push.pushconfig.PushConfig;

public class RongPushClient {
  public static void setPushConfig(PushConfig config) {}
}
