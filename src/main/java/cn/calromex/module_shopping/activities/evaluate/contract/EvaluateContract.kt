/*
 * Declares the empty model, view and presenter roles used to wire the evaluation screen's MVP
 * classes.
 */
package cn.calromex.module_shopping.activities.evaluate.contract

import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView

interface EvaluateContract {
    interface Model : IBaseModel
    interface View : IBaseView
    interface Presenter
}
