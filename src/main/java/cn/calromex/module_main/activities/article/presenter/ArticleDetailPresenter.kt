/*
 * Loads one article's detail and sends praise and favourite requests through the model from
 * createModel, then reports results to the view. Each public method checks the id first: a null id
 * shows a not-found toast and closes the screen, and otherwise the model is called with a callback
 * whose success branch updates the view. Because view and mModel are nullable, calls to them are
 * skipped when they are absent.
 */
package cn.calromex.module_main.activities.article.presenter

import cn.calromex.module_main.activities.article.contract.ArticleDetailContract
import cn.calromex.module_main.activities.article.model.ArticleDetailModel
import cn.calromex.yz_base.mvp.BasePresenter

class ArticleDetailPresenter : BasePresenter<ArticleDetailContract.View, ArticleDetailContract.Model>(),
    ArticleDetailContract.Presenter {
    override fun createModel(): ArticleDetailContract.Model = ArticleDetailModel()

    /// 获取文章详情
    override fun getArticleDetail(articleId: Int?) {
        if (articleId == null) {
            view?.toast("当前文章已不存在")
            view?.finishActivity()
        } else {
            mModel?.getArticleDetail(articleId, initCallBack {
                onSuccess {
                    // A successful response with a null body is handled like a missing article and
                    // closes the screen.
                    if (it == null) {
                        view?.toast("当前文章已不存在")
                        view?.finishActivity()
                    } else {
                        view?.canPraise(it.isPraise)   // 是否能点赞
                        view?.initShareInfo(it)         // 分享文章
                        view?.initCollect(it.isCollected)       // 是否已经收藏

                        // Type 1 goes to initUrlData and type 2 to initContentData. Any other type
                        // calls neither, but the praise, share and collect state above is still
                        // applied.
                        when (it.type) {
                            1 -> view?.initUrlData(it)
                            2 -> view?.initContentData(it)
                        }
                    }
                }
            })
        }
    }

    // 点赞
    override fun setPraise(articleId: Int?) {
        if (articleId == null) {
            view?.toast("当前文章已不存在")
            view?.finishActivity()
        } else {
            mModel?.setPraise(articleId, initCallBack {
                onSuccess {
                    view?.toast("点赞成功")
                    // The button is hidden only on success; no failure handler is set, so a failed
                    // praise leaves it visible.
                    view?.goneThePraiseButton()
                }
            })
        }
    }

    // 添加或取消收藏
    override fun setCollonArticle(articleId: Int?, collected: Boolean) {
        if (articleId == null) {
            view?.toast("当前文章已不存在")
            view?.finishActivity()
        } else {
            mModel?.setCollonArticle(articleId, initCallBack {
                onSuccess {
                    view?.toast("操作成功")
                    // The view gets the inverted flag. For example, collected=true leads to
                    // collonSuccess(false).
                    view?.collonSuccess(!collected)
                }
            })
        }
    }
}
