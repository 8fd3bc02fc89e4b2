/*
 * Presenter that turns view requests into model calls and sends successful results back to the
 * view; a success with a null body is ignored.
 */
package cn.calromex.module_store.activities.presenter

import cn.calromex.module_store.activities.contract.StoreMainContract
import cn.calromex.module_store.activities.model.StoreMainModel
import cn.calromex.yz_base.mvp.BasePresenter

class StoreMainPresenter: BasePresenter<StoreMainContract.View, StoreMainContract.Model>(), StoreMainContract.Presenter{
    override fun createModel(): StoreMainContract.Model = StoreMainModel()

    override fun focusStore(storeId: Int?) {
        // A missing id closes the screen with a toast instead of sending the request.
        if (storeId == null){
            view?.toast("店铺信息错误")
            view?.finishActivity()
            return
        }
        mModel?.focusStore(storeId, initCallBack {
            onSuccess { b->
                b ?: return@onSuccess
                view?.changeFocusStatus(b)
            }
        })
    }

    override fun getStoreInfo(storeId: Int?) {
        // Unlike focusStore, a null id here is dropped without telling the user.
        storeId ?: return
        mModel?.getStoreInfo(storeId, initCallBack {
            onSuccess { bean ->
                bean ?: return@onSuccess
                view?.setStoreName(bean.storeName)
                view?.setStoreImg(bean.storeAvatar)
                view?.setStoreFansNum(bean.fansNum)
                // Follow state comes from the same response, so the button matches the server when
                // the page loads.
                view?.changeFocusStatus(bean.isFocus)
            }
        })
    }
}
