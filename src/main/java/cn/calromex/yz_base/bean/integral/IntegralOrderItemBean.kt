/*
 * Holds one integral-shop order as a flat, immutable record of goods, prices, buyer contact,
 * payment and shipping details. All prices are kept as strings, so callers must parse them before
 * doing any arithmetic.
 */
package cn.calromex.yz_base.bean.integral

import java.io.Serializable

/**
 * Because it implements Serializable, every property must serialize too; shipChannel is typed Any,
 * so a non-serializable value in it makes writing the object fail.
 */
data class IntegralOrderItemBean(
    val actualPrice: String,
    val address: String,
    val consignee: String,
    val cover: String,
    val freightPrice: String,
    val goodsId: Int,
    val goodsNum: Int,
    val goodsPrice: String,
    val goodsTitle: String,
    val integralPrice: String,
    val mobile: String,
    val orderCode: String,
    val orderId: Int,
    val orderType: Int,
    val orderPrice: String,
    val orderStatus: Int,
    val payFrom: Int,
    val payId: String,
    val payPrice: String,
    val payTime: String,
    val remark: String,
    val shipChannel: Any,
    val shipCode: String,
    val shipTime: String,
    val storeId: Int,
    val userId: Int
): Serializable
