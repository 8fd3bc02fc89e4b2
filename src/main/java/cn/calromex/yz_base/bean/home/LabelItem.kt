/*
 * One label with id, code and name, listed in IndexBean.labelList.
 */
package cn.calromex.yz_base.bean.home

data class LabelItem(
    val labelId: Int,
    val labelCode : String,
    val labelName : String
)
