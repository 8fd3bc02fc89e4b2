/*
 * Holds the Meizu credentials; MeizuUtil passes APP_ID and APP_KEY to each PushManager call.
 */
package cn.calromex.yz_base.push.meizu

/**
 *
 * 魅族推送常量
 *
 */
object MeizuConst {
    /**
     * 打包和编译的时候需要更换成自己申请的
     */
    const val APP_ID = "YOUR_MEIZU_APP_ID"
    const val APP_KEY = "YOUR_MEIZU_APP_KEY"
    const val APP_SECRET = "YOUR_MEIZU_APP_SECRET"
}
