/*
 * Process-wide Application that keeps the application context and the current user in companion
 * fields, then initializes analytics, push, routing and Rong IM at startup. The saved
 * "isReadPrivateRule" flag decides between full analytics with push registration and a
 * pre-initialization only. All companion accessors read and write the same two backing fields.
 */
package cn.calromex.yz_base

import android.app.Application
import android.content.Context
import android.util.Log

import cn.calromex.yz_base.bean.user.UserInfo
import cn.calromex.yz_base.push.PushChannelEnum
import cn.calromex.yz_base.push.PushUtil
import cn.calromex.yz_base.rongcloud.RongUtil
import cn.calromex.yz_base.umeng.UmengUtil
import cn.calromex.yz_base.util.SharedUtil

import com.alibaba.android.arouter.launcher.ARouter

import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class ModuleApplication : Application() {
    companion object {
        /**
         * The JvmName renames avoid JVM signature clashes: the default getter of _context would be
         * get_context(), which collides with the function below.
         */
        @get:JvmName("contextField") @set:JvmName("contextField")
        var _context: Context? = null
        val context: Context?
            get() = _context

        fun get_context(): Context? = _context

        @get:JvmName("userinfoField") @set:JvmName("userinfoField")
        var _userinfo: UserInfo? = null

        var userinfo: UserInfo?
            get() = _userinfo
            /**
             * Nullability is not part of the JVM signature, so this setter would collide with
             * setUserinfo(UserInfo) unless it is renamed.
             */
            @JvmName("assignUserinfo") set(value) { _userinfo = value }

        fun get_userinfo(): UserInfo? = _userinfo

        fun set_userinfo(ui: UserInfo?) {
            _userinfo = ui
        }

        fun setUserinfo(ui: UserInfo) {
            _userinfo = ui
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Stored first, so code reading context later in startup gets a value; before onCreate it
        // is null.
        _context = applicationContext
        // Full analytics init and push registration happen only after the privacy-rules flag is
        // saved as true.
        if (SharedUtil.getBoolean(this, "isReadPrivateRule", false)) {
            UmengUtil.initUmeng(this)
            //推送注册
            PushUtil.pushRegister(this, PushChannelEnum.OTHER)
            UmengUtil.setLogEnabled(true)
        } else {
            UmengUtil.preInitUmeng(this)
        }
        // 这两行必须写在init之前，否则这些配置在init过程中将无效
        ARouter.openDebug();
        ARouter.openLog();
        ARouter.init(this)
        RongUtil.openRongPush()
        // Rong is initialized before the user info is set on it.
        RongUtil.initRong(this, true)
        RongUtil.setUserInfo()
        RongIM.setConnectionStatusListener { connectionStatus ->
            run {
                if (_userinfo != null) {
                    if (connectionStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT) {
                        // 当前用户被踢下线
                    }
                }

            }

        }

        RongIM.addOnReceiveMessageListener(object : RongIMClient.OnReceiveMessageWrapperListener() {
            override fun onReceived(message: Message?, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
                // Every received message is logged at error level.
                Log.e("RongUtil.onReceived", "onReceived: " + message)


                return false
            }
        })
    }

    override fun onTerminate() {
        super.onTerminate()
        // Android does not call onTerminate on real devices, so this cleanup runs only in emulated
        // processes.
        ARouter.getInstance().destroy()
    }
}
