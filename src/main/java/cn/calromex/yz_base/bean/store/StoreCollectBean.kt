package cn.calromex.yz_base.bean.store

/**
 * 店铺收藏-item-bean
 * @param createTime String
 * @param storeAvatar String
 * @param storeId Int
 * @param storeName String
 */
data class StoreCollectBean(
    val createTime: String,
    val storeAvatar: String,
    val storeId: Int,
    val storeName: String
)
