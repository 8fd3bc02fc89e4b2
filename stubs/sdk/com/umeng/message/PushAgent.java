// Stand-in for Umeng push's PushAgent (not loadable here: native code and Umeng's servers): registration fails, aliases are not set.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PushAgent {
  private static final String NOT_AVAILABLE = "Umeng push service not available here";
  private static final PushAgent INSTANCE = new PushAgent();

  public static PushAgent getInstance(Context context) { return INSTANCE; }

  private int registrations;
  private final java.util.List<String> addedAliases = new java.util.ArrayList<>();
  private final java.util.List<String> deletedAliases = new java.util.ArrayList<>();

  public int getRegistrations() { return registrations; }
  public java.util.List<String> getAddedAliases() { return addedAliases; }
  public java.util.List<String> getDeletedAliases() { return deletedAliases; }

  /**
   * Unlike Umeng, registration never succeeds here: the failure is posted and reaches the callback
   * later on the main thread.
   */
  public void register(final IUmengRegisterCallback callback) {
    registrations++;
    new Handler(Looper.getMainLooper()).post(() -> callback.onFailure("-1", NOT_AVAILABLE));
  }

  public void addAlias(String alias, String type, UTrack.ICallBack callback) {
    addedAliases.add(alias);
    callback.onMessage(false, NOT_AVAILABLE);
  }

  public void deleteAlias(String alias, String type, UTrack.ICallBack callback) {
    deletedAliases.add(alias);
    callback.onMessage(false, NOT_AVAILABLE);
  }
}
