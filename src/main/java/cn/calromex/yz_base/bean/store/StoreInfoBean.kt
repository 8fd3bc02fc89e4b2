package cn.calromex.yz_base.bean.store

import cn.calromex.yz_base.bean.goods.DetailSkuBean

/**
 * 店铺对象-bean
 * @param businessScope String?
 * @param createTime String
 * @param fansNum Int
 * @param commentInfo CommentInfoBean
 * @param goodsList ArrayList<DetailSkuBean>
 * @param id Int
 * @param storeId Int
 * @param isFocus Boolean
 * @param introduction String?
 * @param storeAvatar String
 * @param tel String
 * @param storeName String
 */
data class StoreInfoBean(
    val businessScope: String?,
    val createTime: String,
    val fansNum: Int,
    val commentInfo: CommentInfoBean,
    val goodsList: ArrayList<DetailSkuBean>,
    val id: Int,
    val storeId: Int,
    val isFocus: Boolean,
    val introduction: String?,
    val storeAvatar: String,
    val tel: String,
    val storeName: String
)
