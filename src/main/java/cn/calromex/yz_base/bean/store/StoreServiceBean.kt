/*
 * Immutable record of one store service entry; only serviceId may be null.
 */
package cn.calromex.yz_base.bean.store

data class StoreServiceBean(
    val serviceId: String?,
    val avatar: String,
    val nickname: String,
    val tel: String
)
