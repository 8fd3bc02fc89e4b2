/*
 * Declares a model that adds no behaviour to BaseModel or MainContract.Model.
 */
package cn.calromex.module_mine.activities.main.model

import cn.calromex.module_mine.activities.main.contract.MainContract
import cn.calromex.yz_base.mvp.BaseModel

class MainModel : BaseModel(), MainContract.Model
