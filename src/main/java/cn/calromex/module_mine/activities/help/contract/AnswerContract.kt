/*
 * Defines the MVP contract for showing a single answer article. The presenter takes only an
 * article id, fetches the detail through the model's callback and passes the result to
 * initAnswerInfo.
 */
package cn.calromex.module_mine.activities.help.contract

import cn.calromex.yz_base.bean.article.ArticleDetailBean
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

interface AnswerContract {
    interface Model : IBaseModel {
        fun getArticleDetail(articleId: Int, block: Callback<BaseResult<ArticleDetailBean>>)
    }

    interface View : IBaseView {
        fun initAnswerInfo(it: ArticleDetailBean)
    }

    interface Presenter {
        fun getArticleDetail(articleId: Int)
    }
}
