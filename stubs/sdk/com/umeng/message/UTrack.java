// Stand-in for Umeng push's UTrack (not loadable here): the alias result callback.
package com.umeng.message;

public class UTrack {
  public interface ICallBack {
    void onMessage(boolean isSuccess, String message);
  }
}
