// Stand-in for RongCloud IMKit's user database (not served by any registry here): kept in memory.
package io.rong.imkit.userinfo.db;

public class UserDatabase {
  private final UserDao userDao = new UserDao();

  public UserDao getUserDao() { return userDao; }
}
