package cn.calromex.yz_base.bean.integral

/**
 * @description： 积分商品提交订单参数
 */
data class IntegralFeeInfoBean(
    val actualPrice: String,
    val cover: String,
    val freight: String,
    val goodsPrice: String,
    val goodsTitle: String,
    val num: Int,
    val orderPrice: String,
    val storeId: Int,
    val isPay: Boolean,
    val storeName: String
)
