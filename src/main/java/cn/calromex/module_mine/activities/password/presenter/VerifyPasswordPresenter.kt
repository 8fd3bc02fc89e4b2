package cn.calromex.module_mine.activities.password.presenter

import cn.calromex.module_mine.activities.password.contract.VerifyPasswordContract
import cn.calromex.module_mine.activities.password.model.VerifyPasswordModel
import cn.calromex.yz_base.mvp.BasePresenter

class VerifyPasswordPresenter : BasePresenter<VerifyPasswordContract.View, VerifyPasswordContract.Model>(),
    VerifyPasswordContract.Presenter {
    /**
     * Only supplies the model; this presenter adds no behaviour of its own.
     */
    override fun createModel(): VerifyPasswordContract.Model {
        return VerifyPasswordModel()
    }
}
