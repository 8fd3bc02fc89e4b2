/*
 * Defines the MVP contract for the collected goods and articles screen. The presenter asks for a
 * page of either kind, and the model fetches it and hands the result back through a Callback. The
 * view then shows the list or empty layout, replaces or appends rows, and turns load-more on or
 * off.
 */
package cn.calromex.module_mine.activities.collect.contract

import cn.calromex.yz_base.bean.article.ArticleItemResult
import cn.calromex.yz_base.bean.goods.GoodsListResult
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

import java.util.ArrayList

interface MyCollectContract {
    interface View : IBaseView {
        fun showListLayout()

        fun showEmptyLayout()

        fun setEnableLoadMore(nextPage: Boolean)

        fun updateRcvData(list: ArrayList<Any>)

        fun addRcvData(list: ArrayList<Any>)
    }

    interface Model : IBaseModel {
        fun getActicleCollects(
            pageIndex: Int,
            block: Callback<BaseResult<ArticleItemResult>>
        )

        fun getGoodsCollects(
            pageIndex: Int,
            block: Callback<BaseResult<GoodsListResult>>
        )
    }

    interface Presenter {
        fun getActicleCollects(pageIndex: Int)

        fun getGoodsCollects(pageIndex: Int)
    }
}
