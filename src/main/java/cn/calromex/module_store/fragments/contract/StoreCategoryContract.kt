/*
 * Declares the view, presenter and model roles for loading one store's categories: the presenter
 * takes a possibly null store id, the model fetches a list through a callback, and the view
 * receives the list.
 */
package cn.calromex.module_store.fragments.contract

import cn.calromex.yz_base.bean.category.CategoryBean
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

interface StoreCategoryContract {

    interface View : IBaseView {
        fun updateStoreCategory(list: ArrayList<CategoryBean>)
    }

    interface Presenter {
        /**
         * The id is nullable here but not on the model, so the presenter must check it first.
         */
        fun getStoreCategory(storeId: Int?)
    }

    interface Model : IBaseModel {
        fun getStoreCategory(storeId: Int, block: Callback<BaseResult<ArrayList<CategoryBean>>>)
    }

}
