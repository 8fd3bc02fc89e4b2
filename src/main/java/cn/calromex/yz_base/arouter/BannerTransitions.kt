/*
 * Turns a banner's JSON parameter string into a navigation: fastjson parses it, the numeric "type"
 * field picks one of thirteen ARouter routes, and types 9 to 13 also read "data" as an integer id
 * that is passed in the Bundle. Type 4 opens the integral rules web page only for a logged-in user
 * and otherwise opens login.
 */
package cn.calromex.yz_base.arouter

import androidx.core.os.bundleOf

import cn.calromex.yz_base.ModuleApplication
import cn.calromex.yz_base.enumm.RuleEnum

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON

/**
 *  Description: 根据后台传的 type 跳转到相应Activity
 */
object BannerTransitions {
    fun startActivity(paramsType: String?) {
        // A null string does nothing, but non-JSON text is not caught, so fastjson's parse
        // exception reaches the caller.
        paramsType ?: return
        val params = JSON.parseObject(paramsType)
        // An absent or blank type returns quietly.
        if (params.getString("type").isNullOrBlank())
            return
        // The type must be decimal digits: {"type":"x"} makes parseInt throw
        // NumberFormatException, while a number with no branch, such as 14, falls through the when
        // and navigates nowhere.
        when (Integer.parseInt(params["type"].toString())) {
            1 -> ARouter.getInstance().build(ArouterPath.ACTIVITY_SHARE_INVITE).navigation() //分享好友
            2 -> ARouter.getInstance().build(ArouterPath.ACTIVITY_ARTICLE_LIST).navigation() //资讯
            3 -> ARouter.getInstance().build(ArouterPath.ACTIVITY_GOODS_LIST)
                .with(bundleOf("sort" to 2)).navigation() //新品
            4 -> {//积分规则
                // A non-null _userinfo is the logged-in test here, unlike the interceptor, which
                // checks the stored token instead.
                if (ModuleApplication._userinfo != null) {
                    ARouter.getInstance().build(ArouterPath.ACTIVITY_WEB)
                        .with(bundleOf("ruleEnum" to RuleEnum.integral))
                        .navigation()
                } else {
                    ARouter.getInstance().build(ArouterPath.ACTIVITY_LOGIN).navigation()//登录
                }
            }
            5 -> ARouter.getInstance().build(ArouterPath.ACTIVITY_SECKILL).navigation()//秒杀
            6 -> ARouter.getInstance().build(ArouterPath.ACTIVITY_ZERO_GOODS_LIST).navigation()// 羊毛
            7 -> ARouter.getInstance().build(ArouterPath.ACTIVITY_VIP_CENTER).navigation()// 士族
            8 -> ARouter.getInstance().build(ArouterPath.ACTIVITY_MAIN)
                .with(bundleOf("position" to 1)).navigation()// 分类
            // For {"type":9,"data":"42"} the article detail opens with articleId 42; a missing
            // data field becomes the text "null", and parseInt throws on it.
            9 -> ARouter.getInstance().build(ArouterPath.ACTIVITY_ARTICLE_DETAIL).with(
                bundleOf("articleId" to Integer.parseInt(params["data"].toString())
                )
            ).navigation()//资讯详情
            10 ->  ARouter.getInstance().build(ArouterPath.ACTIVITY_GOODS_DETAIL).with(
                bundleOf("skuId" to Integer.parseInt(params["data"].toString())
                )
            ).navigation()//商品详情
            11 ->  ARouter.getInstance().build(ArouterPath.ACTIVITY_GOODS_LIST).with(
                bundleOf("categoryId" to Integer.parseInt(params["data"].toString())
                )
            ).navigation()//商品列表
            12 ->  ARouter.getInstance().build(ArouterPath.ACTIVITY_INTEGRAL_MARKET).with(
                bundleOf("categoryId" to Integer.parseInt(params["data"].toString())
                )
            ).navigation()//积分列表
            13 -> ARouter.getInstance().build(ArouterPath.ACTIVITY_INTEGRAL_GOODS_DETAIL).with(
                bundleOf("goodsId" to Integer.parseInt(params["data"].toString())
                )
            ).navigation()//积分商品详情
        }
    }

}
