/*
 * Declares no members, so any call the presenter makes on it, such as verifyPayPwd, comes from
 * BaseModel or the contract.
 */
package cn.calromex.module_mine.activities.password.model

import cn.calromex.module_mine.activities.password.contract.VerifyPasswordContract
import cn.calromex.yz_base.mvp.BaseModel

class VerifyPasswordModel : BaseModel(), VerifyPasswordContract.Model {
}
