/*
 * Implements the cart Model by building calls on the shared BaseRetrofit.retrofit service and
 * enqueueing them. Each request therefore runs asynchronously and reports to the caller's
 * Callback.
 */
package cn.calromex.module_category.fragment.model

import cn.calromex.module_category.fragment.contract.CartContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.cart.CartResult
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

class CartModel : BaseModel(), CartContract.Model {
    override fun changeCartGoodsNume(cartId: Int, num: Int, block: Callback<BaseResult<Any>>) {
        return BaseRetrofit.retrofit.updateCartNumber(cartId, num).enqueue(block)
    }

    /**
     * _type is sent unchanged; CartPresenter supplies it from CartTypeEnum._type.
     */
    override fun getAllCartList(_type: Int, block: Callback<BaseResult<CartResult>>) {
        return BaseRetrofit.retrofit.getCartList(_type).enqueue(block)
    }

    /**
     * cartIds is forwarded as a single string without parsing.
     */
    override fun deleteCartGoods(cartIds: String, block: Callback<BaseResult<Any>>) {
        return BaseRetrofit.retrofit.deleteCartGoods(cartIds).enqueue(block)
    }
}
