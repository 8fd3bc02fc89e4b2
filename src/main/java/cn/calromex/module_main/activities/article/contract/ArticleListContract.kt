/*
 * Declares the MVP contract for the article list screen. The presenter requests the category tabs
 * and pages of articles by category, page index and page size. The view receives the tabs, a list
 * to start the rows, further lists to append, and a nextPage flag through enLoading.
 */
package cn.calromex.module_main.activities.article.contract

import cn.calromex.yz_base.bean.article.ArticleDetailBean
import cn.calromex.yz_base.bean.article.ArticleItemResult
import cn.calromex.yz_base.bean.article.ArticleTabListBean
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

interface ArticleListContract {
    interface Presenter {
        fun getTabList()
        fun getArticleList(categoryId: Int, pageIndex: Int, pageSize: Int)
    }

    interface Model : IBaseModel {
        fun getTabList(i: Int, block: Callback<BaseResult<ArrayList<ArticleTabListBean>>>)
        fun getArticleList(categoryId: Int, pageIndex: Int, pageSize: Int, block: Callback<BaseResult<ArticleItemResult>>)
    }

    interface View : IBaseView {
        fun initTabLayout(it: ArrayList<ArticleTabListBean>)
        fun initArticleRcv(list: ArrayList<ArticleDetailBean>)
        fun addArticleRcv(list: ArrayList<ArticleDetailBean>)
        fun enLoading(nextPage: Boolean)

    }
}
