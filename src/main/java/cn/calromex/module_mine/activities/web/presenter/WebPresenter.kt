/*
 * Connects WebModel to the view. getExchangeAddress turns the loaded address into either
 * fillAddressInfo or emptyAddressInfo. setExchangeAddress saves a chosen address and then shows
 * it. Both mModel and view are nullable, so a call is silently skipped when either one is null.
 */
package cn.calromex.module_mine.activities.web.presenter

import cn.calromex.module_mine.activities.web.contract.WebContract
import cn.calromex.module_mine.activities.web.model.WebModel
import cn.calromex.yz_base.bean.address.AddressBean
import cn.calromex.yz_base.mvp.BasePresenter

class WebPresenter : BasePresenter<WebContract.View, WebContract.Model>(), WebContract.Presenter {
    override fun createModel(): WebContract.Model = WebModel()

    override fun getExchangeAddress() {
        mModel?.getExchangeAddress(
            initCallBack {
                onSuccess {
                    // A successful response that carries no address goes to the empty state
                    // instead of the fill call.
                    if (it == null) {
                        view?.emptyAddressInfo()
                    } else {
                        view?.fillAddressInfo(it)
                    }
                }
            }
        )
    }

    override fun setExchangeAddress(addressBean: AddressBean) {
        // addressId must be non-null here, because !! throws before any request is sent.
        mModel?.setExchangeAddress(addressBean.addressId!!, initCallBack {
            onSuccess {
                view?.toast("设置成功")

                // The view is refilled from the local bean rather than by reloading the address
                // from the server.
                view?.fillAddressInfo(addressBean)
            }
        })
    }
}
