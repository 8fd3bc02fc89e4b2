/*
 * Drives the goods detail screen. Each method starts a model call wrapped by initCallBack and, on
 * success, forwards the result to the view. The model comes from createModel, and the view is
 * reached through a nullable reference, so nothing is shown when no view is attached.
 */
package cn.calromex.module_integral.activities.goods.presenter

import cn.calromex.module_integral.activities.goods.contract.GoodsDetailContract
import cn.calromex.module_integral.activities.goods.model.GoodsDetailModel
import cn.calromex.yz_base.mvp.BasePresenter

class GoodsDetailPresenter : BasePresenter<GoodsDetailContract.View, GoodsDetailContract.Model>(),
        GoodsDetailContract.Presenter {
    override fun createModel(): GoodsDetailContract.Model = GoodsDetailModel()

    override fun getIntegralGoodsDetail(goodsId: Int?) {
        if (goodsId != null) {
            mModel?.getIntegralGoodsDetail(goodsId, initCallBack {
                onSuccess {
                    // A success that carries a null item is ignored, so the view only receives a
                    // real item.
                    if (it != null) {
                        view?.integralExchange(it)
                    }
                }
            })
        }
    }

    override fun collectGoods(goodsId: Int?, collect: Boolean) {
        mModel?.collectGoods(goodsId, initCallBack {
            onSuccess {
                // The view gets the flipped state, so a call made with true reports false once it
                // succeeds.
                view?.collectGoods(!collect)
            }
        })
    }

    override fun getDefaultAddress(isLogin: Boolean) {
        // 用户登录时请求展示默认地址
        if (isLogin) {
            mModel?.getDefaultAddress(initCallBack {
                onSuccess {
                    view?.changeAddressInfo(it)
                }
            })
        } else {
            //用户未登录
            view?.unLoginAddress()
        }
    }
}
