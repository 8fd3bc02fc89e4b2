/*
 * Declares the roles for a paged goods list of one store and for adding to cart. The presenter
 * requests a page by store, sort and page index; the model runs the requests through callbacks;
 * the view replaces or appends items and toggles load-more.
 */
package cn.calromex.module_store.fragments.contract

import cn.calromex.yz_base.bean.goods.GoodsBean
import cn.calromex.yz_base.bean.goods.GoodsListResult
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

interface StoreGoodsContract {

    interface View : IBaseView {
        fun updateGoodsList(list: ArrayList<GoodsBean>)
        fun addGoodsList(list: ArrayList<GoodsBean>)
        /**
         * Passed the result's nextPage flag on success, or whether the page index was past one on
         * failure.
         */
        fun setEnableLoadMore(nextPage: Boolean)
    }

    interface Presenter {
        fun getStoreAllGoods(storeId: Int?, sort: Int, pageIndex: Int)
        fun addCart(skuId: Int)
    }

    interface Model : IBaseModel {
        fun getGoodsList(map: HashMap<String, Any>, block: Callback<BaseResult<GoodsListResult>>)
        fun addCart(skuId: Int, block: Callback<BaseResult<Any>>)
    }

}
