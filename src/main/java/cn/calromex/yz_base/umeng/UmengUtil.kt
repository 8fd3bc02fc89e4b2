/*
 * Starts the Umeng SDK in two stages with the key and channel from UmengConst: a pre-init before
 * consent and the full init afterwards.
 */
package cn.calromex.yz_base.umeng

import android.content.Context
import com.umeng.commonsdk.UMConfigure

/**
 * 友盟初始化. preInitUmeng runs before the privacy rules are accepted; initUmeng only after.
 */
object UmengUtil {

    fun preInitUmeng(context: Context) {
        UMConfigure.preInit(context, UmengConst.UMENG_KEY, UmengConst.UMENG_CHANNEL)
    }

    fun initUmeng(context: Context) {
        // The full init also passes the push key and registers the device as a phone.
        UMConfigure.init(
            context,
            UmengConst.UMENG_KEY,
            UmengConst.UMENG_CHANNEL,
            UMConfigure.DEVICE_TYPE_PHONE,
            UmengConst.UMENG_PUSH_KEY
        )
    }

    fun setLogEnabled(enabled: Boolean) {
        UMConfigure.setLogEnabled(enabled)
    }
}
