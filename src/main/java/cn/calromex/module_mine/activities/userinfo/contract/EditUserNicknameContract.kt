/*
 * Declares the nickname editing roles: the presenter takes the text, the model sends it with a
 * callback, and the view is told only when the update succeeds.
 */
package cn.calromex.module_mine.activities.userinfo.contract

import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

interface EditUserNicknameContract {

    interface View : IBaseView {
        fun updateSuccess()
    }

    interface Model: IBaseModel {
        fun changeNickname(text: String, block: Callback<BaseResult<Any>>)
    }

    interface Presenter {
        fun changeNickname(text: String)
    }
}
