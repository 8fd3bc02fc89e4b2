/*
 * Declares the view, model and presenter roles for binding or unbinding a third-party account: the
 * presenter's call drives the model's request, and the view hears the outcome.
 */
package cn.calromex.module_mine.activities.account.contract

import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

interface AccountSafeContract {
    interface View : IBaseView {

        fun bindSuccess()

        fun outBindSuccess()

        fun bindFail()
    }

    interface Model : IBaseModel {
        fun bindThird(unionid: String?, platform: Int, block: Callback<BaseResult<Any>>)
    }

    interface Presenter {

        fun thridLogin(unionid: String?, platform: Int)
    }
}
