/*
 * Holds one banner entry; bannerDesc alone is reassignable, while paramData, status and typeId may
 * be null.
 */
package cn.calromex.yz_base.bean.banneritem

data class ItemBean(var bannerDesc: String,
                    val bannerId: Int,
                    val bannerType: Int,
                    val bannerUrl: String,
                    val paramData: String?,
                    val status: Int?,
                    val typeId: Int?)
