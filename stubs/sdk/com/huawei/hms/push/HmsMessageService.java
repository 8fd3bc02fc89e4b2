// Stand-in for Huawei HMS push's HmsMessageService (not served by any registry here): a Service no push server ever calls.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {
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
