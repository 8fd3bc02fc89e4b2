/*
 * Declares the my-integral screen's contract: a single model request returns one info object,
 * which the presenter splits into an order list, an activity goods list and the user's integral
 * value for the view.
 */
package cn.calromex.module_integral.activities.myintegral.contract

import cn.calromex.yz_base.bean.integral.IntegralGoodsItemBean
import cn.calromex.yz_base.bean.integral.IntegralOrderItemBean
import cn.calromex.yz_base.bean.integral.MyIntegralInfo
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

interface MyIntegralContract {
    interface Model : IBaseModel {
        fun getMyIntegralInfo(block: Callback<BaseResult<MyIntegralInfo>>)

    }

    interface View : IBaseView {

        fun initOrderRcv(orderList:ArrayList<IntegralOrderItemBean>)

        fun initActivityRcv(goodsList:ArrayList<IntegralGoodsItemBean>)

        /**
         * Called instead of initOrderRcv when the returned order list is empty.
         */
        fun goneOrderLl()

        fun setIntegralNum(userIntegral:String)

    }

    interface Presenter {
        fun getMyIntegralInfo()

    }
}
