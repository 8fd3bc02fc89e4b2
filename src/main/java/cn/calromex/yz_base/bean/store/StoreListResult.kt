package cn.calromex.yz_base.bean.store

/**
 * 店铺列表返回数据
 * @param list ArrayList<StoreInfoBean>
 * @param nextPage Boolean
 * @param pageIndex Int
 * @param pageSize Int
 * @param total Int
 */
data class StoreListResult(
    val list: ArrayList<StoreInfoBean>,
    val nextPage: Boolean,
    val pageIndex: Int,
    val pageSize: Int,
    val total: Int
)
