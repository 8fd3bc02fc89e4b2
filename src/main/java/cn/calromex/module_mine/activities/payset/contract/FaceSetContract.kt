/*
 * Groups the View, Presenter and Model interfaces for FaceSet's MVP classes; none adds members.
 */
package cn.calromex.module_mine.activities.payset.contract

import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView

interface FaceSetContract {

    interface View : IBaseView {

    }

    interface Presenter {

    }

    interface Model : IBaseModel {
    }

}
