/*
 * Declares the MVP contract for the article detail screen. The presenter loads an article, likes
 * it and toggles its collection. The model issues the matching requests, each with its own
 * callback. The view receives the content, link, share info and like and collection state.
 */
package cn.calromex.module_main.activities.article.contract

import cn.calromex.yz_base.bean.article.ArticleDetailBean
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

interface ArticleDetailContract {
    interface Presenter {
        /**
         * Presenter methods take a nullable id while the model needs a non-null Int, so the
         * presenter must handle a missing id before calling the model.
         */
        fun getArticleDetail(articleId: Int?)
        fun setPraise(articleId: Int?)
        fun setCollonArticle(articleId: Int?, collected: Boolean)
    }

    interface Model : IBaseModel {
        fun getArticleDetail(articleId: Int, block: Callback<BaseResult<ArticleDetailBean>>)
        fun setPraise(articleId: Int, block: Callback<BaseResult<Any>>)
        fun setCollonArticle(articleId: Int, block: Callback<BaseResult<Any>>)
    }

    interface View : IBaseView {
        fun goneThePraiseButton()
        fun initContentData(it: ArticleDetailBean)
        fun initUrlData(it: ArticleDetailBean)
        fun initShareInfo(it: ArticleDetailBean)
        fun initCollect(collected: Boolean)
        fun canPraise(praise: Boolean)
        fun collonSuccess(isCollect: Boolean)
    }
}
