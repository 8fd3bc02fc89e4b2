/*
 * Model for the PC login screen; it adds nothing beyond BaseModel and the empty contract.
 */
package cn.calromex.module_main.activities.login_pc.model

import cn.calromex.module_main.activities.login_pc.contract.LoginPcContract
import cn.calromex.yz_base.mvp.BaseModel

class LoginPcModel : BaseModel(), LoginPcContract.Model {



}
