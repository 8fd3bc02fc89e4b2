/*
 * MVP contract for loading the zero-price goods list. The presenter's getZeroGoodsList drives the
 * model's fetch of a ZeroListResult. The view receives the ongoing goods for the top list and the
 * upcoming goods for the bottom list. It can hide either section and end a refresh indicator.
 */
package cn.calromex.module_shopping.activities.zero.contract

import cn.calromex.yz_base.bean.goods.ZeroGoodsItemBean
import cn.calromex.yz_base.bean.goods.ZeroListResult
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback
import java.util.ArrayList

interface ZeroListContract {
    interface Model: IBaseModel {
        fun getZeroGoodsList(block: Callback<BaseResult<ZeroListResult>>)
    }

    interface View: IBaseView{
        fun updateTopRcv(ongoing: ArrayList<ZeroGoodsItemBean>)
        fun updateBottomRcv(willList: ArrayList<ZeroGoodsItemBean>)
        fun goneTopLL()
        fun goneBottomLL()
        fun finishRefresh()
    }

    interface Presenter {
        fun getZeroGoodsList()
    }
}
