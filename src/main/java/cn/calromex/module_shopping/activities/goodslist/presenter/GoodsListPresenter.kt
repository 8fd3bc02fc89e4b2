/*
 * Drives the goods list screen by creating a GoodsListModel, sending goods, cart and store
 * requests through it, and turning each response into View calls. Both list requests page the same
 * way. On page 1 they show the empty layout or make the list visible and replace it, and later
 * pages append. Every success passes the result's nextPage to enableLoadMore, and a null mModel or
 * view skips the call.
 */
package cn.calromex.module_shopping.activities.goodslist.presenter

import cn.calromex.module_shopping.activities.goodslist.contract.GoodsListContract
import cn.calromex.module_shopping.activities.goodslist.model.GoodsListModel
import cn.calromex.yz_base.mvp.BasePresenter

class GoodsListPresenter : BasePresenter<GoodsListContract.View, GoodsListContract.Model>(),
    GoodsListContract.Presenter {

    override fun createModel(): GoodsListContract.Model = GoodsListModel()

    override fun getGoodsList(map: HashMap<String, Any>) {
        mModel?.getGoodsList(map, initCallBack {
            onSuccess {
                it?.let {
                    // The map value is compared as a boxed object, so only an Int 1 counts as the
                    // first page, and a Long or String 1 is treated as a later page.
                    if (map["pageIndex"] == 1) {
                        if (it.list.size == 0) {
                            view?.showEmptyLayout()
                        } else {
                            view?.setGoodsListVisibility()
                            view?.updateGoodsList(it.list)
                        }
                    } else {
                        view?.addGoodsList(it.list)
                    }
                    view?.enableLoadMore(it.nextPage)
                }
            }
            // On failure, load-more is enabled for every page but the first: a failing pageIndex 3
            // gives true, and a failing pageIndex 1 gives false.
            onFail { _, _ -> view?.enableLoadMore(map["pageIndex"] != 1) }
        })
    }

    override fun addCart(skuId: Int) {
        mModel?.addCartGoods(skuId, initCallBack {
            onSuccess {
                view?.toast("已添加购物车")
            }
        })
    }

    /** 获取门店列表 */
    override fun getStores(keyword: String?, pageIndex: Int) {
        // A null keyword sends no request and leaves the view unchanged.
        keyword?.let {
            mModel?.getStoreList(keyword, pageIndex, initCallBack {
                onSuccess {
                    it?.let {
                        if (pageIndex == 1) {
                            if (it.list.size == 0) {
                                view?.showEmptyLayout()
                            } else {
                                view?.setStoreListVisibility()
                                view?.updateStoreList(it.list)
                            }
                        } else {
                            view?.addStoreList(it.list)
                        }
                        view?.enableLoadMore(it.nextPage)
                    }
                }
                // This test uses pageIndex > 1, so a failing page 0 or a negative page also
                // disables load-more.
                onFail { _, _ -> view?.enableLoadMore(pageIndex > 1) }
            })
        }
    }
}
