/*
 * Presenter for an order list screen: each method sends one request through the model from
 * createModel and, in an initCallBack callback, turns the result into calls on the attached view.
 * Paged loading decides between replacing, appending or showing an empty layout, and sets whether
 * more pages can be loaded. Every view call uses view?, so it is skipped while no view is
 * attached.
 */
package cn.calromex.module_shopping.activities.order.presenter

import cn.calromex.module_shopping.activities.order.contract.OrderListContract
import cn.calromex.module_shopping.activities.order.model.OrderListModel
import cn.calromex.yz_base.bean.order.CancelReasonBean
import cn.calromex.yz_base.bean.order.response.OrderItemResult
import cn.calromex.yz_base.bean.store.StoreServiceBean
import cn.calromex.yz_base.enumm.OrderStatusEnum
import cn.calromex.yz_base.mvp.BasePresenter
import cn.calromex.yz_base.network.RetrofitCoroutineDSL
import java.util.ArrayList

class OrderListPresenter :
        BasePresenter<OrderListContract.View, OrderListContract.Model>(),
        OrderListContract.Presenter
{
    override fun createModel(): OrderListContract.Model? = OrderListModel()

    override fun getOrderList(orderStatus: OrderStatusEnum, pageIndex: Int, pageLimit: Int) {
        mModel?.getOrderList(orderStatus, pageIndex, pageLimit, initCallBack<OrderItemResult> {
            onSuccess { result ->
                result?.let {
                    // A non-empty page shows the list: page 1 replaces the rows, and later pages
                    // append, so page 2 with five orders adds five rows. An empty page 1 shows the
                    // empty layout, while an empty later page leaves the list as it is.
                    if (it.list.size > 0) {
                        view?.showOrderListLayout()
                        if (pageIndex == 1) {
                            view?.fillingData(it.list)
                        } else {
                            view?.addData(it.list)
                        }
                    } else if (pageIndex == 1) {
                        view?.showEmptyListLayout()
                    }
                    view?.enLoadMore(it.nextPage)
                }
            }
            // After a failure, loading more stays enabled only past the first page, so a failed
            // page 3 can be retried but a failed page 1 cannot.
            onFail { _, _ -> view?.enLoadMore(pageIndex > 1) }
        })
    }

    override fun getCancelReason(orderCode: String, orderId: Int) {
        mModel?.getCancelReasonList(initCallBack<ArrayList<CancelReasonBean>> {
            onSuccess { list ->
                list?.let {
                    // orderCode and orderId are passed back so the dialog can later call
                    // cancelOrder for the same order.
                    view?.showCancelOrderDialog(orderCode, it, orderId)
                }
            }
        })
    }

    override fun cancelOrder(orderCode: String, reason: String, addCart: Boolean, orderId: Int) {
        mModel?.cancelOrder(orderCode, reason, addCart, initCallBack<Any> {
            onSuccess {
                view?.updateListInfo()
                view?.toast("取消订单成功")
            }
        })
    }

    override fun deliveryGoods(orderId: Int) {
        mModel?.deliveryGoods(orderId, initCallBack<Any> {
            onSuccess { view?.currentIsFinishList() }
        })
    }

    override fun deleteOrder(orderId: Int, position: Int) {
        mModel?.deleteOrder(orderId, initCallBack<Any> {
            onSuccess {
                // position is passed through so the view can remove that row.
                view?.deleteSuccess(position)
            }
        })
    }

    override fun getStoreService(storeId: Int) {
        mModel?.getStoreService(storeId, initCallBack<StoreServiceBean> {
            onSuccess { bean ->
                bean?.let {
                    // A null serviceId falls back to a phone dialog with the store's tel;
                    // otherwise the whole bean goes to contactService.
                    if (it.serviceId == null){
                        view?.showStorePhoneDialog(it.tel)
                    } else {
                        view?.contactService(it)
                    }
                }
            }
        })
    }
}
