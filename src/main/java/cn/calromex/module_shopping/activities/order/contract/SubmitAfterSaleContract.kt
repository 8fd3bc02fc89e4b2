/*
 * Declares the after-sale request form's roles. The presenter loads after-sale info for one order
 * goods id, submits an AfterSaleRequest, uploads pictures and fetches store contact. The View is
 * told to refresh the info, place an uploaded picture, show contact or close.
 */
package cn.calromex.module_shopping.activities.order.contract

import android.graphics.Bitmap

import cn.calromex.yz_base.bean.order.AfterSaleInfoBean
import cn.calromex.yz_base.bean.order.request.AfterSaleRequest
import cn.calromex.yz_base.bean.store.StoreServiceBean
import cn.calromex.yz_base.bean.user.UploadImgBean
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

interface SubmitAfterSaleContract {

    interface Model : IBaseModel {

        fun getAfterInfo(orderGoodsId: Long, block: Callback<BaseResult<AfterSaleInfoBean>>)

        fun requestAfterSale(request: AfterSaleRequest, block: Callback<BaseResult<Any>>)

        fun getCustomService(storeId: Int, block: Callback<BaseResult<StoreServiceBean>>)


    }

    interface View : IBaseView {

        fun updateAfterSaleInfo(afterSaleInfoBean: AfterSaleInfoBean)

        fun setEvaluatePic(uploadImgBean: UploadImgBean, position: Int)

        fun closeActivity()

        fun contactService(storeServiceBean: StoreServiceBean)

        fun showStorePhoneDialog(tel: String)

    }

    interface Presenter {

        /**
         * orderGoodsId is nullable here, but Model.getAfterInfo needs a Long, so null must be
         * handled before that call.
         */
        fun getAfterInfo(orderGoodsId: Long?)

        fun requestAfterSale(request: AfterSaleRequest)

        /**
         * The Model declares no upload method. position is handed back through setEvaluatePic so
         * that each uploaded image can be matched to the position it was requested for.
         */
        fun uploadPicture(bitmap: Bitmap, position: Int)

        fun getCustomService(storeId: Int)

    }


}
