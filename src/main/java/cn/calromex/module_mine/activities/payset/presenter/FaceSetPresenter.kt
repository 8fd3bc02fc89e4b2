/*
 * Builds a FaceSetModel in createModel and otherwise keeps BasePresenter's behaviour, since its
 * contract declares none.
 */
package cn.calromex.module_mine.activities.payset.presenter

import cn.calromex.module_mine.activities.payset.contract.FaceSetContract
import cn.calromex.module_mine.activities.payset.model.FaceSetModel
import cn.calromex.yz_base.mvp.BasePresenter

class FaceSetPresenter :
    BasePresenter<FaceSetContract.View, FaceSetContract.Model>(),
    FaceSetContract.Presenter {

    override fun createModel(): FaceSetContract.Model = FaceSetModel()

}
