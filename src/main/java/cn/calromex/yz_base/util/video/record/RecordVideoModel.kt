/*
 * Model for the recording screen; its body adds nothing to BaseModel.
 */
package cn.calromex.yz_base.util.video.record

import cn.calromex.yz_base.mvp.BaseModel

class RecordVideoModel : BaseModel(), RecordVideoContract.Model {



}
