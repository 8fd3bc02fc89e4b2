/*
 * Model for the scan screen; adds nothing beyond BaseModel and the contract.
 */
package cn.calromex.module_main.activities.scan.model

import cn.calromex.module_main.activities.scan.contract.ScanContract
import cn.calromex.yz_base.mvp.BaseModel

class ScanModel:BaseModel(),ScanContract.Model {
}
