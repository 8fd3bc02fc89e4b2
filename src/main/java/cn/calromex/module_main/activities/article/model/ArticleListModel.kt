/*
 * Sends the article list requests through the shared retrofit service. The caller's callback goes
 * to enqueue, so the tab list or a page of articles arrives only through it.
 */
package cn.calromex.module_main.activities.article.model

import cn.calromex.module_main.activities.article.contract.ArticleListContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.article.ArticleItemResult
import cn.calromex.yz_base.bean.article.ArticleTabListBean
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

class ArticleListModel : BaseModel(), ArticleListContract.Model {
    override fun getTabList(
        i: Int,
        block: Callback<BaseResult<ArrayList<ArticleTabListBean>>>
    ) {
        BaseRetrofit.retrofit.getArticleTabs(i).enqueue(block)
    }

    override fun getArticleList(
        categoryId: Int,
        pageIndex: Int,
        pageSize: Int,
        block: Callback<BaseResult<ArticleItemResult>>
    ) {
        // Arguments are forwarded in the order the contract declares them: category, page index,
        // then page size. Swapping them would request the wrong page.
        BaseRetrofit.retrofit.getArticleList(categoryId, pageIndex, pageSize).enqueue(block)

    }

}
