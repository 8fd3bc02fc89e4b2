/*
 * Declares the order-submission contract. The Model issues fee, address and submit requests
 * through callbacks, the View takes the results to show, and the Presenter exposes the screen's
 * actions. Presenter methods return nothing, so their outcomes can reach the screen only through
 * View methods.
 */
package cn.calromex.module_shopping.activities.submit.contract

import cn.calromex.yz_base.bean.address.AddressBean
import cn.calromex.yz_base.bean.coupon.CouponBean
import cn.calromex.yz_base.bean.order.FeeInfo
import cn.calromex.yz_base.bean.order.StoreFeeInfo
import cn.calromex.yz_base.bean.request.goods.RequestFeeInfo
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

import java.util.ArrayList

interface SubmitContract {
    interface Model: IBaseModel {
        fun getFeeInfo(request: RequestFeeInfo, block: Callback<BaseResult<FeeInfo>>)
        fun getDefaultAddress(block: Callback<BaseResult<AddressBean>>)
        fun getAddressList(block: Callback<BaseResult<ArrayList<AddressBean>>>)
        /**
         * Submitting uses the same RequestFeeInfo type as the fee query and yields a String
         * result.
         */
        fun submitOrder(request: RequestFeeInfo, block: Callback<BaseResult<String>>)
    }

    interface View: IBaseView {
        fun changeRcvData(storeList: ArrayList<StoreFeeInfo>)
        fun initAddress(addressBean: AddressBean)
        fun initNonAddress()
        fun initPublicInfo(it: FeeInfo)
        fun enableUseCoupon(couponList: ArrayList<CouponBean>, couponPrice: String, couponIds: ArrayList<Long>)
        fun toPayActivity(orderCode: String)
    }

    interface Presenter {
        fun getFeeInfo(request: RequestFeeInfo)
        fun getDefaultAddress()
        /**
         * The Model has no lookup by id; its only address list call takes no arguments.
         */
        fun getSelectedAddress(id: Int)
        fun submitOrder(request: RequestFeeInfo)
    }
}
