/*
 * Declares the roles of the seckill goods screen: the model fetches list pages and adds to the
 * cart through callbacks, the presenter takes page and cart requests, and the view replaces or
 * extends its list and toggles further loading.
 */
package cn.calromex.module_shopping.activities.seckill.contract

import cn.calromex.yz_base.bean.goods.GoodsBean
import cn.calromex.yz_base.bean.goods.GoodsListResult
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

interface SeckillContract {

    interface Model : IBaseModel {

        fun getSeckillList(pageIndex: Int, block: Callback<BaseResult<GoodsListResult>>)

        fun addCart(skuId: Int, goodsNum: Int, block: Callback<BaseResult<Any>>)
    }

    interface Presenter {

        fun getSeckillList(pageIndex:Int)

        fun addCart(skuId: Int)
    }

    interface View : IBaseView {

        fun updateSeckillList(list : ArrayList<GoodsBean>)

        fun addSeckillList(list : ArrayList<GoodsBean>)

        /**
         * nextPage tells whether another page can be loaded.
         */
        fun setEnableLoadMore(nextPage: Boolean)
    }
}
