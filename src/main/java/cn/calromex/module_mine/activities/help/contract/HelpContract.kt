/*
 * Defines the MVP contract for the help screen, covering hot question categories and the articles
 * inside each category. The model delivers results through callbacks. The view receives whole
 * category lists or per-row article lists.
 */
package cn.calromex.module_mine.activities.help.contract

import cn.calromex.yz_base.bean.article.ArticleDetailBean
import cn.calromex.yz_base.bean.article.ArticleItemResult
import cn.calromex.yz_base.bean.question.QuestionBean
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

import java.util.ArrayList

interface HelpContract {
    interface View : IBaseView {
        fun updateQuestionRcv(childList: ArrayList<QuestionBean>)

        fun initQuestionLayout(question: QuestionBean)

        /**
         * The position identifies which category row the articles belong to.
         */
        fun addArticles(position: Int, list: ArrayList<ArticleDetailBean>)
    }

    interface Model : IBaseModel {
        fun getHotQuestion(block: Callback<BaseResult<ArrayList<QuestionBean>>>)

        fun getArticles(categoryId: Int, block: Callback<BaseResult<ArticleItemResult>>)
    }

    interface Presenter {
        fun getHotQuestion()

        /**
         * The position only routes results back to addArticles. The model is queried by categoryId
         * alone and returns an ArticleItemResult, which the presenter turns into the article list.
         */
        fun getArticles(position: Int, categoryId: Int)
    }
}
