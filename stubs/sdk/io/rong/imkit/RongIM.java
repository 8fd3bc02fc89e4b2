// Stand-in for RongCloud IMKit's RongIM (not served by any registry here): no IM server, so connecting fails.
package io.rong.imkit;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import io.rong.imlib.RongIMClient;

public class RongIM {
  private static final RongIM INSTANCE = new RongIM();

  public static RongIM getInstance() { return INSTANCE; }

  public static void init(Application application, String appKey, boolean enablePush) {}

  /** The chat service cannot be reached here: the callback gets an error on the main thread. */
  private static String connectToken;
  private boolean loggedOut;

  public static String getConnectToken() { return connectToken; }
  public boolean isLoggedOut() { return loggedOut; }

  public static void connect(String token, int timeLimit, final RongIMClient.ConnectCallback callback) {
    connectToken = token;
    INSTANCE.loggedOut = false;
    if (callback == null) return;
    new Handler(Looper.getMainLooper()).post(() ->
        callback.onError(RongIMClient.ConnectionErrorCode.SERVICE_NOT_AVAILABLE));
  }

  /** Never connected, so the status never changes and the listener is not called. */
  public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {}

  /** No messages arrive without a connection. */
  public static void addOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {}

  public void disconnect() {}

  public void logout() { loggedOut = true; }
}
