package cn.calromex.yz_base.bean.address

/**
 * isSelect is the only mutable property, and null is distinct from false.
 */
data class LocationBean(
    val areaCode: Int?,
    val areaName: String?,
    val id: Int?,
    val pid: Int?,
    val type: Int?,
    var isSelect: Boolean?
) {
    // the region wheels draw an item's toString()
    override fun toString() = areaName ?: ""
}
