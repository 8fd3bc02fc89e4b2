/*
 * Connects the points market view to IntegralMarketModel. getIntegralIndex asks the model for home
 * data and, on success, routes the banner and both goods lists to the view.
 */
package cn.calromex.module_integral.fragment.presenter

import cn.calromex.module_integral.fragment.contract.IntegralMarketContract
import cn.calromex.module_integral.fragment.model.IntegralMarketModel
import cn.calromex.yz_base.mvp.BasePresenter

class IntegralMarketPresenter() : BasePresenter<IntegralMarketContract.View, IntegralMarketContract.Model>(),
    IntegralMarketContract.Presenter {

    override fun createModel(): IntegralMarketContract.Model {
        return IntegralMarketModel()
    }

    override fun getIntegralIndex() {
        // If mModel is null no request is made, and every view call uses ?. so a null view is
        // skipped.
        mModel?.getIntegralIndexData(initCallBack {
            onSuccess { it ->
                it?.let {
                    view?.updateBanner(it.bannerList)

                    // Goods lists are pushed only when non-empty, leaving the view unchanged
                    // otherwise, while the banner is updated even when its list is empty.
                    if (it.goodsList.size > 0) {
                        view?.initIntegralActivityData(it.goodsList)
                    }
                    if (it.guessLike.size > 0) {
                        view?.initIntegralLikeData(it.guessLike)
                    }
                }
            }
        })
    }
}
