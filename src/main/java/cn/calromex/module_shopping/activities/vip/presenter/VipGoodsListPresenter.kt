/*
 * Coordinates the member goods screen: createModel returns a VipGoodsListModel, and each method
 * sends a request through mModel and turns its callback into View updates. If mModel is null, the
 * request is not made. Paging depends on the caller's pageIndex: page 1 replaces the list, later
 * pages append, and nextPage controls load-more.
 */
package cn.calromex.module_shopping.activities.vip.presenter

import cn.calromex.module_shopping.activities.vip.contract.VipGoodsListContract
import cn.calromex.module_shopping.activities.vip.model.VipGoodsListModel
import cn.calromex.yz_base.mvp.BasePresenter

class VipGoodsListPresenter : BasePresenter<VipGoodsListContract.View, VipGoodsListContract.Model>(),
    VipGoodsListContract.Presenter {

    override fun createModel(): VipGoodsListContract.Model {
        return VipGoodsListModel()
    }

    override fun getMemberList(pageIndex: Int) {
        mModel?.getMemberList(pageIndex, initCallBack {
            onSuccess {
                // A successful response with a null body ends here, leaving the list and load-more
                // state unchanged.
                it ?: return@onSuccess
                pageIndex.let { index ->
                    if (index == 1) {
                        view?.updateGoodsList(it.list)
                    } else {
                        view?.addGoodsList(it.list)
                    }
                }
                // 是否可以开启加载更多
                view?.setEnableLoadMore(it.nextPage)
            }
            // On failure, load-more stays on only past the first page; for example, a failed page
            // 3 still allows another attempt, while a failed page 1 turns it off.
            onFail { _, _ -> view?.setEnableLoadMore(pageIndex > 1) }
        })
    }

    override fun addCart(skuId: Int) {
        // The quantity is always 1 per tap.
        mModel?.addCart(skuId, 1, initCallBack {
            onSuccess {
                view?.toast("添加成功")
            }
        })
    }

    override fun getBanner() {
        // Requests banners of type 3.
        mModel?.getBanner(3, initCallBack {
            onSuccess {
                it ?: return@onSuccess
                // 刷新Banner
                view?.updateBanner(it)
            }
        })
    }
}
