/*
 * Groups the three interfaces for the member-only goods list. A Presenter call becomes a Model
 * request whose result comes back through a Callback. The Presenter then forwards that result to
 * the View. Presenter methods take fewer arguments than their Model counterparts, so the presenter
 * supplies the cart count and the banner type itself.
 */
package cn.calromex.module_shopping.activities.vip.contract

import cn.calromex.yz_base.bean.banneritem.ItemBean
import cn.calromex.yz_base.bean.goods.GoodsBean
import cn.calromex.yz_base.bean.goods.GoodsListResult
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback
import java.util.ArrayList

interface VipGoodsListContract {

    /**
     * Each method starts a request and reports the result only through block, not through a return
     * value.
     */
    interface Model : IBaseModel {

        /**
         * 获取会员专享商品列表
         */
        fun getMemberList(pageIndex: Int, block: Callback<BaseResult<GoodsListResult>>)

        /**
         * 加入购物车
         */
        fun addCart(skuId: Int, count: Int, block: Callback<BaseResult<Any>>)

        /**
         * 获取Banner
         */
        fun getBanner(type: Int, block: Callback<BaseResult<ArrayList<ItemBean>>>)
    }

    /**
     * Implemented by the screen; updateGoodsList replaces the shown goods while addGoodsList
     * appends a further page.
     */
    interface View : IBaseView {

        /**
         * 刷新列表
         */
        fun updateGoodsList(list: ArrayList<GoodsBean>)

        /**
         * 添加更多商品
         */
        fun addGoodsList(list: ArrayList<GoodsBean>)

        /**
         * 刷新banner
         */
        fun updateBanner(banners: ArrayList<ItemBean>)

        /**
         * 是否可以开启加载更多
         */
        fun setEnableLoadMore(hasMore: Boolean)
    }

    /**
     * Called by the screen to start loading or cart actions, with results delivered back through
     * View.
     */
    interface Presenter {

        /**
         * 获取会员专享商品列表
         */
        fun getMemberList(pageIndex: Int)

        /**
         * 加入购物车
         */
        fun addCart(skuId: Int)

        /**
         * 获取Banner
         */
        fun getBanner()
    }

}
