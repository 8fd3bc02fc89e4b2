// Stand-in for Huawei AGConnect's AGConnectServicesConfig (not served by any registry here): no agconnect config here.
package com.huawei.agconnect.config;

import android.content.Context;

public class AGConnectServicesConfig {
  public static AGConnectServicesConfig fromContext(Context context) { return new AGConnectServicesConfig(); }

  /** No agconnect-services.json is bundled, so no key has a value. */
  public String getString(String path) { return null; }
}
