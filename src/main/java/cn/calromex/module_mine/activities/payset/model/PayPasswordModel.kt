/*
 * Model for PayPassword; it adds nothing to BaseModel and makes no network calls.
 */
package cn.calromex.module_mine.activities.payset.model

import cn.calromex.module_mine.activities.payset.contract.PayPasswordContract
import cn.calromex.yz_base.mvp.BaseModel

class PayPasswordModel : BaseModel(), PayPasswordContract.Model
