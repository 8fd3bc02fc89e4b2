package cn.calromex.yz_base.bean.integral

import java.io.Serializable

/**
 * @description： 积分商品
 */
data class IntegralGoodsItemBean(
    val banner: String,
    val cover: String,
    val endTime: String,
    val goodsDetails: String,
    val goodsId: Int,
    val inventory: Int,
    val price: String,
    val sales: Int,
    val storeId: Int,
    val storeName: String,
    val isCollect: Boolean,
    val title: String,
    val userIntegral: String,
    val totalCount: Int //总库存
) : Serializable
