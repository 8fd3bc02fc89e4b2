/*
 * Checks the nickname before sending it through EditUserNicknameModel and tells the view when the
 * server accepts it.
 */
package cn.calromex.module_mine.activities.userinfo.presenter

import cn.calromex.module_mine.activities.userinfo.contract.EditUserNicknameContract
import cn.calromex.module_mine.activities.userinfo.model.EditUserNicknameModel
import cn.calromex.yz_base.mvp.BasePresenter

class EditUserNicknamePresenter:
    BasePresenter<EditUserNicknameContract.View, EditUserNicknameContract.Model>(),
    EditUserNicknameContract.Presenter {

    override fun createModel(): EditUserNicknameContract.Model {
        return EditUserNicknameModel()
    }

    override fun changeNickname(text: String) {
        // isBlank rejects "" and "   " alike: the user gets a toast and no request is sent.
        if(text.isBlank()) {
            view?.toast("昵称不能为空")
            return
        }
        mModel?.changeNickname(text, initCallBack {
            onSuccess {
                view?.updateSuccess()
            }
        })
    }

}
