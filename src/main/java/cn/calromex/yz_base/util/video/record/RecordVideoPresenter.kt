/*
 * Presenter for the recording screen; its only override supplies a new RecordVideoModel as its
 * model.
 */
package cn.calromex.yz_base.util.video.record

import cn.calromex.yz_base.mvp.BasePresenter

class RecordVideoPresenter : BasePresenter<RecordVideoContract.View, RecordVideoContract.Model>(), RecordVideoContract.Presenter {

    override fun createModel(): RecordVideoContract.Model = RecordVideoModel()

}
