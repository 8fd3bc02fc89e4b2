// Stand-in for Huawei HMS push's RemoteMessage (not served by any registry here): type only.
package com.huawei.hms.push;

public class RemoteMessage {}
