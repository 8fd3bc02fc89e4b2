/*
 * Supplies the model that SystemPersimmionPresenter creates; it adds nothing to what BaseModel
 * provides.
 */
package cn.calromex.module_mine.activities.privateset.model

import cn.calromex.module_mine.activities.privateset.contract.SystemPersimmionContract
import cn.calromex.yz_base.mvp.BaseModel

class SystemPersimmionModel : BaseModel(), SystemPersimmionContract.Model
