// Stand-in for RongCloud IMLib's RongIMClient callback types (not served by any registry here).
package io.rong.imlib;

import io.rong.imlib.model.Message;

public class RongIMClient {
  /**
   * This enum holds only the one error code this stub reports, while RongCloud's enum has many
   * more.
   */
  public enum ConnectionErrorCode { SERVICE_NOT_AVAILABLE }

  public enum DatabaseOpenStatus { DATABASE_OPEN_ERROR }

  public abstract static class ConnectCallback {
    public abstract void onSuccess(String userId);
    public abstract void onError(ConnectionErrorCode code);
    public abstract void onDatabaseOpened(DatabaseOpenStatus status);
  }

  public interface ConnectionStatusListener {
    enum ConnectionStatus { KICKED_OFFLINE_BY_OTHER_CLIENT }

    void onChanged(ConnectionStatus status);
  }

  public abstract static class OnReceiveMessageWrapperListener {
    public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
  }
}
