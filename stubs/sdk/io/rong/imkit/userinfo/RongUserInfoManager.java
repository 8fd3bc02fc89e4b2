// Stand-in for RongCloud IMKit's RongUserInfoManager (not served by any registry here): an in-memory user cache.
package io.rong.imkit.userinfo;

import io.rong.imkit.userinfo.db.UserDatabase;
import io.rong.imkit.userinfo.model.User;
import io.rong.imlib.model.UserInfo;

public class RongUserInfoManager {
  private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();
  private final UserDatabase userDatabase = new UserDatabase();

  public static RongUserInfoManager getInstance() { return INSTANCE; }

  private UserDataProvider.UserInfoProvider userInfoProvider;

  /** Only IMKit's chat screens ask the provider, and they are absent here: it is kept only. */
  public void setUserInfoProvider(UserDataProvider.UserInfoProvider provider, boolean cache) { userInfoProvider = provider; }

  public UserDataProvider.UserInfoProvider getUserInfoProvider() { return userInfoProvider; }

  public void refreshUserInfoCache(UserInfo info) {
    String portrait = info.getPortraitUri() == null ? null : info.getPortraitUri().toString();
    userDatabase.getUserDao().insertUser(new User(info.getUserId(), info.getName(), portrait));
  }

  public UserDatabase getUserDatabase() { return userDatabase; }
}
