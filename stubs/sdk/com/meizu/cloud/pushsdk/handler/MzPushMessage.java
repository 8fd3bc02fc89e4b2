// Stand-in for Meizu push's MzPushMessage (not served by any registry here): type only, no notifications arrive here.
package com.meizu.cloud.pushsdk.handler;

public class MzPushMessage {}
