/*
 * Presenter whose only added behavior is building a fresh AboutUsModel when the base asks for its
 * model.
 */
package cn.calromex.module_mine.activities.aboutus.presenter

import cn.calromex.module_mine.activities.aboutus.model.AboutUsModel
import cn.calromex.module_mine.activities.main.contract.AboutUsContract
import cn.calromex.yz_base.mvp.BasePresenter

class AboutUsPresenter : BasePresenter<AboutUsContract.View, AboutUsContract.Model>(), AboutUsContract.Presenter {
    override fun createModel(): AboutUsContract.Model? = AboutUsModel()

}
