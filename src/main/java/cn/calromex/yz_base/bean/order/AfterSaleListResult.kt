package cn.calromex.yz_base.bean.order

import java.util.ArrayList

/**
 * 售后订单列表
 */
data class AfterSaleListResult(
    val list: ArrayList<AfterSaleInfoBean>,
    val nextPage: Boolean,
    val pageIndex: Int,
    val pageSize: Int,
    val total: Int
)
