/*
 * Ties the goods-log screen together: the presenter calls getGoodsLog, the model sends the request
 * result to a Callback, and the view switches between empty and list layouts and receives the
 * list.
 */
package cn.calromex.module_mine.activities.goodslog.contract

import cn.calromex.yz_base.bean.user.GoodsLogResult
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

interface GoodsLogContract {
    interface View : IBaseView {
        fun showEmptyLayout()
        fun showListLayout()
        fun initRcv(arrayList: ArrayList<GoodsLogResult>)
    }

    interface Presenter {
        fun getGoodsLog()
    }

    interface Model : IBaseModel {
        fun getGoodsLog(block: Callback<BaseResult<ArrayList<GoodsLogResult>>>)
    }
}
