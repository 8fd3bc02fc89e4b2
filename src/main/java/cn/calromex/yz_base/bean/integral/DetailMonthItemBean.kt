/*
 * One month's DetailListItemBean records with that month's income, spending and time strings.
 */
package cn.calromex.yz_base.bean.integral

data class DetailMonthItemBean(
    val hisList: ArrayList<DetailListItemBean>,
    val income : String,
    val spending : String,
    val time : String
)
