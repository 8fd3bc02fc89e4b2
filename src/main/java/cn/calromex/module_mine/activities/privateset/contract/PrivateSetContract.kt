/*
 * Declares the empty View, Model and Presenter interfaces that PrivateSetActivity, PrivateSetModel
 * and PrivateSetPresenter implement.
 */
package cn.calromex.module_mine.activities.privateset.contract

import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView

interface PrivateSetContract {
    interface View : IBaseView
    interface Model : IBaseModel
    interface Presenter
}
