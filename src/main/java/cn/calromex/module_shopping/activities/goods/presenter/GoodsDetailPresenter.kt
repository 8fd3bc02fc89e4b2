/*
 * Drives a goods detail screen by loading a product's detail through the model and fanning the
 * response out to many view updates. Each request uses an initCallBack block whose onSuccess body
 * runs with the response as its receiver. A detail load also starts the default-address,
 * similar-goods and store-service requests, and wraps the description in an HTML page. The shared
 * isFirstLoad flag makes the coupon dialog get built only on the first successful detail load.
 */
package cn.calromex.module_shopping.activities.goods.presenter

import cn.calromex.module_shopping.activities.goods.contract.GoodsDetailContract
import cn.calromex.module_shopping.activities.goods.model.GoodsDetailModel
import cn.calromex.yz_base.bean.goods.DetailSkuBean
import cn.calromex.yz_base.enumm.GoodsDetailEnum
import cn.calromex.yz_base.mvp.BasePresenter

class GoodsDetailPresenter : BasePresenter<GoodsDetailContract.View, GoodsDetailContract.Model>(), GoodsDetailContract.Presenter {

    /**
     * Stays true until a non-null detail response has been fully processed, so later calls to
     * getGoodsDetail skip initCouponDialog.
     */
    var isFirstLoad = true

    override fun createModel(): GoodsDetailContract.Model = GoodsDetailModel()

    override fun getGoodsDetail(skuId: Int, type: GoodsDetailEnum) {
        // Login is judged by a non-blank stored "token"; the !! means this needs an attached view.
        val isLogin = view?.getShared("token", "")!!.isNotBlank()
        // The address request is started before and apart from the detail request, so the two can
        // finish in either order.
        getDefaultAddress(isLogin)
        mModel?.getGoodsDetail(skuId, type._code, this.initCallBack {
            onSuccess {
                view?.gonePriceLl()
                // A null detail means the goods does not exist, so the screen shows a toast and
                // closes.
                if (this == null) {
                    view?.toast("商品不存在")
                    view?.finishActivity()
                } else {
                    view?.getSimilarGoodsList(goodsId)
                    // This ends as the last selected entry in goodsSkuList; the !! uses below
                    // require at least one selected sku.
                    var skuInfo: DetailSkuBean? = null
                    goodsSkuList.forEach {
                        if (it.isSelected) skuInfo = it
                    }
                    view?.initSkuDialog(this)
                    // The first-buy price is shown only if the user has not bought and the
                    // selected sku has one; otherwise the normal price info is shown.
                    if (!isBought && skuInfo!!.firstBuyPrice != null) {
                        view?.initFirstBuyLL(skuInfo!!.firstBuyPrice!!)
                    } else {
                        view?.changeGoodsPriceInfo(skuInfo!!)
                    }
                    view?.changeGoodsName(skuInfo!!)
                    view?.changeBannerData(banner)
                    view?.collectGoods(isCollect)
                    getStoreServiceInfo(storeId)
                    view?.changeFreightPrice(freightPrice)
                    if (isFirstLoad) view?.initCouponDialog(couponsList)
                    // Every selected sku pushes its sku and description HTML, so with exactly one
                    // selected this runs once.
                    goodsSkuList.forEach {
                        if (it.isSelected) {
                            view?.changeGoodsSku(it)
                            buildGoodsHtml(it.goodsDetail)
                        }
                    }
                    view?.changeGoodsProp(goodsPropList)
                    if (commentList.size > 0) view?.updateComment(commentList, commentsCount)
                    else view?.goneComment()
                    isFirstLoad = false
                }
            }
        })
    }

    /**
     * The style block stretches images to full width with auto height and zeroes paragraph top
     * margins; a null goodsDetail is appended as the text "null".
     */
    private fun buildGoodsHtml(goodsDetail: String?) {
        val builder = StringBuilder()
        builder.append("<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd\">")
                .append("<html xmlns=\"http://www.w3.org/1999/xhtml\">")
                .append("<head>")
                .append("<title>title</title>")
                .append("<style type=\"text/css\">\n" + "img{\n" + "width:100%;\n" + "height:auto;\n" + "}\n" + "p{\n" + "margin-top:0px;\n" + "}\n" + "</style>")
                .append("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"/>")
                .append("<meta name=\"viewport\" content=\"width=device-width,user-scalable=no\"/>")
                .append("</head>")
                .append("<body style=\"margin: 0; padding: 0 ; background-color:#F0F0F0\" >")
                .append(goodsDetail)
                .append("</body>")
                .append("</html>")
        view?.changeGoodsDesc(builder.toString())
    }

    override fun getDefaultAddress(isLogin: Boolean) {
        // A logged-out user gets no request, only the logged-out address state.
        if (isLogin) mModel?.getDefaultAddress(this.initCallBack { onSuccess { view?.changeAddressInfo(this) } })
        else view?.unLoginAddress()
    }

    override fun collectGoods(skuId: Int, isCollect: Boolean) {
        // On success the view gets the inverse of the passed isCollect, so callers pass the state
        // before the toggle.
        mModel?.collectGoods(skuId, this.initCallBack { onSuccess { view?.collectGoods(!isCollect) } })
    }

    override fun addGoodsToCart(num: Int, skuId: Int, type: Int) {
        mModel?.addCart(num, skuId, type, this.initCallBack { onSuccess { view?.toast("添加成功");view?.dismissBuyDialog() } })
    }

    override fun getSimilarGoodsList(goodsId: Int, pageIndex: Int) {
        mModel?.getSimilarGoodsList(goodsId, pageIndex, this.initCallBack {
            onSuccess {
                this?.let {
                    // Page 1 replaces the list and later pages append to it; nextPage decides
                    // whether load-more stays on.
                    if (pageIndex == 1) view?.updateSimilarGoods(it.list)
                    else view?.addSimilarGoods(it.list)
                    view?.setEnableLoadMore(it.nextPage)
                }
            }
            // On failure, load-more stays enabled only past the first page, e.g. a failed page 1
            // disables it.
            onFail { _, _ -> view?.setEnableLoadMore(pageIndex > 1) }
        })
    }

    override fun getCoupon(couponId: Long) {
        mModel?.getCoupon(couponId, this.initCallBack { onSuccess { view?.toast("领取成功");view?.updateCouponList(couponId) } })
    }

    override fun getStoreServiceInfo(storeId: Int) {
        mModel?.getStoreServiceInfo(storeId, this.initCallBack {
            onSuccess {
                if(null != this){
                    // A blank serviceId falls back to a dialog for calling the store's tel number.
                    if (serviceId.isNullOrBlank()) view?.showCallServicePhoneDialog(tel)
                    else view?.setInfoAboutStore(this)
                }
            }
        })
    }
}
