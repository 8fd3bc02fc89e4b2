package cn.calromex.yz_base.bean.order

/**
 * 售后订单类
 */
data class AfterSaleInfoBean(
    val afterStatus: Int?,
    val firstPrice: String,
    val goodsId: Int,
    val goodsNum: Int,
    val goodsTitle: String,
    val couponPrice: String,
    val orderCode: String,
    val orderGoodsId: Long,
    val orderId: Int,
    val paramData: String,// 规格参数
    val price: String,
    val returnPrice: String,
    val skuId: Int,
    val storeId: Int,
    val storeName: String,
    val storeAvatar: String,
    val cover: String,
    val unitPrice: String,
    val id: Int,//售后id
    val serviceCode: String, // 售后订单号
    val status: Int,
    val pic: String,
    val reason: String,
    val refundAmount: String,
    val remark: String,
    val orderAfterId: Int
)
