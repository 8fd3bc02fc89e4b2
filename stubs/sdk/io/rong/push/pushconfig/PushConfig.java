// Stand-in for RongCloud's PushConfig (not served by any registry here): no vendor push channels here.
package io.rong.push.pushconfig;

public class PushConfig {
  public static class Builder {
    public Builder enableMiPush(String appId, String appKey) { return this; }

    public Builder enableOppoPush(String appKey, String appSecret) { return this; }

    public PushConfig build() { return new PushConfig(); }
  }
}
