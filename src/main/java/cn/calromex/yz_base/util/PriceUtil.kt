package cn.calromex.yz_base.util

import cn.calromex.yz_base.ModuleApplication
import cn.calromex.yz_base.bean.goods.GoodsPriceInfo

import java.util.ArrayList

object PriceUtil {


    /**
     * 根据当前userInfo获取用户对应等级的价格
     * @param list 返回价格集
     * @return String   对应价格
     */
    fun ArrayList<GoodsPriceInfo>.getGradePrice(): String {
        // An empty list gives "" instead of throwing.
        if (this.size == 0) return ""
        var price: String? = null
        if (ModuleApplication.get_userinfo() != null) {     // 用户有登录信息
            // When several entries share a userType, the last one wins.
            this.forEach {
                if (it.userType == ModuleApplication.get_userinfo()?.role) {  // 用户角色 和 产品面向用户 对应
                    price = it.price
                }
            }
        } else {                        // 用户没有登陆信息
            this.forEach {
                if (it.userType == 0) {   // 面向用户是0
                    price = it.price
                }
            }
        }



        // Gives "" when no entry matches the role, or userType 0 when logged
        // out.
        return price ?: ""
    }


    /**
     * 根据当前userInfo获取用户对应原价
     * @return price / null
     */
    fun ArrayList<GoodsPriceInfo>.getOldPrice(): String? {
        // Only logged-in users get an original price. It comes from the userType 0 entry, the last
        // one if repeated, and is null if there is none.
        ModuleApplication.get_userinfo() ?: return null
        var price: String? = null
        this.forEach {
            if (it.userType == 0) price = it.price
        }
        return price
    }

}
