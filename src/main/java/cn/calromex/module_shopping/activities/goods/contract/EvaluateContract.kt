/*
 * Splits a paged comment list for one goods item into three roles: the presenter takes the
 * request, the model delivers a CommentsResult through a callback, and the view replaces or
 * appends its list.
 */
package cn.calromex.module_shopping.activities.goods.contract

import cn.calromex.yz_base.bean.comment.CommentBean
import cn.calromex.yz_base.bean.comment.CommentsResult
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

import java.util.ArrayList

interface EvaluateContract {
    interface View : IBaseView {
        fun updateEvaluateRcv(list: ArrayList<CommentBean>)

        fun addEvaluateRcv(list: ArrayList<CommentBean>)

        /**
         * Turns fetching of a further page on or off.
         */
        fun setEnableLoadMore(nextPage:Boolean)
    }

    interface Presenter {
        fun getEvaluates(goodsId: Int, pageIndex: Int, type: Int?)
    }

    interface Model : IBaseModel {
        fun getEvaluates(
            goodsId: Int,
            pageIndex: Int,
            type: Int?,
            block: Callback<BaseResult<CommentsResult>>
        )
    }

}
