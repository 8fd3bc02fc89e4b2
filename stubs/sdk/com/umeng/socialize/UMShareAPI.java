// Stand-in for Umeng Share's UMShareAPI (not served by any registry here): no share or login is ever pending.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;
import com.umeng.socialize.utils.ContextUtil;

public class UMShareAPI {
  private static final UMShareAPI INSTANCE = new UMShareAPI();

  public static UMShareAPI get(Context context) {
    ContextUtil.setContext(context);
    return INSTANCE;
  }

  /** No WeChat authorisation was started here, so there is no result to deliver. */
  public void onActivityResult(int requestCode, int resultCode, Intent data) {}
}
