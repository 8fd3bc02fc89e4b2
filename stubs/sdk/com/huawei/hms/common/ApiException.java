// Stand-in for Huawei HMS's ApiException (not served by any registry here).
package com.huawei.hms.common;

public class ApiException extends Exception {
  public ApiException(String message) { super(message); }
}
