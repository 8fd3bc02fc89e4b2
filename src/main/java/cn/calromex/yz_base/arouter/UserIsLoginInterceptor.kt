/*
 * Guards selected routes behind login: ARouter calls init with a context, then calls process at
 * priority 1 for each navigation that passes through interceptors. process reads the stored token;
 * when it is null or blank and the target is one of the listed screens, it interrupts and opens
 * login, otherwise it continues.
 */
package cn.calromex.yz_base.arouter

import android.content.Context

import cn.calromex.yz_base.SharedConstant
import cn.calromex.yz_base.util.SharedUtil

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter

/**
 *  Description: 拦截器
 */
@Interceptor(priority = 1)
class UserIsLoginInterceptor : IInterceptor {
    /**
     * Set by init and required by process, which dereferences it with !!, so a null context given
     * to init would fail on the first navigation.
     */
    var mContext: Context? = null
    var token: String? = null

    override fun init(context: Context?) {
        mContext = context
    }

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        token = SharedUtil.getString(mContext!!, SharedConstant.TOKEN)
        if (token.isNullOrBlank()) {
            when(postcard?.path) {
                ArouterPath.ACTIVITY_MY_INTEGRAL
                ,ArouterPath.ACTIVITY_INTEGRAL_EXCHANGE_HISTORY
                ,ArouterPath.ACTIVITY_INTEGRAL_SUBMIT_ORDER
                ,ArouterPath.ACTIVITY_INTEGRAL_COLLECT
                ,ArouterPath.ACTIVITY_MY_BALANCE
                ,ArouterPath.ACTIVITY_MY_COUPONS
                ,ArouterPath.ACTIVITY_MY_COLLECT
                ,ArouterPath.ACTIVITY_MY_GOODS_LOG
                ,ArouterPath.ACTIVITY_MY_STORES
                ,ArouterPath.ACTIVITY_SUBMIT_ORDER
                ,ArouterPath.ACTIVITY_EDIT_USERINFO
                ,ArouterPath.ACTIVITY_ADDRESS_MANAGER
                ,ArouterPath.ACTIVITY_SHARE_INVITE
                ,ArouterPath.ACTIVITY_VIP_CENTER
                ,ArouterPath.ACTIVITY_MESSAGE_MANAGER
                ,ArouterPath.ACTIVITY_SETTING
                ,ArouterPath.ACTIVITY_ORDER_LIST -> {
                    // Each branch calls exactly one callback method; the login navigation started
                    // here passes through interceptors too and continues, because ACTIVITY_LOGIN
                    // is not in the list.
                    callback?.onInterrupt(Exception("========="))
                    // 拦截后，跳转到登录页面
                    ARouter.getInstance().build(ArouterPath.ACTIVITY_LOGIN).navigation()
                }
                else -> callback?.onContinue(postcard)
            }
        } else {
            callback?.onContinue(postcard)
        }
    }
}
