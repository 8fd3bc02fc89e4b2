/*
 * MVP contract for submitting a zero-price application. The presenter receives a RequestZeroApply,
 * and the model sends it and reports back through a Callback of BaseResult<Any>.
 */
package cn.calromex.module_shopping.activities.zero.contract

import cn.calromex.yz_base.bean.request.goods.RequestZeroApply
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

interface ZeroDetailContract {
    interface Model: IBaseModel {
        fun applyZeroBuy(requestZeroApply: RequestZeroApply,block: Callback<BaseResult<Any>>)
    }

    /**
     * Declares no callbacks beyond those in IBaseView.
     */
    interface View: IBaseView{

    }

    interface Presenter {
        fun applyZeroBuy(requestZeroApply: RequestZeroApply)
    }
}
