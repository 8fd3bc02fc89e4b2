/*
 * Declares empty View, Presenter and Model roles for the about-us screen; only View and Model
 * extend the base MVP types.
 */
package cn.calromex.module_mine.activities.main.contract

import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView

/**
 * Des: Mine / 关于我们契约类
 */
interface AboutUsContract {

    interface View : IBaseView {

    }

    interface Presenter {

    }

    interface Model : IBaseModel {

    }
}
