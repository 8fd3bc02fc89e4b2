/*
 * Sends the article detail requests through the shared retrofit service. Loading, liking and
 * collecting an article each take a non-null id and pass the caller's callback to enqueue, so
 * results arrive only through that callback.
 */
package cn.calromex.module_main.activities.article.model

import cn.calromex.module_main.activities.article.contract.ArticleDetailContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.article.ArticleDetailBean
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

class ArticleDetailModel : BaseModel(), ArticleDetailContract.Model {
    override fun getArticleDetail(articleId: Int, block: Callback<BaseResult<ArticleDetailBean>>) {
        BaseRetrofit.retrofit.getArticleDetails(articleId).enqueue(block)
    }

    override fun setPraise(articleId: Int, block: Callback<BaseResult<Any>>) {
        BaseRetrofit.retrofit.setPraise(articleId).enqueue(block)

    }

    /**
     * The same call is made whichever collection state is wanted, since this method receives no
     * collected flag.
     */
    override fun setCollonArticle(articleId: Int, block: Callback<BaseResult<Any>>) {
        BaseRetrofit.retrofit.setArticleCollon(articleId).enqueue(block)
    }
}
