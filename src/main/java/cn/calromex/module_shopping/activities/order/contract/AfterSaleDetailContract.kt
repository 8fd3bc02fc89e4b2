/*
 * Declares the after-sale detail screen's Model, View and Presenter: the presenter asks the Model
 * for one record by service code and for a store's service contact, and hands the results to the
 * View.
 */
package cn.calromex.module_shopping.activities.order.contract

import cn.calromex.yz_base.bean.order.AfterSaleInfoBean
import cn.calromex.yz_base.bean.store.StoreServiceBean
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

interface AfterSaleDetailContract {

    interface Model : IBaseModel {

        fun getAfterDetails(serviceCode: String, block: Callback<BaseResult<AfterSaleInfoBean>>)

        fun getCustomService(storeId: Int, block: Callback<BaseResult<StoreServiceBean>>)

    }

    interface View : IBaseView {

        fun updateAfterSaleInfo(afterSaleInfoBean: AfterSaleInfoBean)

        fun showStorePhoneDialog(tel: String)

        fun contactService(storeServiceBean: StoreServiceBean)

    }

    interface Presenter {

        /**
         * serviceCode is nullable here, but Model.getAfterDetails takes a non-null String, so the
         * presenter must deal with null before it calls the Model.
         */
        fun getAfterDetails(serviceCode: String?)

        fun getCustomService(storeId: Int)

    }

}
