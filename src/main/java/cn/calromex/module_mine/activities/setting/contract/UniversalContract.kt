/*
 * Declares the empty View, Model and Presenter interfaces used by UniversalPresenter and
 * UniversalModel.
 */
package cn.calromex.module_mine.activities.setting.contract

import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView

interface UniversalContract {
    interface View : IBaseView
    interface Model : IBaseModel
    interface Presenter
}
