/*
 * Groups GoodsLogBean entries under one time string; visitList is a mutable ArrayList.
 */
package cn.calromex.yz_base.bean.user

data class GoodsLogResult(
    val time: String,
    val visitList: ArrayList<GoodsLogBean>
)
