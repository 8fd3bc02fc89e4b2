/*
 * Presents a paged article list under category tabs and passes model results to the view. Tabs are
 * requested with a fixed argument of 1. A page replaces the list when pageIndex is 1 and is
 * appended otherwise, and nextPage controls whether the view keeps loading enabled.
 */
package cn.calromex.module_main.activities.article.presenter

import cn.calromex.module_main.activities.article.contract.ArticleListContract
import cn.calromex.module_main.activities.article.model.ArticleListModel
import cn.calromex.yz_base.mvp.BasePresenter

class ArticleListPresenter : BasePresenter<ArticleListContract.View, ArticleListContract.Model>(), ArticleListContract.Presenter {
    override fun createModel(): ArticleListContract.Model = ArticleListModel()

    // 获取文章列表标签
    override fun getTabList() {
        mModel?.getTabList(1, initCallBack{
            onSuccess {
                // A null tab result leaves the tab layout untouched.
                if (it != null) {
                    view?.initTabLayout(it)
                }
            }
        })
    }

    // 获取文章列表
    override fun getArticleList(categoryId: Int, pageIndex: Int, pageSize: Int) {
        mModel?.getArticleList(categoryId, pageIndex, pageSize, initCallBack {
            onSuccess {
                // A null page result changes nothing, not even the loading state.
                if (it != null) {
                    view?.enLoading(it.nextPage)
                    if (pageIndex == 1) {
                        view?.initArticleRcv(it.list)
                    } else {
                        view?.addArticleRcv(it.list)
                    }
                }
            }
            // A failed page 3 calls enLoading(true), while a failed page 1 calls enLoading(false).
            onFail { _, _ -> view?.enLoading(pageIndex > 1) }
        })
    }


}
