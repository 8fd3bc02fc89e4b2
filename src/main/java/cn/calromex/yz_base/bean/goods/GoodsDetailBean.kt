/*
 * Carries one goods item's full detail: text fields, counts, flags, and lists of props, SKUs,
 * comments and coupons, with no behaviour of its own.
 */
package cn.calromex.yz_base.bean.goods

import cn.calromex.yz_base.bean.comment.CommentBean
import cn.calromex.yz_base.bean.coupon.CouponBean

/**
 * Each property is val, but the ArrayList fields can still be changed in place, and copy shares
 * those same lists.
 */
data class GoodsDetailBean(
    val banner: String,
    val cover: String,
    val freightPrice: String,
    val goodsDetail: String,
    val id: Int,
    val goodsPropList: ArrayList<GoodsPropBean>,
    val goodsSkuList: ArrayList<DetailSkuBean>,
    val commentList: ArrayList<CommentBean>,
    val couponsList: ArrayList<CouponBean>,
    val inventory: Int,
    val goodsId: Int,
    val commentsCount: Int,
    val isCollect: Boolean,
    val isProprietary: Boolean,
    val isBought: Boolean,
    val propertyData: String,
    val saleNum: Int,
    val status: Int,
    val storeId: Int,
    val storeName: String,
    val subTitle: String,
    val title: String,
    val virtualSaleNum: Int,
    val visitNum: Int
)
