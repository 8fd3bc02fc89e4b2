/*
 * Routes push registration and unregistration to the vendor helper that matches the given channel.
 * Registering with OPPO or VIVO first asks the helper whether the device supports that vendor, and
 * if not it recurses once with OTHER, which registers through UmengPushUtil instead. HUAWEI
 * registration only requests a token, so it has no matching unregister step. Unregistration covers
 * MI, OPPO, MEIZU and VIVO, and does nothing for HUAWEI and OTHER.
 */
package cn.calromex.yz_base.push

import android.content.Context
import cn.calromex.yz_base.push.huawei.HuaWeiUtil
import cn.calromex.yz_base.push.meizu.MeizuUtil
import cn.calromex.yz_base.push.mi.MiUtil
import cn.calromex.yz_base.push.oppo.OppoUtil
import cn.calromex.yz_base.push.vivo.VivoUtil
import cn.calromex.yz_base.umeng.UmengPushUtil

/**
 *
 * 推送工具类
 *
 */
object PushUtil {

    //注册
    fun pushRegister(context: Context, channel: PushChannelEnum) {
        when (channel) {
            PushChannelEnum.MI -> {
                MiUtil.initRegister(context)
            }
            PushChannelEnum.OPPO -> {
                // The OTHER branch never recurses, so this fallback stops after one extra call.
                if (OppoUtil.isOppoPush()) {
                    OppoUtil.initRegister(context, true)
                } else {
                    pushRegister(context, PushChannelEnum.OTHER)
                }
            }
            PushChannelEnum.MEIZU -> {
                MeizuUtil.initRegister(context)
            }
            PushChannelEnum.HUAWEI -> {
                // This returns at once, because getToken does its work on a new thread.
                HuaWeiUtil.getToken(context)
            }
            PushChannelEnum.VIVO -> {
                if (VivoUtil.isSupport(context)) {
                    VivoUtil.initRegister(context)
                } else {
                    pushRegister(context, PushChannelEnum.OTHER)
                }
            }
            PushChannelEnum.OTHER -> {
                UmengPushUtil.initRegister(context)
            }
            else -> {

            }
        }
    }

    //取消注册
    fun unPushRegister(context: Context, channel: PushChannelEnum) {
        // The choice here is made only by channel: a device that fell back to Umeng during an OPPO
        // or VIVO registration still gets the OPPO or VIVO unregister call.
        when (channel) {
            PushChannelEnum.MI -> {
                MiUtil.unRegister(context)
            }
            PushChannelEnum.OPPO -> {
                OppoUtil.unRegister(context)
            }
            PushChannelEnum.MEIZU -> {
                MeizuUtil.unRegister(context)
            }
            PushChannelEnum.VIVO -> {
                VivoUtil.unRegister(context)
            }
            else -> {

            }
        }
    }

}
