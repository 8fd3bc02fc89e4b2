/*
 * Splits the goods detail screen into view, presenter and model roles. The presenter receives
 * actions such as loading a SKU, adding to cart or collecting, and asks the model for data. It
 * then pushes the results back to the view through many narrow setters for price, name, props,
 * banner, address, comments and coupons. Each model call returns its result only through its
 * Callback, so the view can change only after a request completes.
 */
package cn.calromex.module_shopping.activities.goods.contract

import cn.calromex.yz_base.bean.address.AddressBean
import cn.calromex.yz_base.bean.comment.CommentBean
import cn.calromex.yz_base.bean.coupon.CouponBean
import cn.calromex.yz_base.bean.goods.DetailSkuBean
import cn.calromex.yz_base.bean.goods.FirstBuyPriceInfoBean
import cn.calromex.yz_base.bean.goods.GoodsBean
import cn.calromex.yz_base.bean.goods.GoodsDetailBean
import cn.calromex.yz_base.bean.goods.GoodsListResult
import cn.calromex.yz_base.bean.goods.GoodsPropBean
import cn.calromex.yz_base.bean.store.StoreServiceBean
import cn.calromex.yz_base.enumm.GoodsDetailEnum
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

import java.util.ArrayList

interface GoodsDetailContract {
    interface View : IBaseView {

        fun changeFreightPrice(freightPrice: String)

        fun changeGoodsDesc(goodsDetail: String)

        fun changeAddressInfo(addressBean: AddressBean?)

        fun changeGoodsPriceInfo(sku: DetailSkuBean)

        fun changeGoodsSku(detailSku: DetailSkuBean)

        fun changeGoodsProp(goodsPropList: ArrayList<GoodsPropBean>?)

        fun changeGoodsName(sku: DetailSkuBean)

        fun changeBannerData(banner: String)

        fun unLoginAddress()

        fun addSimilarGoods(list: ArrayList<GoodsBean>)

        fun getSimilarGoodsList(goodsId: Int)

        fun updateSimilarGoods(list: ArrayList<GoodsBean>)

        /**
         * Works with updateSimilarGoods and addSimilarGoods for the paged similar-goods list.
         */
        fun setEnableLoadMore(nextPage: Boolean)

        fun initFirstBuyLL(firstBuyPrice: FirstBuyPriceInfoBean)

        fun gonePriceLl()

        fun goneComment()

        fun updateComment(commentList: ArrayList<CommentBean>, commentsCount: Int)

        fun dismissBuyDialog()

        fun initSkuDialog(goodsDetailBean: GoodsDetailBean)

        fun collectGoods(isCollect: Boolean)

        fun initCouponDialog(couponsList: ArrayList<CouponBean>)

        fun updateCouponList(couponId: Long)

        fun showCallServicePhoneDialog(tel:String)

        fun setInfoAboutStore(storeServiceBean: StoreServiceBean)
    }

    interface Presenter {
        /**
         * Takes a GoodsDetailEnum, while the model call takes an Int _code, so the presenter has
         * to map the enum to that code.
         */
        fun getGoodsDetail(skuId: Int, type: GoodsDetailEnum)

        /**
         * The login flag exists only here, because the model call takes no argument, so any
         * branching on login status belongs in the presenter.
         */
        fun getDefaultAddress(isLogin: Boolean)

        /**
         * The model's collectGoods takes no isCollect, so only the presenter and view know the
         * requested state.
         */
        fun collectGoods(skuId: Int, isCollect: Boolean)

        fun addGoodsToCart(num: Int, skuId: Int, type: Int)

        fun getSimilarGoodsList(goodsId: Int, pageIndex: Int)

        fun getCoupon(couponId: Long)

        fun getStoreServiceInfo(storeId: Int)
    }

    interface Model : IBaseModel {
        fun getGoodsDetail(skuId: Int, _code: Int, block: Callback<BaseResult<GoodsDetailBean>>)

        fun getDefaultAddress(block: Callback<BaseResult<AddressBean>>)

        fun collectGoods(skuId: Int, block: Callback<BaseResult<Any>>)

        fun addCart(num: Int, skuId: Int, type: Int, block: Callback<BaseResult<Any>>)

        fun getSimilarGoodsList(goodsId: Int, pageIndex: Int, block: Callback<BaseResult<GoodsListResult>>)

        fun getStoreServiceInfo(storeId: Int, block: Callback<BaseResult<StoreServiceBean>>)
    }
}
