/*
 * Defines the MVP contract for the followed stores list. The presenter asks for a page, and the
 * model fetches it as a StoreCollectResult through a Callback. The view switches between list and
 * empty layouts, replaces or appends StoreCollectBean rows, and sets whether more pages load.
 */
package cn.calromex.module_mine.activities.collect.contract

import cn.calromex.yz_base.bean.store.StoreCollectBean
import cn.calromex.yz_base.bean.store.StoreCollectResult
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

import java.util.ArrayList

interface StoreCollectContract {
    interface View : IBaseView {
        fun showEmptyListLayout()
        fun showOrderListLayout()
        fun setEnableLoadMore(nextPage: Boolean)
        fun updateRcv(list: ArrayList<StoreCollectBean>)
        fun addRcv(list: ArrayList<StoreCollectBean>)
    }

    interface Model : IBaseModel {
        fun getCollectedStores(
            pageIndex: Int, block: Callback<BaseResult<StoreCollectResult>>
        )
    }

    interface Presenter {
        fun getCollectedStores(pageIndex: Int)
    }
}
