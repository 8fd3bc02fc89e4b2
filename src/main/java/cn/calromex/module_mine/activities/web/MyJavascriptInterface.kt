/*
 * Exposes methods that page JavaScript can call through @JavascriptInterface. Two of them open
 * in-app screens by ARouter path, and the coupon method has an empty body.
 */
package cn.calromex.module_mine.activities.web

import android.content.Context
import android.webkit.JavascriptInterface
import androidx.core.os.bundleOf
import cn.calromex.yz_base.enumm.TransactionDetailEnum
import com.alibaba.android.arouter.launcher.ARouter

class MyJavascriptInterface constructor(private var context: Context) {
    //积分
    @JavascriptInterface
    fun userIntegralAction() {
        // The detail list opens with detailType set to TransactionDetailEnum.INTEGRAL in its
        // bundle.
        ARouter.getInstance().build("/integral/integralDetailList")
            .with(bundleOf("detailType" to TransactionDetailEnum.INTEGRAL)).navigation()

    }

    //积分兑换记录
    @JavascriptInterface
    fun pushHistoryAction() {
        // This opens the exchange history screen with no extras.
        ARouter.getInstance()
            .build("/integral/integralExchangeHistory").navigation()
    }


    //优惠卷使用
    @JavascriptInterface
    fun useCoupon() {

    }

}
