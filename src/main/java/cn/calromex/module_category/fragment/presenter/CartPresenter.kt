/*
 * Drives the cart screen. Each action sends a request through the Model from createModel and
 * updates the View only on success; both the Model and the View are null-checked.
 */
package cn.calromex.module_category.fragment.presenter

import cn.calromex.module_cart.CartTypeEnum
import cn.calromex.module_category.fragment.contract.CartContract
import cn.calromex.module_category.fragment.model.CartModel
import cn.calromex.yz_base.mvp.BasePresenter

class CartPresenter : BasePresenter<CartContract.View, CartContract.Model>(), CartContract.Presenter {
    override fun changeCartGoodsNum(cartId: Int, num: Int) {
        mModel?.changeCartGoodsNume(cartId, num, initCallBack {
            onSuccess {
                view?.let { it.updateCartNumberSuccess() }
            }
        })
    }

    override fun getAllCartList(cartTypeEnum: CartTypeEnum) {
        mModel?.getAllCartList(cartTypeEnum._type, initCallBack {
            onSuccess {
                it?.let {
                    // With zero items only the empty layout is shown and updateCartList is not
                    // called; a null result changes nothing.
                    if (it.list.size > 0) {
                        view?.showListLayout()
                        view?.updateCartList(it)
                    } else {
                        view?.showEmptyLayout()
                    }
                }
            }
        })
    }

    override fun deleteSelectGoods(cartIds: String) {
        mModel?.deleteCartGoods(cartIds, initCallBack {
            onSuccess {
                view?.toast("删除成功")
                // Reloads the BUY list after a delete, whatever cart type was shown before.
                getAllCartList(CartTypeEnum.BUY)
            }
        })
    }

    override fun updateMangerStatus(manager: Boolean) {
        view?.let {
            // The View gets the inverse flag: true leads to unManagerStatus(false), and false
            // leads to managerStatus(true).
            if (manager) {
                it.unManagerStatus(!manager)
            } else {
                it.managerStatus(!manager)
            }
        }
    }

    override fun createModel(): CartContract.Model? {
        return CartModel()
    }
}
