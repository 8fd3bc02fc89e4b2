/*
 * Groups goods entries into an ongoing list and a willList, both mutable ArrayLists.
 */
package cn.calromex.yz_base.bean.goods

import java.util.ArrayList

data class ZeroListResult(
        val ongoing: ArrayList<ZeroGoodsItemBean>,
        val willList: ArrayList<ZeroGoodsItemBean>
)
