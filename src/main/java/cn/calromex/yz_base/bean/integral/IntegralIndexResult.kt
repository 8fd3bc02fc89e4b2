/*
 * Groups banner items with two integral goods lists, goodsList and guessLike, both of
 * IntegralGoodsItemBean.
 */
package cn.calromex.yz_base.bean.integral

import cn.calromex.yz_base.bean.banneritem.ItemBean

import java.util.ArrayList

data class IntegralIndexResult(
    val bannerList: ArrayList<ItemBean>,
    val goodsList: ArrayList<IntegralGoodsItemBean>,
    val guessLike: ArrayList<IntegralGoodsItemBean>
)
