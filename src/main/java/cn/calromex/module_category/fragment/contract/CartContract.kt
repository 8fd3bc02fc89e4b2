/*
 * Declares the cart screen's MVP contract. The Presenter turns user actions into Model requests,
 * and each request returns its outcome through a Callback. The View receives the results as empty
 * or list layout switches, list updates and manager-mode changes.
 */
package cn.calromex.module_category.fragment.contract

import cn.calromex.module_cart.CartTypeEnum
import cn.calromex.yz_base.bean.cart.CartResult
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

interface CartContract {
    /**
     * managerStatus and unManagerStatus both receive the new manager flag, which CartPresenter
     * computes as the inverse of the flag it was given.
     */
    interface View : IBaseView {
        /**
         *  更新购物车数量成功
         */
        fun updateCartNumberSuccess()

        /**
         * 切换到空页面
         */
        fun showEmptyLayout()

        /**
         * 切换到列表页面
         */
        fun showListLayout()

        /**
         * 更换成管理页面
         */
        fun managerStatus(isManager: Boolean)

        /**
         * 更换成非管理页面
         */
        fun unManagerStatus(isManager: Boolean)

        /**
         * 拿到购物车列表更新界面数据
         */
        fun updateCartList(cartResult: CartResult)
    }

    /**
     * Every method returns nothing and hands its wrapped BaseResult to the given Callback.
     */
    interface Model : IBaseModel {
        /**
         * 修改购物车内的商品数量
         */
        fun changeCartGoodsNume(cartId: Int, num: Int, block: Callback<BaseResult<Any>>)

        /**
         * 拿到购物车列表
         */
        fun getAllCartList(_type: Int, block: Callback<BaseResult<CartResult>>)

        /**
         * 删除购物车内的商品
         */
        fun deleteCartGoods(cartIds: String, block: Callback<BaseResult<Any>>)
    }

    /**
     * getAllCartList takes a CartTypeEnum here while the Model takes a raw Int, so the presenter
     * does the conversion.
     */
    interface Presenter {

        /**
         * 更改购物车内商品数量
         */
        fun changeCartGoodsNum(cartId: Int, num: Int)

        /**
         * 拿到购物车列表
         */
        fun getAllCartList(cartTypeEnum: CartTypeEnum)

        /**
         * 删除购物车选中的商品
         */
        fun deleteSelectGoods(cartIds: String)

        /**
         *  更新管理状态
         */
        fun updateMangerStatus(manager: Boolean)
    }
}
