/*
 * Holds one order's detail as plain values: prices and times as strings, status, type and payment
 * codes as integers, flags as booleans, plus lists of ordered goods, suggested goods and timeline
 * entries.
 */
package cn.calromex.yz_base.bean.order.detail

import cn.calromex.yz_base.bean.goods.GoodsBean

/**
 * Only activityCouponPrice may be null. Prices must be parsed before any arithmetic. Generated
 * equality compares the ArrayList fields element by element, in order.
 */
data class OrderDetailResult(
    val actualPrice: String,
    val activityCouponPrice: String?,
    val address: String,
    val cancelReason: String,
    val cancelTime: String,
    val confirmTime: String,
    val consignee: String,
    val couponPrice: String,
    val createTime: String,
    val deliverType: Int,
    val freightPrice: String,
    val goodsList: ArrayList<DetailGoodsBean>,
    val guessLike: ArrayList<GoodsBean>,
    val goodsPrice: String,
    val id: Int,
    val integralPrice: String,
    val integralValue: String,
    val isPay: Boolean,
    val canScore: Boolean,
    val canRefund: Boolean,
    val mainCode: String,
    val mobile: String,
    val orderCode: String,
    val orderPrice: String,
    val orderStatus: Int,
    val orderTimeList: ArrayList<OrderTimeBean>,
    val orderType: Int,
    val payFrom: Int,
    val payPrice: String,
    val payTime: String,
    val payType: Int,
    val platformNote: String,
    val remark: String,
    val storeId: Int,
    val storeName: String,
    val storeAvatar: String,
    val storePrice: String,
    val storeSettle: Boolean,
    val storeSettleTime: String,
    val userId: Int
)
