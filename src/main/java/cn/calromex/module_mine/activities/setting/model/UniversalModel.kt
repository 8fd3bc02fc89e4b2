/*
 * Supplies the model that UniversalPresenter creates, with no behavior beyond BaseModel.
 */
package cn.calromex.module_mine.activities.setting.model

import cn.calromex.module_mine.activities.setting.contract.UniversalContract
import cn.calromex.yz_base.mvp.BaseModel

class UniversalModel : BaseModel(), UniversalContract.Model
