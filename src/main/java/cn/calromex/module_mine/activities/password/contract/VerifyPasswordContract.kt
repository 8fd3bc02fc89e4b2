package cn.calromex.module_mine.activities.password.contract

import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView

interface VerifyPasswordContract {
    interface View:IBaseView
    interface Model:IBaseModel
    /**
     * Plain marker interface: unlike View and Model, Presenter extends no base type.
     */
    interface Presenter
}
