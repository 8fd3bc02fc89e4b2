/*
 * Declares the three roles of the goods list screen: the View shows goods and store lists, the
 * Model sends the network requests, and the Presenter joins them. Each presenter request goes to a
 * Model method along with a callback. The result comes back as View calls that replace a list on
 * the first page and append to it on later pages.
 */
package cn.calromex.module_shopping.activities.goodslist.contract

import cn.calromex.yz_base.bean.goods.GoodsBean
import cn.calromex.yz_base.bean.goods.GoodsListResult
import cn.calromex.yz_base.bean.store.StoreInfoBean
import cn.calromex.yz_base.bean.store.StoreListResult
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

/**
 * 商品列表Contract
 */
interface GoodsListContract {

    interface View : IBaseView {

        fun updateGoodsList(list: ArrayList<GoodsBean>)
        fun addGoodsList(list: ArrayList<GoodsBean>)

        /** 控制商品列表是否显示 */
        fun setGoodsListVisibility()

        /**
         * Receives the result's nextPage flag after a successful load, or a page-based value after
         * a failed one.
         */
        fun enableLoadMore(nextPage: Boolean)

        /**
         * Used when the first page of either goods or stores comes back with no items.
         */
        fun showEmptyLayout()

        /** 更新门店列表 */
        fun updateStoreList(list: ArrayList<StoreInfoBean>)
        /** 添加门店列表 */
        fun addStoreList(list: ArrayList<StoreInfoBean>)
        /** 控制门店列表是否显示 */
        fun setStoreListVisibility()
    }

    interface Model : IBaseModel {
        fun getGoodsList(map: HashMap<String, Any>, block: Callback<BaseResult<GoodsListResult>>)

        fun addCartGoods(skuId: Int, block: Callback<BaseResult<Any>>)

        /** 获取门店列表 */
        fun getStoreList(
            keyword: String,
            pageIndex: Int,
            block: Callback<BaseResult<StoreListResult>>
        )
    }

    interface Presenter {

        fun getGoodsList(map: HashMap<String, Any>)

        fun addCart(skuId: Int)

        /** 获取门店列表 */
        fun getStores(keyword: String?, pageIndex: Int)
    }
}
