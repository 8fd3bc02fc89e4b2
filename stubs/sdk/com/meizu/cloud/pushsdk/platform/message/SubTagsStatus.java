// Stand-in for Meizu push's SubTagsStatus (not served by any registry here): type only, nothing reports it here.
package com.meizu.cloud.pushsdk.platform.message;

public class SubTagsStatus {}
