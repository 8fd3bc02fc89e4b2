/*
 * Resolves a route path to its target class without starting it: a Postcard is built, and
 * LogisticsCenter.completion fills in its destination, which closeActivity hands to AppManager to
 * finish and getClazz returns.
 */
package cn.calromex.yz_base.arouter

import cn.calromex.yz_base.util.AppManager

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter

object ArouterUtil {
    /**
     * 根据路由地址查找到对应 Activity.class 并关闭
     */
    fun closeActivity(path: String) {
        val navigation = ARouter.getInstance().build(path)
        LogisticsCenter.completion(navigation)
        AppManager.finishActivity(navigation.destination)
    }

    /**
     * 根据路由地址查找到对应 Activity.class
     */
    fun getClazz(path: String): Class<*> {
        val navigation = ARouter.getInstance().build(path)
        LogisticsCenter.completion(navigation)
        return (navigation.destination)
    }
}
