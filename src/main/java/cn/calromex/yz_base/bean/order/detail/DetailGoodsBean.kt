/*
 * Carries one goods line of an order detail; being Serializable lets the whole object pass through
 * Java serialization.
 */
package cn.calromex.yz_base.bean.order.detail

import java.io.Serializable

/**
 * Prices, amounts and the refund time are strings, so callers must parse them before doing
 * arithmetic or comparisons.
 */
data class DetailGoodsBean(
    val cover: String,
    val goodsId: Int,
    val goodsNum: Int,
    val goodsTitle: String,
    val integralValue: String,
    val orderCode: String,
    val orderId: Int,
    val orderGoodsId: Long,
    val paramData: String,
    val payAmount: String,
    val price: String,
    val unitPrice: String,
    val refundTime:String,  //可退款时间
    val skuId: Int
) : Serializable
