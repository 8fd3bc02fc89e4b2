/*
 * Groups the empty view, presenter and model interfaces that the audio push screen's MVP classes
 * implement.
 */
package cn.calromex.module_mine.activities.audiopush.contract

import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView

interface AudioPushContract {
    interface View: IBaseView{}

    interface Presenter {}

    interface Model : IBaseModel{}
}
