/*
 * Declares empty View, Presenter and Model roles for the personal home page; only View and Model
 * extend the base MVP types.
 */
package cn.calromex.module_mine.activities.main.contract

import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView

/**
 * Des: Mine / 个人主页契约类
 */
interface MainContract {

    interface View : IBaseView {

    }

    interface Presenter {

    }

    interface Model : IBaseModel {

    }
}
