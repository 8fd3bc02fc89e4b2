// Stand-in for Meizu push's MzPushMessageReceiver (not served by any registry here): turns the stand-in
// PushManager's feedback broadcasts into the status callbacks.
package com.meizu.cloud.pushsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

public abstract class MzPushMessageReceiver extends BroadcastReceiver {
  static final String ACTION_MESSAGE = "com.meizu.flyme.push.intent.MESSAGE";
  static final String ACTION_REGISTER = "com.meizu.flyme.push.intent.REGISTER.FEEDBACK";
  static final String ACTION_UNREGISTER = "com.meizu.flyme.push.intent.UNREGISTER.FEEDBACK";
  static final String METHOD_SUB_ALIAS = "subalias";
  static final String EXTRA_METHOD = "method", EXTRA_CODE = "code", EXTRA_MESSAGE = "message";

  @Override
  public void onReceive(Context context, Intent intent) {
    String code = intent.getStringExtra(EXTRA_CODE);
    String message = intent.getStringExtra(EXTRA_MESSAGE);
    // Only the register, unregister and subalias feedback reach a callback here. onPushStatus,
    // onSubTagsStatus and the notification callbacks are never called, unlike Meizu's SDK, which
    // also reports push switch and tag results.
    if (ACTION_REGISTER.equals(intent.getAction())) {
      onRegisterStatus(context, new RegisterStatus(code, message, null));
    } else if (ACTION_UNREGISTER.equals(intent.getAction())) {
      onUnRegisterStatus(context, new UnRegisterStatus(code, message));
    } else if (ACTION_MESSAGE.equals(intent.getAction())
        && METHOD_SUB_ALIAS.equals(intent.getStringExtra(EXTRA_METHOD))) {
      onSubAliasStatus(context, new SubAliasStatus(code, message));
    }
  }

  public abstract void onRegisterStatus(Context context, RegisterStatus status);

  public abstract void onUnRegisterStatus(Context context, UnRegisterStatus status);

  public abstract void onPushStatus(Context context, PushSwitchStatus status);

  public abstract void onSubTagsStatus(Context context, SubTagsStatus status);

  public abstract void onSubAliasStatus(Context context, SubAliasStatus status);

  public void onNotificationArrived(Context context, MzPushMessage message) {}

  public void onNotificationClicked(Context context, MzPushMessage message) {}
}
