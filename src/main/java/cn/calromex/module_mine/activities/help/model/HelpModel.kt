/*
 * Loads the help centre's data, namely the hot-question list and one category's article list, each
 * by queuing a service call whose result goes to the caller's callback.
 */
package cn.calromex.module_mine.activities.help.model

import cn.calromex.module_mine.activities.help.contract.HelpContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.article.ArticleItemResult
import cn.calromex.yz_base.bean.question.QuestionBean
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

import java.util.ArrayList

/**
 * @des 帮助中心
 */
class HelpModel : BaseModel(), HelpContract.Model {

    override fun getHotQuestion(block: Callback<BaseResult<ArrayList<QuestionBean>>>) {
        // The argument 2 is fixed, so every caller makes the same hot-question request.
        BaseRetrofit.retrofit.getHotQuestion(2).enqueue(block)
    }

    override fun getArticles(
        categoryId: Int,
        block: Callback<BaseResult<ArticleItemResult>>
    ) {
        // The trailing 1 and 20 are fixed literals; callers choose only the category.
        BaseRetrofit.retrofit.getArticleList(
            categoryId, 1, 20
        ).enqueue(block)
    }
}
