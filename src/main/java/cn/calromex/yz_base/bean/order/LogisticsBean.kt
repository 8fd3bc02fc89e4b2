/*
 * Holds shipment tracking for an order: every scalar field is a non-null String, and traces are
 * kept as TracesBean entries.
 */
package cn.calromex.yz_base.bean.order

data class LogisticsBean(
    val arrivalTime: String,
    val ischeck: String,
    val location: String,
    val orderCode: String,
    val remainTime: String,
    val shipChannel: String,
    val shipCode: String,
    val state: String,
    val traces: ArrayList<TracesBean>,
    val trailUrl: String
)
