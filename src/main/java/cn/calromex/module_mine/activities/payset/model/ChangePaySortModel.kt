/*
 * Model for ChangePaySort; it adds nothing to BaseModel and makes no network calls.
 */
package cn.calromex.module_mine.activities.payset.model

import cn.calromex.module_mine.activities.payset.contract.ChangePaySortContract
import cn.calromex.yz_base.mvp.BaseModel

class ChangePaySortModel : BaseModel(), ChangePaySortContract.Model
