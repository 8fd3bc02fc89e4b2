/*
 * Builds a ChangePaySortModel in createModel and otherwise keeps BasePresenter's behaviour, since
 * its contract declares no presenter methods.
 */
package cn.calromex.module_mine.activities.payset.presenter

import cn.calromex.module_mine.activities.payset.contract.ChangePaySortContract
import cn.calromex.module_mine.activities.payset.model.ChangePaySortModel
import cn.calromex.yz_base.mvp.BasePresenter

class ChangePaySortPresenter :
    BasePresenter<ChangePaySortContract.View, ChangePaySortContract.Model>(),
    ChangePaySortContract.Presenter {

    override fun createModel(): ChangePaySortContract.Model = ChangePaySortModel()

}
