/*
 * Adds no members of its own to BaseModel; AudioPushPresenter creates it as the screen's model.
 */
package cn.calromex.module_mine.activities.audiopush.model

import cn.calromex.module_mine.activities.audiopush.contract.AudioPushContract
import cn.calromex.yz_base.mvp.BaseModel

class AudioPushModel: BaseModel(), AudioPushContract.Model
