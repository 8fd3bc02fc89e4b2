/*
 * Holds one category node, with child categories of the same type nested in childList and two
 * separate lists of ItemBean banners.
 */
package cn.calromex.yz_base.bean.category

import cn.calromex.yz_base.bean.banneritem.ItemBean

/**
 * Only isSelected can be reassigned, and it defaults to false; every other property is a read-only
 * val.
 */
data class CategoryBean(
    val categoryId: Int,
    val cdesc: String,
    val childList: ArrayList<CategoryBean>,
    val bannerList: ArrayList<ItemBean>,
    val recommendBannerList: ArrayList<ItemBean>,
    val iconUrl: String,
    val isLeaf: Boolean,
    val isRecommend: Boolean,
    val level: Int,
    val name: String,
    val pid: Int,
    val propertyId: Int,
    var isSelected: Boolean = false,
)
