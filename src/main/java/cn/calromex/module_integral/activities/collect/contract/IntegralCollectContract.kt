package cn.calromex.module_integral.activities.collect.contract

import cn.calromex.yz_base.bean.integral.IntegralGoodsItemBean
import cn.calromex.yz_base.bean.integral.IntegralGoodsResult
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

import java.util.ArrayList

interface IntegralCollectContract {

    interface View : IBaseView {

        /**
         * nextPage comes from the server result, or after a failed request is true only for a
         * later page. The view also uses this call to end any running refresh or load-more.
         */
        fun setEnableLoadMore(nextPage: Boolean)
        /**
         * Replaces the whole list for page 1, while addCollectGoods appends a later page.
         */
        fun updateCollectGoods(list: ArrayList<IntegralGoodsItemBean>)
        fun addCollectGoods(list: ArrayList<IntegralGoodsItemBean>)
    }

    interface Model : IBaseModel {

        fun getIntegralCollectGoods(pageIndex: Int, pageLimit: Int, block: Callback<BaseResult<IntegralGoodsResult>>)
    }

    interface Presenter {

        fun getCollectGoods(pageIndex: Int)
    }
}
