/*
 * Chooses the delivery address, loads fee details and submits a points order by calling the model
 * and handling each reply inside initCallBack. Only onSuccess is handled here. getAddress treats a
 * null or zero id as no choice and asks for the default address; otherwise it loads the whole list
 * and searches it. Either branch ends in updateAddress or, when nothing usable comes back,
 * showUserSelectedGl. A null reply body to the fee or submit request is dropped without telling
 * the view. Because view and mModel are reached with safe calls, a call made while either is null
 * does nothing.
 */
package cn.calromex.module_integral.activities.submit.presenter

import cn.calromex.module_integral.activities.submit.contract.SubmitIntegralOrderContract
import cn.calromex.module_integral.activities.submit.model.SubmitIntegralOrderModel
import cn.calromex.yz_base.mvp.BasePresenter

class SubmitIntegralOrderPresenter :
    BasePresenter<SubmitIntegralOrderContract.View, SubmitIntegralOrderContract.Model>(),
    SubmitIntegralOrderContract.Presenter {
    override fun createModel() = SubmitIntegralOrderModel()

    override fun getAddress(addressId: Int?) {
        // For example, an addressId of 0 is handled the same as null and goes to the
        // default-address branch.
        if (addressId != null && addressId != 0) {
            mModel?.getAddressList(initCallBack {
                onSuccess {
                    var found = false
                    if (it != null) {
                        // There is no break. Every entry with a matching id updates the view, and
                        // the last one wins. If nothing matches, the user is asked to pick one.
                        for (bean in it) {
                            if (addressId == bean.addressId) {
                                view?.updateAddress(bean)
                                found = true
                            }
                        }
                    }
                    if (!found) {
                        view?.showUserSelectedGl()
                    }
                }
            })
        } else {
            mModel?.getDefaultAddress(initCallBack {
                onSuccess {
                    // No default address on file leads to the same prompt as an unmatched id.
                    if (it == null) {
                        view?.showUserSelectedGl()
                    } else {
                        view?.updateAddress(it)
                    }
                }
            })
        }
    }

    override fun getGoodsInfo(addressId: Int?, num: Int?, goodsId: Int?) {
        // Every argument is forced non-null, so a null addressId, num or goodsId throws here
        // before any request is made.
        mModel?.getIntegralSubmitInfo(addressId!!, num!!, goodsId!!, initCallBack {
            onSuccess {
                if (it != null) {
                    view?.updateIntegralFeeInfo(it)
                }
            }
        })
    }

    override fun submitIntegralOrder(
        addressId: Int?,
        goodsId: Int?,
        num: Int?,
        payPwd: String?,
        actualPrice: String
    ) {
        // Zero counts as "no address" here too, so the user gets a toast and no request is sent.
        if (addressId == null || addressId == 0) {
            view?.toast("请选择收货地址")
        } else {
            // num and goodsId are forced non-null, and the model's num-then-goodsId order differs
            // from this method's.
            mModel?.submitIntegralOrder(addressId, num!!, goodsId!!, payPwd, initCallBack {
                onSuccess {
                    if (it != null) {
                        // actualPrice is never sent to the server; it is handed back to the view
                        // with the response.
                        view?.checkWillToGo(it, actualPrice)
                    }
                }
            })
        }
    }
}
