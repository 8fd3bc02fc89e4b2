/*
 * Holds one trace record as four read-only string properties with no defaults.
 */
package cn.calromex.yz_base.bean.order

data class TracesBean (
    val context: String,
    val ftime: String,
    val status: String,
    val time: String
)
