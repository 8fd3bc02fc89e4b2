/*
 * Presenter for the scan screen that extends the base presenter and returns a new ScanModel from
 * createModel as its model.
 */
package cn.calromex.module_main.activities.scan.presenter

import cn.calromex.module_main.activities.scan.contract.ScanContract
import cn.calromex.module_main.activities.scan.model.ScanModel
import cn.calromex.yz_base.mvp.BasePresenter

class ScanPresenter : BasePresenter<ScanContract.View,ScanContract.Model>(), ScanContract.Presenter{

    override fun createModel(): ScanContract.Model {
        return ScanModel()
    }
}
