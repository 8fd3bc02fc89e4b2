/*
 * Empty model for the main screen; it adds nothing to BaseModel.
 */
package cn.calromex.module_main.activities.main.model

import cn.calromex.module_main.activities.main.contract.MainContract
import cn.calromex.yz_base.mvp.BaseModel

class MainModel : BaseModel(),MainContract.Model
