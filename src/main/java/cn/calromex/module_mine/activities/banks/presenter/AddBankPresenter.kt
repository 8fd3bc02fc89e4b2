/*
 * Drives the add-card screen. Each method checks the request locally and stops with a toast on bad
 * input. Otherwise it calls the model with a callback built by initCallBack, whose onSuccess block
 * updates the view. Sending an auth code disables its button, and a successful bind closes the
 * screen.
 */
package cn.calromex.module_mine.activities.banks.presenter

import cn.calromex.module_mine.activities.banks.contract.AddBankContract
import cn.calromex.module_mine.activities.banks.model.AddBankModel
import cn.calromex.yz_base.bean.request.BindBankRequest
import cn.calromex.yz_base.mvp.BasePresenter

class AddBankPresenter : BasePresenter<AddBankContract.View, AddBankContract.Model>(),
    AddBankContract.Presenter {
    override fun createModel(): AddBankContract.Model = AddBankModel()

    override fun getBankCompanys() {
        mModel?.getBankCompanys(initCallBack {
            onSuccess {
                // A null payload is skipped, so the view keeps its current bank list.
                it?.let { list -> view?.setBankCompanyData(list) }
            }
        })
    }

    override fun bindBank(request: BindBankRequest) {
        // Stops before any network call when no code has been entered; for example, a code of only
        // spaces fails here.
        if (request.code.isNullOrBlank()) {
            view?.toast("请先获取并输入验证码")
            return
        }

        mModel?.bindBank(request, initCallBack {
            onSuccess {
                view?.toast("绑定成功")
                view?.closeActivity()
            }
        })
    }

    override fun getAuthCode(request: BindBankRequest) {
        // Only cardType 2 needs the CVV2 and expiry checks; any other type goes straight to the
        // model.
        if (request.cardType == 2) {

            if (request.cvv2 == null) {
                view?.toast("请输入信用卡Cvv2")
                return
            }

            if (request.validdate == null) {
                view?.toast("请选择信用卡有效期")
                return
            }
        }

        // mModel is nullable, so when it is null nothing is sent and no toast appears.
        mModel?.getAuthCode(request, initCallBack {
            onSuccess {
                view?.toast("验证码发送成功")
                view?.setGetAuthCodeEnable(false)
            }
        })
    }


}
