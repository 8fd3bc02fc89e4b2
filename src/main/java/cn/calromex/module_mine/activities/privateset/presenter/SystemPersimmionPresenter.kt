/*
 * Presenter for SystemPersimmionActivity that declares no actions of its own. Its only job is to
 * give BasePresenter a new SystemPersimmionModel from createModel.
 */
package cn.calromex.module_mine.activities.privateset.presenter

import cn.calromex.module_mine.activities.privateset.contract.SystemPersimmionContract
import cn.calromex.module_mine.activities.privateset.model.SystemPersimmionModel
import cn.calromex.yz_base.mvp.BasePresenter

class SystemPersimmionPresenter :
    BasePresenter<SystemPersimmionContract.View, SystemPersimmionContract.Model>(),
    SystemPersimmionContract.Presenter {
    override fun createModel(): SystemPersimmionContract.Model {
        return SystemPersimmionModel()
    }
}
