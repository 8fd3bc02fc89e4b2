/*
 * Empty MVP contract linking the view, presenter and model types for video recording.
 */
package cn.calromex.yz_base.util.video.record

import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView

interface RecordVideoContract {

    interface View : IBaseView {

    }

    interface Presenter {

    }

    interface Model : IBaseModel {

    }

}
