// Stand-in for RongCloud IMKit's RouteUtils (not served by any registry here): IMKit's chat screens are absent.
package io.rong.imkit.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import io.rong.imlib.model.Conversation;

public class RouteUtils {
  public enum RongActivityType { ConversationListActivity }

  public static void registerActivity(RongActivityType type, Class<? extends Activity> activity) {}

  private static String conversationTargetId;

  public static String getConversationTargetId() { return conversationTargetId; }

  /** No conversation screen and no IM connection here: nothing opens. */
  public static void routeToConversationActivity(Context context, Conversation.ConversationType type,
      String targetId, Bundle bundle) {
    conversationTargetId = targetId;
    Log.w("RouteUtils", "chat service not available here; conversation " + targetId + " not opened");
  }
}
