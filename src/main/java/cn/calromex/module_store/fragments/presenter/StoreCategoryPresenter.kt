/*
 * Loads a store's categories: it checks the id, asks StoreCategoryModel for the list, and pushes a
 * non-null result to the attached view.
 */
package cn.calromex.module_store.fragments.presenter

import cn.calromex.module_store.fragments.contract.StoreCategoryContract
import cn.calromex.module_store.fragments.model.StoreCategoryModel
import cn.calromex.yz_base.mvp.BasePresenter

class StoreCategoryPresenter : BasePresenter<StoreCategoryContract.View,StoreCategoryContract.Model>(), StoreCategoryContract.Presenter {
    override fun createModel(): StoreCategoryContract.Model {
        return StoreCategoryModel()
    }

    override fun getStoreCategory(storeId: Int?) {
        // A null store id sends no request and leaves the view unchanged.
        storeId?.let {
            mModel?.getStoreCategory(storeId,initCallBack {
                // A null body on success is skipped, so the view keeps whatever list it already
                // shows.
                onSuccess {list->
                    list?.let {_list->
                        getView()?.updateStoreCategory(_list)
                    }
                }
            })
        }
    }
}
