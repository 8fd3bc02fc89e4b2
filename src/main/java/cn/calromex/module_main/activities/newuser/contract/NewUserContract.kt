/*
 * Ties the new-user first-buy screen's model, view and presenter together: the presenter asks the
 * model for a page, then pushes the results to the view's top list, bottom list or appended page,
 * and sets load-more.
 */
package cn.calromex.module_main.activities.newuser.contract

import cn.calromex.yz_base.bean.goods.GoodsBean
import cn.calromex.yz_base.bean.goods.GoodsListResult
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

interface NewUserContract {

    interface Model : IBaseModel {
        fun getFirstBuyList(pageIndex: Int, block: Callback<BaseResult<GoodsListResult>>)
    }

    interface View : IBaseView {
        fun updataBottomRcv(list: ArrayList<GoodsBean>)
        /**
         * Receives the first two items of page one.
         */
        fun updataTopRcv(subList: MutableList<GoodsBean>)
        fun addGoodsList(list: ArrayList<GoodsBean>)
        fun setEnableLoadMore(nextPage: Boolean)
        fun goneTopRcv()
    }

    interface Presenter {
        fun getFirstBuyList(pageIndex: Int)
    }
}
