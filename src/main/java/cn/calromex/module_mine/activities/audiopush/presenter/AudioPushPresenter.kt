/*
 * Binds the audio push view and model types to BasePresenter, and adds nothing beyond the
 * contract's empty interfaces and model creation.
 */
package cn.calromex.module_mine.activities.audiopush.presenter

import cn.calromex.module_mine.activities.audiopush.contract.AudioPushContract
import cn.calromex.module_mine.activities.audiopush.model.AudioPushModel
import cn.calromex.yz_base.mvp.BasePresenter

class AudioPushPresenter: BasePresenter<AudioPushContract.View, AudioPushContract.Model>(), AudioPushContract.Presenter {
    /**
     * A new AudioPushModel is built on each call.
     */
    override fun createModel(): AudioPushContract.Model {
        return AudioPushModel()
    }

}
