// Stand-in for RongCloud IMKit's user table access (not served by any registry here): kept in memory.
package io.rong.imkit.userinfo.db;

import io.rong.imkit.userinfo.model.User;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UserDao {
  private final Map<String, User> users = new ConcurrentHashMap<>();

  public User getUser(String id) { return id == null ? null : users.get(id); }

  public void insertUser(User user) { users.put(user.getId(), user); }
}
