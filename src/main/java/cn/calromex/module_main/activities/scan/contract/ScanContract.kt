/*
 * Groups empty View, Model and Presenter interfaces that build on the base MVP view and model
 * types.
 */
package cn.calromex.module_main.activities.scan.contract

import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView

interface ScanContract {
    interface View : IBaseView {

    }

    interface Model : IBaseModel {

    }

    interface Presenter {

    }

}
