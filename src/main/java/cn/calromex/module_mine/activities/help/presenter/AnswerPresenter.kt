/*
 * Presenter for the answer screen that checks the article id, asks the model for its details, and
 * passes a non-null result to the view.
 */
package cn.calromex.module_mine.activities.help.presenter

import cn.calromex.module_mine.activities.help.contract.AnswerContract
import cn.calromex.module_mine.activities.help.model.AnswerModel
import cn.calromex.yz_base.mvp.BasePresenter

class AnswerPresenter : BasePresenter<AnswerContract.View, AnswerContract.Model>(),
    AnswerContract.Presenter {
    override fun createModel(): AnswerContract.Model = AnswerModel()

    override fun getArticleDetail(articleId: Int) {
        // Zero counts as no article: the user gets a "question not found" toast and no request is
        // sent.
        if (articleId == 0) {
            getView()?.toast("没有发现当前问题")
            return
        }
        mModel?.getArticleDetail(articleId, initCallBack {
            onSuccess {
                it?.run {
                    getView()?.initAnswerInfo(this)
                }
            }
        })
    }
}
