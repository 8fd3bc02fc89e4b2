/*
 * Declares the MVP contract for the points market screen. The presenter has a single home-data
 * request, and the model fetches that data and hands the response to a callback. The view is then
 * filled with banner items, activity goods and guess-you-like goods.
 */
package cn.calromex.module_integral.fragment.contract

import cn.calromex.yz_base.bean.banneritem.ItemBean
import cn.calromex.yz_base.bean.integral.IntegralGoodsItemBean
import cn.calromex.yz_base.bean.integral.IntegralIndexResult
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

interface IntegralMarketContract {
    interface Presenter {
        fun getIntegralIndex()
    }

    interface Model : IBaseModel {
        fun getIntegralIndexData(block: Callback<BaseResult<IntegralIndexResult>>)
    }

    interface View : IBaseView {
        fun updateBanner(bannerList: ArrayList<ItemBean>)//更新banner
        fun initIntegralActivityData(goodsList: ArrayList<IntegralGoodsItemBean>)
        fun initIntegralLikeData(goodsList: ArrayList<IntegralGoodsItemBean>)
    }
}
