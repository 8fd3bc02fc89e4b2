/*
 * Drives the help centre screen. Hot questions load from the model and only their first group is
 * shown. Article lists load per category and go back to the view with the caller's position
 * attached.
 */
package cn.calromex.module_mine.activities.help.presenter

import cn.calromex.module_mine.activities.help.contract.HelpContract
import cn.calromex.module_mine.activities.help.model.HelpModel
import cn.calromex.yz_base.mvp.BasePresenter

class HelpPresenter : BasePresenter<HelpContract.View, HelpContract.Model>(),
    HelpContract.Presenter {

    override fun createModel(): HelpContract.Model = HelpModel()

    override fun getHotQuestion() {
        mModel?.getHotQuestion(initCallBack {
            onSuccess {
                it?.run {
                    // Only the first group is used, and only if it has children; an empty list, a
                    // null childList or zero children leaves the view unchanged.
                    if (size > 0 && this[0].childList != null && this[0].childList!!.size > 0) {
                        getView()?.initQuestionLayout(this[0])
                        getView()?.updateQuestionRcv(this[0].childList!!)
                    }
                }
            }
        })
    }

    override fun getArticles(position: Int, categoryId: Int) {
        mModel?.getArticles(categoryId, initCallBack {
            onSuccess {
                it?.run {
                    getView()?.addArticles(position, list)
                }
            }
        })
    }
}
