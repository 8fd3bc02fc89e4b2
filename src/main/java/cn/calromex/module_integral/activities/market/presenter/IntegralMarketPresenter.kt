/*
 * Turns view requests into model calls and sends their results back to the view: categories become
 * tabs, and goods are fetched by page index. Page 1 replaces the list and later pages append to
 * it. The view and model are reached through safe calls, so a call is skipped when either is null.
 */
package cn.calromex.module_integral.activities.market.presenter

import cn.calromex.module_integral.activities.market.contract.IntegralMarketContract
import cn.calromex.module_integral.activities.market.model.IntegralMarketModel
import cn.calromex.yz_base.mvp.BasePresenter

class IntegralMarketPresenter : BasePresenter<IntegralMarketContract.View,IntegralMarketContract.Model>(),IntegralMarketContract.Presenter{

    override fun createModel(): IntegralMarketContract.Model? {
        return IntegralMarketModel()
    }

    override fun getIntegralCategory() {
        mModel?.getIntegralCategory(initCallBack {
            onSuccess {
                it?.let { list -> view?.initTabs(list) }
            }
        })
    }

    override fun getIntegralGoods(categoryId:Int?,pageIndex: Int) {
        var map = HashMap<String,Any>()
        map["keyword"] = ""
        // 0 means "all categories", so no filter is sent
        if (categoryId!=null&& categoryId != 0){
            map["categoryId"] = categoryId
        }
        map["pageIndex"] = pageIndex
        // Every page holds 12 items; pageIndex is passed through unchanged, so callers count pages
        // from 1.
        map["pageSize"] = 12
        mModel?.getIntegralGoods(map, initCallBack {
            onSuccess { result ->
                result?.let {
                    // A pageIndex below 1 neither replaces nor appends, yet still updates the
                    // load-more state below.
                    when(pageIndex){
                        1 -> view?.updateGoodsRcv(it.list)
                        else ->{}
                    }
                    if (pageIndex > 1){
                        view?.addGoodsRcv(it.list)
                    }
                    view?.setRefreshAndLoadmore(it.nextPage)
                }
            }
            // On failure the list stays unchanged. A failed page 3 passes true, so the view still
            // reports more pages, while a failed page 1 passes false.
            onFail { _, _ -> view?.setRefreshAndLoadmore(pageIndex > 1) }
        })
    }
}
