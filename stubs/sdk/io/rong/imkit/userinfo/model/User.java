// Stand-in for RongCloud IMKit's stored user record (not served by any registry here).
package io.rong.imkit.userinfo.model;

public class User {
  private final String id;
  private final String name;
  private final String portraitUrl;

  public User(String id, String name, String portraitUrl) {
    this.id = id;
    this.name = name;
    this.portraitUrl = portraitUrl;
  }

  public String getId() { return id; }
  public String getName() { return name; }
  public String getPortraitUrl() { return portraitUrl; }
}
