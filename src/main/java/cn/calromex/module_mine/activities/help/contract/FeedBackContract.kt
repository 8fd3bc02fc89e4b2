/*
 * Defines the MVP contract for submitting feedback, in which the view adds nothing beyond
 * IBaseView.
 */
package cn.calromex.module_mine.activities.help.contract

import cn.calromex.yz_base.bean.request.FeedbackRequest
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

interface FeedBackContract {
    interface Model : IBaseModel {
        fun submitFeedback(request: FeedbackRequest, block: Callback<BaseResult<Any>>)
    }

    interface View : IBaseView {

    }

    interface Presenter {
        /**
         * The presenter takes loose fields, including a nullable theme, while the model takes a
         * FeedbackRequest, so the presenter builds the request.
         */
        fun submitFeedback(theme: Int?, context: String, phone: String)
    }
}
