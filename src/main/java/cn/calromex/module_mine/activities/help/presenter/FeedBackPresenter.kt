/*
 * Validates the feedback form and submits it. Type, content and contact are checked in that order,
 * and the first failure shows a toast and stops. A request is sent only when all three pass, and
 * the screen closes after the server reports success.
 */
package cn.calromex.module_mine.activities.help.presenter

import cn.calromex.module_mine.activities.help.contract.FeedBackContract
import cn.calromex.module_mine.activities.help.model.FeedBackModel
import cn.calromex.yz_base.bean.request.FeedbackRequest
import cn.calromex.yz_base.mvp.BasePresenter

class FeedBackPresenter : BasePresenter<FeedBackContract.View, FeedBackContract.Model>(),
    FeedBackContract.Presenter {
    override fun createModel(): FeedBackContract.Model = FeedBackModel()

    override fun submitFeedback(theme: Int?, context: String, phone: String) {
        if (theme == null) {
            getView()?.toast("请选择建议类型")
            return
        }
        if (context.isBlank()) {
            getView()?.toast("请详细填写建议内容")
            return
        }
        if (phone.isBlank()) {
            getView()?.toast("请写明您的联系方式")
            return
        }
        // The string parameter named context carries the feedback text, not an Android Context;
        // the third request field is left null.
        val request = FeedbackRequest(context, phone, null, theme)
        mModel?.submitFeedback(request, initCallBack {
            onSuccess {
                getView()?.toast("提交成功")
                getView()?.finishActivity()
            }
        })
    }
}
