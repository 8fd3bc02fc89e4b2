/*
 * Presenter for PrivateSetActivity that declares no actions of its own. Its only job is to give
 * BasePresenter a new PrivateSetModel from createModel.
 */
package cn.calromex.module_mine.activities.privateset.presenter

import cn.calromex.module_mine.activities.privateset.contract.PrivateSetContract
import cn.calromex.module_mine.activities.privateset.model.PrivateSetModel
import cn.calromex.yz_base.mvp.BasePresenter

class PrivateSetPresenter :
    BasePresenter<PrivateSetContract.View, PrivateSetContract.Model>(),
    PrivateSetContract.Presenter {
    override fun createModel(): PrivateSetContract.Model {
        return PrivateSetModel()
    }
}
