/*
 * Mutable evaluation entry that ties a DetailGoodsBean to its text, grade, boolean flag and media
 * paths; only skuId is fixed after construction.
 */
package cn.calromex.yz_base.bean.order.request

import cn.calromex.yz_base.bean.order.detail.DetailGoodsBean

data class GoodsComment(
    var goods: DetailGoodsBean,
    var content: String,
    var grade: Int,
    var isOpen:Boolean,
    val skuId: Int,
    var pic: String,
    var videoPath: String
)
