/*
 * Fetches one notice's detail through the model and pushes it to the view: the title first, then
 * the body in one of three forms chosen by contentType. The result arrives through the callback
 * built by initCallBack. A null result ends the handler with nothing shown, and each view call is
 * skipped when no view is attached.
 */
package cn.calromex.module_main.activities.message.presenter

import cn.calromex.module_main.activities.message.contract.SystemMessageDetailContract
import cn.calromex.module_main.activities.message.model.SystemMessageDetailModel
import cn.calromex.yz_base.mvp.BasePresenter

class SystemMessageDetailPresenter : BasePresenter<SystemMessageDetailContract.View, SystemMessageDetailContract.Model>(), SystemMessageDetailContract.Presenter {

    /**
     * Model instance the base presenter uses as mModel; the fetch below is skipped while mModel is
     * null.
     */
    override fun createModel(): SystemMessageDetailContract.Model = SystemMessageDetailModel()

    override fun getNoticeDetail(noticeId: Int) {
        // The call returns at once; the view is updated only from the onSuccess handler.
        mModel?.getNoticeDetail(noticeId, initCallBack {
            onSuccess {
                // Returns from the lambda only, leaving the screen as it was when the body is
                // null.
                it ?: return@onSuccess
                // The title is set before the body, for every content type.
                getView()?.setHeadTitle(it.title)
                // contentType 1 纯文本, 3 链接, 其余为富文本
                when (it.contentType) {
                    1 -> getView()?.setTextContent(it.content)
                    3 -> getView()?.setWebUrlContent(it.content)
                    else -> getView()?.setHtmlContent(buildHtmlText(it.content))
                }
            }
        })
    }

    /** wraps rich text in a page whose images fit the width, without user zoom */
    private fun buildHtmlText(content: String) = """<html><head><style type="text/css">img{width:100%;height:auto;}p{margin-top:0px;}</style><meta http-equiv="Content-Type" content="text/html; charset=utf-8"/><meta name="viewport" content="width=device-width,user-scalable=no"/></head><body style="margin: 0; padding: 20px; background-color:#FFFFFF">$content</body></html>"""
}
