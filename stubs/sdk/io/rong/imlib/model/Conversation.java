// Stand-in for RongCloud IMLib's Conversation (not served by any registry here): the conversation type.
package io.rong.imlib.model;

public class Conversation {
  public enum ConversationType { PRIVATE }
}
