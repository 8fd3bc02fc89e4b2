/*
 * Presenter with no actions of its own; it only gives BasePresenter a new UniversalModel.
 */
package cn.calromex.module_mine.activities.setting.presenter

import cn.calromex.module_mine.activities.setting.contract.UniversalContract
import cn.calromex.module_mine.activities.setting.model.UniversalModel
import cn.calromex.yz_base.mvp.BasePresenter

class UniversalPresenter : BasePresenter<UniversalContract.View, UniversalContract.Model>(),
    UniversalContract.Presenter {
    override fun createModel(): UniversalContract.Model {
        return UniversalModel()
    }
}
