package cn.calromex.yz_base.bean.store

/**
 * 店铺收藏列表返回数据
 * @param list ArrayList<StoreCollectBean>
 * @param nextPage Boolean
 * @param pageIndex Int
 * @param pageSize Int
 * @param total Int
 */
data class StoreCollectResult(
    val list: ArrayList<StoreCollectBean>,
    val nextPage: Boolean,
    val pageIndex: Int,
    val pageSize: Int,
    val total: Int
)
