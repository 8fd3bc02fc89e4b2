/*
 * Builds a PayPasswordModel in createModel and otherwise keeps BasePresenter's behaviour, since
 * its contract declares no presenter methods.
 */
package cn.calromex.module_mine.activities.payset.presenter

import cn.calromex.module_mine.activities.payset.contract.PayPasswordContract
import cn.calromex.module_mine.activities.payset.model.PayPasswordModel
import cn.calromex.yz_base.mvp.BasePresenter

class PayPasswordPresenter :
    BasePresenter<PayPasswordContract.View, PayPasswordContract.Model>(),
    PayPasswordContract.Presenter {

    override fun createModel(): PayPasswordContract.Model = PayPasswordModel()

}
