/*
 * Drives the order-submission screen by forwarding each request to a SubmitModel and, inside
 * onSuccess, treating the response as the receiver this to update the view. It handles fee and
 * coupon details, the default or chosen address, and order placement.
 */
package cn.calromex.module_shopping.activities.submit.presenter

import cn.calromex.module_shopping.activities.submit.contract.SubmitContract
import cn.calromex.module_shopping.activities.submit.model.SubmitModel
import cn.calromex.yz_base.bean.address.AddressBean
import cn.calromex.yz_base.bean.order.FeeInfo
import cn.calromex.yz_base.bean.request.goods.RequestFeeInfo
import cn.calromex.yz_base.mvp.BasePresenter
import cn.calromex.yz_base.network.RetrofitCoroutineDSL

class SubmitPresenter :
	BasePresenter<SubmitContract.View, SubmitContract.Model>(),
	SubmitContract.Presenter {

	override fun createModel(): SubmitContract.Model = SubmitModel()

	override fun getFeeInfo(request: RequestFeeInfo) {
		mModel?.getFeeInfo(request, initCallBack {
			onSuccess {
				view?.initPublicInfo(this!!)
				view?.changeRcvData(this!!.storeList)
				val selected = arrayListOf<Long>()
				for (coupon in this!!.couponList) {
					if (coupon.isSelected) {
						selected.add(coupon.couponId)
					}
				}
				view?.enableUseCoupon(couponList, couponPrice, selected)
			}
		})
	}

	override fun getDefaultAddress() {
		mModel?.getDefaultAddress(initCallBack {
			onSuccess {
				// A null default address shows the empty-address state instead.
				if (this == null) {
					view?.initNonAddress()
				} else {
					view?.initAddress(this)
				}
			}
		})
	}

	override fun getSelectedAddress(id: Int) {
		mModel?.getAddressList(initCallBack {
			onSuccess {
				// If no address matches id, the no-address state is shown; every match calls
				// initAddress.
				if (this?.any { it.addressId == id } != true) {
					view?.initNonAddress()
				}
				this?.forEach {
					if (it.addressId == id) {
						view?.initAddress(it)
					}
				}
			}
		})
	}

	override fun submitOrder(request: RequestFeeInfo) {
		// Both null and 0 count as no address, so the method stops before any model call.
		if (request.addressId == null || request.addressId == 0) {
			view?.toast("请先选择配送地址")
			return
		}
		mModel?.submitOrder(request, initCallBack {
			onSuccess {
				// A null response does not open the payment screen.
				this?.let { view?.toPayActivity(it) }
			}
		})
	}
}
