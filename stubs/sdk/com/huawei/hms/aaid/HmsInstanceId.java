// Stand-in for Huawei HMS's HmsInstanceId (not served by any registry here): HMS push is not available, so token calls fail.
package com.huawei.hms.aaid;

import android.content.Context;
import com.huawei.hms.common.ApiException;

public class HmsInstanceId {
  public static HmsInstanceId getInstance(Context context) { return new HmsInstanceId(); }

  public String getToken(String appId, String scope) throws ApiException {
    throw new ApiException("HMS push service not available here");
  }

  public void deleteToken(String appId, String scope) throws ApiException {
    throw new ApiException("HMS push service not available here");
  }
}
