/*
 * Declares the three roles of the after-sale list screen. The Model sends paged list requests and
 * store-service lookups, and answers through a Callback. The Presenter exposes the same requests
 * without callbacks and passes the results to the View.
 */
package cn.calromex.module_shopping.activities.order.contract

import cn.calromex.yz_base.bean.order.AfterSaleInfoBean
import cn.calromex.yz_base.bean.order.AfterSaleListResult
import cn.calromex.yz_base.bean.store.StoreServiceBean
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

import java.util.ArrayList

interface AfterSaleContract {

    interface Model : IBaseModel {

        fun getAfterSaleList(
            pageIndex: Int,
            pageLimit: Int,
            block: Callback<BaseResult<AfterSaleListResult>>
        )

        fun getCustomService(storeId: Int, block: Callback<BaseResult<StoreServiceBean>>)

    }


    interface View : IBaseView {

        fun showListLayout()

        fun showEmptyLayout()

        /**
         * updateAfterSaleList and addAfterSaleList take the same list type, so the presenter alone
         * decides which of them each page of results reaches.
         */
        fun updateAfterSaleList(list: ArrayList<AfterSaleInfoBean>)

        fun addAfterSaleList(list: ArrayList<AfterSaleInfoBean>)

        fun setEnableLoadMore(nextPage: Boolean)

        fun showStorePhoneDialog(tel: String)

        fun contactService(storeServiceBean: StoreServiceBean)

    }


    interface Presenter {

        fun getAfterSaleList(pageIndex: Int, pageLimit: Int)

        fun getCustomService(storeId: Int)

    }


}
