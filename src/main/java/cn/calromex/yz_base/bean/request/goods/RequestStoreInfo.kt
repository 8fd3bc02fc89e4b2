/*
 * Serializable goods group with optional couponId and remark, held in RequestFeeInfo.groupList.
 */
package cn.calromex.yz_base.bean.request.goods

import java.io.Serializable

data class RequestStoreInfo(
    var couponId: Int?,
    var goodList: ArrayList<RequestGoodsInfo>,
    var remark: String?,
    var type: Int
) : Serializable
