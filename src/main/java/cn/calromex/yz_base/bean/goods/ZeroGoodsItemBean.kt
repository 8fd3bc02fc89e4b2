/*
 * Serializable goods entry whose start and end times and market price are kept as plain strings.
 */
package cn.calromex.yz_base.bean.goods

import java.io.Serializable

data class ZeroGoodsItemBean(
        val cover: String,
        val endTime: String,
        val goodsId: Int,
        val inventory: Int,
        val marketPrice: String,
        val startTime: String,
        val title: String
) : Serializable
