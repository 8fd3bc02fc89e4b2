/*
 * Fills a store's profile screen from two independent requests. After checking the id, it first
 * starts the customer-service request, then the store-info request, and each success handler
 * pushes its non-null result to the view field by field.
 */
package cn.calromex.module_store.fragments.presenter

import cn.calromex.module_store.fragments.contract.StoreInfoContract
import cn.calromex.module_store.fragments.model.StoreInfoModel
import cn.calromex.yz_base.mvp.BasePresenter

class StoreInfoPresenter : BasePresenter<StoreInfoContract.View,StoreInfoContract.Model>(),StoreInfoContract.Presenter{
    override fun createModel(): StoreInfoContract.Model {
        return StoreInfoModel()
    }

    override fun getStoreInfo(storeId: Int?) {
        storeId?.let {
            // Fired before the store-info request and not waiting on it, so the service section
            // may fill first.
            getServiceInfo(it)
            mModel?.getStoreInfo(it, initCallBack {
                onSuccess {
                    // A null body is skipped, leaving every field in the view as it was.
                    it?.let { _bean->
                        getView()?.setCreateStoreTime(_bean.createTime)
                        getView()?.setStoreDesc(_bean.introduction)
                        // A null business scope becomes an empty string; introduction is passed
                        // through possibly null.
                        getView()?.setBusinessScope(_bean.businessScope ?: "")
                        getView()?.setStoreName(_bean.storeName)
                        getView()?.setStoreImg(_bean.storeAvatar)
                        getView()?.setFansNum(_bean.fansNum)
                    }
                }
            })
        }
    }

    override fun getServiceInfo(storeId: Int) {
        mModel?.getStoreServiceInfo(storeId, initCallBack {
            onSuccess {bean->
                bean?.let { _bean->
                    getView()?.setStoreService(_bean)
                }
            }
        })
    }

}
