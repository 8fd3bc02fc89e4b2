/*
 * Defines the model, view and presenter roles for submitting a points order. The presenter takes
 * nullable ids from the screen, the model makes the requests with non-null values and returns
 * results through callbacks, and the view receives the chosen address, fee details and submit
 * response. actualPrice is not sent to the model: the presenter carries it from the screen into
 * checkWillToGo.
 */
package cn.calromex.module_integral.activities.submit.contract

import cn.calromex.yz_base.bean.address.AddressBean
import cn.calromex.yz_base.bean.integral.IntegralFeeInfoBean
import cn.calromex.yz_base.bean.integral.SubmitResponseBean
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

interface SubmitIntegralOrderContract {
    interface Model : IBaseModel {
        fun getAddressList(block: Callback<BaseResult<ArrayList<AddressBean>>>)
        fun getDefaultAddress(block: Callback<BaseResult<AddressBean>>)
        fun getIntegralSubmitInfo(addressId: Int, num: Int, goodsId: Int, block: Callback<BaseResult<IntegralFeeInfoBean>>)
        /**
         * payPwd stays nullable here and is passed on as given.
         */
        fun submitIntegralOrder(addressId: Int, num: Int, goodsId: Int, payPwd: String?, block: Callback<BaseResult<SubmitResponseBean>>)
    }

    interface View : IBaseView {
        fun showUserSelectedGl()
        fun updateAddress(address: AddressBean)
        fun updateIntegralFeeInfo(integralFeeInfoBean: IntegralFeeInfoBean)
        fun checkWillToGo(bean: SubmitResponseBean, actualPrice: String)
    }

    interface Presenter {
        fun getAddress(addressId: Int?)
        fun getGoodsInfo(addressId: Int?, num: Int?, goodsId: Int?)
        /**
         * Unlike the model, goodsId comes before num in this signature.
         */
        fun submitIntegralOrder(addressId: Int?, goodsId: Int?, num: Int?, payPwd: String?, actualPrice: String)
    }
}
