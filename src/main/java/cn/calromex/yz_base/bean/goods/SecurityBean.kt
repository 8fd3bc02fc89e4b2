/*
 * Serializable value pairing a scan count with a SKU id.
 */
package cn.calromex.yz_base.bean.goods

import java.io.Serializable

data class SecurityBean(
        val scanNum: Int,
        val skuId: Int
) : Serializable
