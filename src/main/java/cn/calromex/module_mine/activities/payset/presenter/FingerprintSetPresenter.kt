/*
 * Builds a FingerprintSetModel in createModel and otherwise keeps BasePresenter's behaviour, since
 * its contract declares no presenter methods of its own.
 */
package cn.calromex.module_mine.activities.payset.presenter

import cn.calromex.module_mine.activities.payset.contract.FingerprintSetContract
import cn.calromex.module_mine.activities.payset.model.FingerprintSetModel
import cn.calromex.yz_base.mvp.BasePresenter

class FingerprintSetPresenter :
    BasePresenter<FingerprintSetContract.View, FingerprintSetContract.Model>(),
    FingerprintSetContract.Presenter {

    override fun createModel(): FingerprintSetContract.Model = FingerprintSetModel()

}
