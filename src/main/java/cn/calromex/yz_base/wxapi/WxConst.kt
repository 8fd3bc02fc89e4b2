/*
 * Holds the WeChat app id and secret used by the payment callback.
 */
package cn.calromex.yz_base.wxapi

object WxConst {
    const val APP_ID="YOUR_WX_APP_ID"
    const val APP_SECRET="YOUR_WX_APP_SECRET"
}
