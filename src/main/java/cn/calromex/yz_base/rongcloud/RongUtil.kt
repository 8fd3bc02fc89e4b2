/*
 * Wraps the RongCloud IM SDK for the app: push setup, SDK start with the key from RongConst,
 * connecting with a token, user-info lookup, chat routing and logout. The calls here go through
 * SDK singletons (RongIM, RongUserInfoManager, RouteUtils) that initRong starts. setUserInfo and
 * refreshUserInfo share the SDK's user-info cache: the provider answers from the local database
 * and later overwrites the cache with server data. Connection and server outcomes are only logged,
 * and nothing is returned to callers.
 */
package cn.calromex.yz_base.rongcloud

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import androidx.core.os.bundleOf
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.store.StoreServiceBean
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback
import cn.calromex.yz_base.util.ConstUtil
import io.rong.imkit.RongIM
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.userinfo.UserDataProvider
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.UserInfo
import io.rong.push.RongPushClient
import io.rong.push.pushconfig.PushConfig
import retrofit2.Call
import retrofit2.Response

object RongUtil {

  /**
   * 打开推送
   */
  fun openRongPush() {
    // 小米、oppo推送
    val pushConfig = PushConfig.Builder()
      .enableMiPush("YOUR_MI_APP_ID", "YOUR_MI_APP_KEY")
      .enableOppoPush("YOUR_OPPO_APP_ID", "YOUR_OPPO_APP_SECRET")
      .build()

    // Installs the Xiaomi and OPPO vendor credentials as the push client's global config; no other
    // vendor channel is enabled in this config.
    RongPushClient.setPushConfig(pushConfig)
  }

  /**
   * 初始化融云 SDK
   *
   * @param context Application
   */
  fun initRong(context: Application, usePush: Boolean) {
    RongIM.init(context, RongConst.RONG_KEY, usePush)
  }

  fun refreshUserInfo(userId: String, nickName: String, userAvatar: String) {
    // Builds a fresh UserInfo and replaces the cached entry for userId, so views that read the
    // cache get the new name and avatar; the avatar string is parsed as given.
    val userInfo = UserInfo(
      userId, nickName,
      Uri.parse(userAvatar)

    )
    RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo)
  }

  /**
   * 设置用户信息
   */
  fun setUserInfo() {
    RongUserInfoManager.getInstance()
      .setUserInfoProvider(object : UserDataProvider.UserInfoProvider {
        // Called by the SDK when it needs a profile. It returns at once with what the local user
        // database holds, or null if there is no record, while a server request runs in the
        // background and, on success, rewrites the cache through refreshUserInfo. Each call sends
        // a request, even when a local record exists.
        override fun getUserInfo(userId: String): UserInfo? {

          val data = RongUserInfoManager.getInstance().userDatabase
          val user = data.userDao.getUser(userId)

          // 从服务器拉取用户信息并刷新缓存
          BaseRetrofit.getRetrofit().getRcUserInfo(userId).enqueue(object : Callback<BaseResult<StoreServiceBean>> {

            override fun onResponse(
              call: Call<BaseResult<StoreServiceBean>>,
              response: Response<BaseResult<StoreServiceBean>>
            ) {
              response.body()?.let { result ->
                result.data?.let {
                  // A missing nickname or avatar falls back to an empty string, so refreshUserInfo
                  // always gets non-null values.
                  val nickName: String = it.nickname ?: ""
                  val userAvatar: String = it.avatar ?: ""

                  // 刷新缓存用户信息
                  refreshUserInfo(userId, nickName, userAvatar)
                }
              }
            }

            override fun onFailure(call: Call<BaseResult<StoreServiceBean>>, t: Throwable) {

            }
          })


          if (user != null) {
            val nickName: String? = user.name
            val userAvatar: String = user.portraitUrl

            // The local avatar goes through ConstUtil.getUserAvatar, while the server path passes
            // its avatar straight to refreshUserInfo.
            val portraitUrl = ConstUtil.getUserAvatar(userAvatar)
            val user = UserInfo(
              userId, nickName,
              Uri.parse(portraitUrl)
            )
            return user
          }


          return null
        }

      }, true)
  }


  fun registerRong(clazz: Class<Activity>) {
    // Makes RouteUtils open clazz whenever the SDK routes to the conversation list.
    RouteUtils.registerActivity(
      RouteUtils.RongActivityType.ConversationListActivity,
      clazz
    )
  }

  /**
   * 连接 融云
   *
   * @param token String
   * @param nickName String
   * @param userAvatar String
   */
  fun connect(token: String, nickName: String, userAvatar: String) {
    RongIM.connect(token, 3, object : RongIMClient.ConnectCallback() {

      override fun onSuccess(p0: String?) {
        Log.e("RongIM.connect", "onSuccess: 连接成功")

      }

      override fun onError(p0: RongIMClient.ConnectionErrorCode?) {
        Log.e("RongIM.connect", "onError: 连接失败$p0")
      }

      override fun onDatabaseOpened(p0: RongIMClient.DatabaseOpenStatus?) {
        Log.e("RongIM.connect", "onDatabaseOpened: 数据库打开状态$p0")

      }
    })

  }

  /**
   * 打开融云聊天界面
   *
   * @param context Context
   * @param targetId String
   * @param title String
   */
  fun openChatActivity(context: Context, targetId: String, title: String) {
    val conversationType = Conversation.ConversationType.PRIVATE
    val bundle = bundleOf()
    // The title goes into the bundle only when it is non-empty, so an empty title adds no key.
    if (!TextUtils.isEmpty(title)) {
      bundle.putString("title", title)
    }
    RouteUtils.routeToConversationActivity(
      context, conversationType,
      targetId, bundle
    )
  }


  /**
   * 登出
   *
   */
  fun logout() {
    RongIM.getInstance().disconnect()
    RongIM.getInstance().logout()
  }
}
