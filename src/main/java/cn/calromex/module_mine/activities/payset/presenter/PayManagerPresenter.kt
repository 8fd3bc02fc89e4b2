/*
 * Builds a PayManagerModel in createModel and otherwise keeps BasePresenter's behaviour, since its
 * contract declares no presenter methods.
 */
package cn.calromex.module_mine.activities.payset.presenter

import cn.calromex.module_mine.activities.payset.contract.PayManagerContract
import cn.calromex.module_mine.activities.payset.model.PayManagerModel
import cn.calromex.yz_base.mvp.BasePresenter

class PayManagerPresenter :
    BasePresenter<PayManagerContract.View, PayManagerContract.Model>(),
    PayManagerContract.Presenter {

    override fun createModel(): PayManagerContract.Model = PayManagerModel()

}
