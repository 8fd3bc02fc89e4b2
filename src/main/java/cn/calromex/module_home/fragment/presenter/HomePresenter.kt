/*
 * Home-screen presenter: each method sends a request to the model with an initCallBack handler
 * whose onSuccess and onFail blocks update the view. Every call uses safe calls, so nothing runs
 * while the model or view is null.
 */
package cn.calromex.module_home.fragment.presenter

import cn.calromex.module_category.fragment.contract.HomeContract
import cn.calromex.module_category.fragment.model.HomeModel
import cn.calromex.yz_base.mvp.BasePresenter

/**
 * 首页业务逻辑处理
 */
class HomePresenter : BasePresenter<HomeContract.View, HomeContract.Model>(), HomeContract.Presenter {
    override fun createModel(): HomeContract.Model = HomeModel()

    override fun getIndexData() {
        // Refresh finishes on both success and failure; a null payload only finishes the refresh
        // and leaves every section unchanged.
        mModel?.getIndexData(initCallBack {
            onSuccess {
                view?.finishRefresh()
                it?.let { indexBean ->
                    view?.updateBanner(indexBean.banner)
                    view?.updateCenterBanner(indexBean.centerBanner)
                    view?.updateItems(indexBean.itemList)
                    view?.updateTabList(indexBean.labelList)
                    view?.updateGoodsList(indexBean.guessLike)
                    view?.updateMemberGoods(indexBean.memberList)
                    view?.updateNotics(indexBean.noticeList)
                }
            }
            onFail { _, _ -> view?.finishRefresh() }
        })
    }

    override fun addCart(skuId: Int) {
        // No onFail block here, so a failed add gives no feedback from this method.
        mModel?.addCartGoods(skuId, initCallBack {
            onSuccess {
                view?.toast("已添加购物车")
            }
        })
    }

    override fun getSecurityVerifyGoods(s: String) {
        mModel?.securityVerifyGoods(s, initCallBack {
            onSuccess {
                // A successful but null result is handled the same way as a failure.
                if (it == null) {
                    view?.securityFail()
                } else view?.checkGoodsDetail(it)
            }
            onFail { msg, code ->
                view?.securityFail()
            }
        })
    }

    override fun getListByLabelId(id: Int?, pageIndex: Int, pageSize: Int) {
        // A null label id skips the request, so load-more is never finished for it.
        id?.let {
            mModel?.getListByLabelId(it, pageIndex, pageSize, initCallBack {
                onSuccess {
                    // On success only pages above 1 finish load-more, so pageIndex 1 leaves it
                    // alone; onFail finishes load-more for any page.
                    if (pageIndex > 1) view?.finishLoadMore()
                    it?.let { goodsListResult -> view?.updateGoodsList(goodsListResult.list) }
                }
                onFail { _, _ -> view?.finishLoadMore() }
            })
        }
    }
}
