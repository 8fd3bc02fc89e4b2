/*
 * Declares the integral market screen's contract. The presenter asks the model for categories and
 * for paged goods, and the model answers through callbacks. The view then gets the categories as
 * tabs, a goods list that is replaced by page 1 and extended by later pages, and a flag that says
 * whether more pages remain.
 */
package cn.calromex.module_integral.activities.market.contract

import cn.calromex.yz_base.bean.integral.IntegralCategoryBean
import cn.calromex.yz_base.bean.integral.IntegralGoodsItemBean
import cn.calromex.yz_base.bean.integral.IntegralGoodsResult
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

interface IntegralMarketContract {

    interface Model : IBaseModel {

        fun getIntegralCategory(block: Callback<BaseResult<ArrayList<IntegralCategoryBean>>>)

        fun getIntegralGoods(map:HashMap<String,Any>, block: Callback<BaseResult<IntegralGoodsResult>>)
    }

    interface View : IBaseView {

        fun initTabs(category:ArrayList<IntegralCategoryBean>)

        fun updateGoodsRcv(list:ArrayList<IntegralGoodsItemBean>)

        fun addGoodsRcv(list:ArrayList<IntegralGoodsItemBean>)

        /**
         * On success this receives the server's nextPage value; on failure the presenter passes
         * true only for pages after the first.
         */
        fun setRefreshAndLoadmore(nextPage:Boolean)

    }

    interface Presenter {
        fun getIntegralCategory()

        fun getIntegralGoods(categoryId:Int?,pageIndex: Int)

    }

}
