/*
 * Declares no members; it only joins the base model to the contract.
 */
package cn.calromex.module_mine.activities.aboutus.model

import cn.calromex.module_mine.activities.main.contract.AboutUsContract
import cn.calromex.yz_base.mvp.BaseModel

class AboutUsModel : BaseModel(), AboutUsContract.Model
