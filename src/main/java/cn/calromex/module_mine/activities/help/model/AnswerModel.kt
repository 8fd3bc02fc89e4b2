/*
 * Fetches one article's details for the answer screen by handing a service call and the caller's
 * callback to enqueue, so the result comes back through the callback rather than a return value.
 */
package cn.calromex.module_mine.activities.help.model

import cn.calromex.module_mine.activities.help.contract.AnswerContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.article.ArticleDetailBean
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

/**
 * @des 文章详情
 */
class AnswerModel : BaseModel(), AnswerContract.Model {

    override fun getArticleDetail(articleId: Int, block: Callback<BaseResult<ArticleDetailBean>>) {
        BaseRetrofit.retrofit.getArticleDetails(articleId).enqueue(block)
    }
}
