/*
 * Declares the view, model and presenter roles for a points goods detail screen. The presenter
 * takes requests, calls the model, and the model reports back through a Callback of BaseResult;
 * the presenter then pushes each result to the view. Goods detail, collect toggling and the
 * default address all follow this path.
 */
package cn.calromex.module_integral.activities.goods.contract

import cn.calromex.yz_base.bean.address.AddressBean
import cn.calromex.yz_base.bean.integral.IntegralGoodsItemBean
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

interface GoodsDetailContract {
    interface View : IBaseView {
        //收藏商品
        fun collectGoods(isCollected: Boolean)

        //用户未登陆
        fun unLoginAddress()

        //默认地址展示
        fun changeAddressInfo(bean: AddressBean?)

        //兑换请求
        fun integralExchange(getIntegralGoodsDetails: IntegralGoodsItemBean)
    }

    interface Model : IBaseModel {
        // goodsId 商品 ID
        fun getIntegralGoodsDetail(goodsId: Int, block: Callback<BaseResult<IntegralGoodsItemBean>>)

        fun collectGoods(goodsId: Int?, block: Callback<BaseResult<Any>>)

        // 获取默认收货地址信息
        fun getDefaultAddress(block: Callback<BaseResult<AddressBean>>)
    }

    interface Presenter {
        // goodsId 商品 ID
        fun getIntegralGoodsDetail(goodsId: Int?)

        /**
         * collect is the state before the toggle, and on success the view is given its inverse.
         */
        fun collectGoods(goodsId: Int?, collect: Boolean)

        // 获取默认收货地址信息
        fun getDefaultAddress(isLogin: Boolean)

    }
}
