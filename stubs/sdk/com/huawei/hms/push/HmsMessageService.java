// Stand-in for Huawei HMS push's HmsMessageService (not served by any registry here): no push server here; a
// MESSAGING_EVENT intent carrying a token (extra "device_token") or an error (extra "error") reaches the callbacks.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {
  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    if (intent != null && "com.huawei.push.action.MESSAGING_EVENT".equals(intent.getAction())) {
      if (intent.hasExtra("device_token")) onNewToken(intent.getStringExtra("device_token"));
      else if (intent.hasExtra("error")) onTokenError(new Exception(intent.getStringExtra("error")));
    }
    return START_NOT_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) { return null; }

  public void onMessageReceived(RemoteMessage message) {}

  public void onDeletedMessages() {}

  public void onMessageSent(String msgId) {}

  public void onMessageDelivered(String msgId, Exception exception) {}

  public void onSendError(String msgId, Exception exception) {}

  public void onNewToken(String token) {}

  public void onTokenError(Exception exception) {}
}
