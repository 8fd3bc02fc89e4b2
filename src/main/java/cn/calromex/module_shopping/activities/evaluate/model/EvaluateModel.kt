/*
 * Supplies the evaluation screen's model, adding nothing beyond the base model it extends.
 */
package cn.calromex.module_shopping.activities.evaluate.model

import cn.calromex.module_shopping.activities.evaluate.contract.EvaluateContract
import cn.calromex.yz_base.mvp.BaseModel

class EvaluateModel : BaseModel, EvaluateContract.Model {
    constructor() : super()
}
