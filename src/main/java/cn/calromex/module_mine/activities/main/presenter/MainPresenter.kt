/*
 * Pairs MainContract's view with a new MainModel, returned from createModel, and adds no presenter
 * logic of its own.
 */
package cn.calromex.module_mine.activities.main.presenter

import cn.calromex.module_mine.activities.main.contract.MainContract
import cn.calromex.module_mine.activities.main.model.MainModel
import cn.calromex.yz_base.mvp.BasePresenter

class MainPresenter : BasePresenter<MainContract.View, MainContract.Model>(), MainContract.Presenter {
    override fun createModel(): MainContract.Model? = MainModel()
}
