/*
 * Links the search view and model. It wraps a success handler in initCallBack and forwards the
 * returned keyword list to the view.
 */
package cn.calromex.module_main.activities.sreach.presenter

import cn.calromex.module_main.activities.sreach.contract.SreachContract
import cn.calromex.module_main.activities.sreach.model.SreachModel
import cn.calromex.yz_base.mvp.BasePresenter

class SreachPresenter :BasePresenter<SreachContract.View,SreachContract.Model>(),SreachContract.Presenter{
    override fun createModel(): SreachContract.Model= SreachModel()

    override fun getHotKeyword() {
        // Both mModel and view are nullable. If the model is absent no request is made, and if the
        // view is gone when the response arrives the list is dropped.
        mModel?.getHotKeyword(initCallBack { onSuccess {
            view?.updateSearchKeyword(it)
        } })
    }

}
