/*
 * Declares the empty View, Model and Presenter interfaces that link SystemPersimmionActivity to
 * its presenter and model.
 */
package cn.calromex.module_mine.activities.privateset.contract

import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView

interface SystemPersimmionContract {
    interface View : IBaseView
    interface Model : IBaseModel
    interface Presenter
}
