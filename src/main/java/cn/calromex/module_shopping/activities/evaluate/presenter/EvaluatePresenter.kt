/*
 * Provides the evaluation screen's presenter, whose only behavior of its own is building the
 * model.
 */
package cn.calromex.module_shopping.activities.evaluate.presenter

import cn.calromex.module_shopping.activities.evaluate.contract.EvaluateContract
import cn.calromex.module_shopping.activities.evaluate.model.EvaluateModel
import cn.calromex.yz_base.mvp.BasePresenter

class EvaluatePresenter : BasePresenter<EvaluateContract.View, EvaluateContract.Model>(), EvaluateContract.Presenter{

    /**
     * Called by the base presenter to obtain its model; each call returns a new EvaluateModel.
     */
    override fun createModel(): EvaluateContract.Model {
        return EvaluateModel()
    }
}
