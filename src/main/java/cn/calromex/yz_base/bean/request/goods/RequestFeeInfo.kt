/*
 * Serializable root whose groupList nests RequestStoreInfo, which nest RequestGoodsInfo; only
 * addressId is nullable.
 */
package cn.calromex.yz_base.bean.request.goods

import java.io.Serializable

data class RequestFeeInfo(
    var addressId: Int?,
    var buyType: Int,
    var groupList: ArrayList<RequestStoreInfo>,
    var couponIds: ArrayList<Long>,
    var type: Int
) : Serializable
