/*
 * Declares the roles for one notice's detail. The model fetches a PlatformMessageBean by id
 * through a callback, and the view exposes a title setter plus three separate setters for
 * different kinds of content.
 */
package cn.calromex.module_main.activities.message.contract

import cn.calromex.yz_base.bean.message.PlatformMessageBean
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

interface SystemMessageDetailContract {
    interface Model : IBaseModel {
        fun getNoticeDetail(noticeId: Int, block: Callback<BaseResult<PlatformMessageBean>>)
    }

    interface View : IBaseView {
        fun setHeadTitle(title: String)
        fun setTextContent(content: String)
        fun setWebUrlContent(content: String)
        fun setHtmlContent(buildHtmlText: String)
    }

    interface Presenter {
        fun getNoticeDetail(noticeId: Int)
    }
}
