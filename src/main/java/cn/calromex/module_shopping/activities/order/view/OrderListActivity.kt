/*
 * Shows the user's orders as a paged list filtered by a status tab, and sends each order action
 * either to the presenter or to another screen. The starting status comes from the launch bundle
 * and picks a tab. Tab changes, pull-to-refresh and load-more all ask the presenter for a page,
 * and the results come back through fillingData, addData and enLoadMore. pageIndex counts loaded
 * pages: it is reset to 1 on refresh or tab change and advanced only in addData. Screens opened
 * with request code 1000 trigger a full reload of the shown rows when they return.
 */
package cn.calromex.module_shopping.activities.order.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import cn.calromex.module_shopping.activities.order.OrderListAdapter
import cn.calromex.module_shopping.activities.order.contract.OrderListContract
import cn.calromex.module_shopping.activities.order.presenter.OrderListPresenter
import cn.calromex.module_shopping.databinding.ActivityOrderListBinding
import cn.calromex.module_shopping.dialog.OrderCancelDialog
import cn.calromex.yz_base.bean.order.CancelReasonBean
import cn.calromex.yz_base.bean.order.detail.DetailGoodsBean
import cn.calromex.yz_base.bean.order.response.OrderItemBean
import cn.calromex.yz_base.bean.store.StoreServiceBean
import cn.calromex.yz_base.dialog.CommonDialog
import cn.calromex.yz_base.enumm.GoodsTypeEnum
import cn.calromex.yz_base.enumm.LogisticsTypeEnum
import cn.calromex.yz_base.enumm.OrderStatusEnum
import cn.calromex.yz_base.mvp.BaseMvpActivity
import cn.calromex.yz_base.rongcloud.RongUtil
import cn.calromex.yz_base.util.AppUtil
import cn.calromex.yz_base.util.DimensionUtil
import cn.calromex.yz_base.widget.RecyclerViewSpacesItemDecoration
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

@Route(path = "/shopping/orderList")
class OrderListActivity : BaseMvpActivity<ActivityOrderListBinding,
        OrderListContract.View, OrderListPresenter>(), OrderListContract.View,
    OnRefreshLoadMoreListener, TabLayout.OnTabSelectedListener, OrderListAdapter.OnOrderItemClickListener {

    /**
     * Status filter sent with every list request; it is set from the bundle, then changed by
     * onTabSelected for tabs 0 to 4 only.
     */
    lateinit var orderStatus: OrderStatusEnum

    lateinit var adapter: OrderListAdapter
    /**
     * Null until some tab other than 5 has been left, and in that case the after-sale tab has
     * nothing to restore.
     */
    var oldTabPosition : Int? = null   // 记录上一个Tab位置

    /**
     * The adapter receives this same list in initRcv, so changes here plus a notify call update
     * the rows.
     */
    lateinit var orders: ArrayList<OrderItemBean>
    /**
     * Number of pages of 12 already shown; load-more asks for pageIndex + 1.
     */
    var pageIndex = 1

    override fun initParms(bundle: Bundle?) {
        // Callers must pass an OrderStatusEnum under "orderStatus"; a missing bundle or key makes
        // the cast throw.
        orderStatus = bundle?.get("orderStatus") as OrderStatusEnum
    }

    override fun createPresenter(): OrderListPresenter {
        return OrderListPresenter()
    }

    override fun initView() {
        binding.headView.setClick {
            onLeftImgClick {
                finish()
            }
        }

        // The activity handles both pull-to-refresh and load-more.
        binding.orderSr.setOnRefreshLoadMoreListener(this)


        initTablayout()
        initRcv()
    }

    override fun widgetClick(v: View) {

    }

    private fun initTablayout(){
        // Tab indexes here must match the mapping in onTabSelected. The listener is added only
        // after this selection, so the initial tab does not fire a request and doBusiness makes
        // the first load alone.
        if (orderStatus == OrderStatusEnum.ALL){
            binding.orderTab.getTabAt(0)?.select()
        } else if (orderStatus == OrderStatusEnum.WAIT_PAY){
            binding.orderTab.getTabAt(1)?.select()
        } else if (orderStatus == OrderStatusEnum.WAIT_SEND) {
            binding.orderTab.getTabAt(2)?.select()
        } else if (orderStatus == OrderStatusEnum.WAIT_TAKE) {
            binding.orderTab.getTabAt(3)?.select()
        } else if (orderStatus == OrderStatusEnum.FINISH) {
            binding.orderTab.getTabAt(4)?.select()
        }else if (orderStatus == OrderStatusEnum.REFUNDING){
            binding.orderTab.getTabAt(5)?.select()
        }

        binding.orderTab.addOnTabSelectedListener(this)
    }

    private fun initRcv(){
        orders = arrayListOf()

        binding.orderList.layoutManager = LinearLayoutManager(
            this@OrderListActivity, LinearLayoutManager.VERTICAL, false)

        // Guard keeps a single spacing decoration if this runs again on the same RecyclerView,
        // since each added decoration would add its spacing again.
        if(binding.orderList.itemDecorationCount == 0){
            val spacesMap = hashMapOf<String, Any>()
            spacesMap["top_item_decoration"] = DimensionUtil.dp2px(this, 10f)
            spacesMap["bottom_decoration"] = DimensionUtil.dp2px(this, 10f)
            binding.orderList.addItemDecoration(RecyclerViewSpacesItemDecoration(spacesMap))
        }


        adapter = OrderListAdapter(orders)
        adapter.setOnOrderItemClickListener(this@OrderListActivity)
        binding.orderList.adapter = adapter
    }

    override fun doBusiness() {
        // First load asks for page 1 with 12 rows.
        mPresenter?.getOrderList(orderStatus, pageIndex, 12)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Restart paging so later load-more calls count from the first page again.
        pageIndex = 1

        mPresenter?.getOrderList(orderStatus, pageIndex, 12)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Asks for the page after the last one loaded, with the same page size of 12 as the first
        // load; pageIndex moves up once that page arrives.
        mPresenter?.getOrderList(orderStatus, pageIndex + 1, 12)
    }

    override fun fillingData(list: ArrayList<OrderItemBean>) {
        // Replaces every row, for page 1 results and for the full reload done by updateListInfo.
        orders.clear()
        orders.addAll(list!!)
        adapter.notifyDataSetChanged()
    }

    override fun addData(list: ArrayList<OrderItemBean>) {
        // Advances only when a page actually arrives. After pages 1 and 2 it is 2, so the next
        // load-more asks for page 3.
        pageIndex++
        orders.addAll(list!!)
        adapter.notifyDataSetChanged()
    }

    /**
     * Stops whichever spinner is running, then allows load-more only when nextPage is true;
     * nextPage must not be null.
     */
    override fun enLoadMore(nextPage: Boolean?) {
        if (binding.orderSr.isRefreshing)
            binding.orderSr.finishRefresh()

        if (binding.orderSr.isLoading)
            binding.orderSr.finishLoadMore()

        binding.orderSr.setEnableLoadMore(nextPage!!)
    }

    override fun showCancelOrderDialog(orderCode: String, it: ArrayList<CancelReasonBean>, orderId: Int) {
        val dialog = OrderCancelDialog(orderCode, it, orderId)
        dialog.setOrderCancelListener(object : OrderCancelDialog.OnOrderCancelListener{
            // The orderId captured from showCancelOrderDialog is sent, and goodsInvalid is not
            // used.
            override fun onOrderCancelClick(orderCode: String, reason: String, isAddCart: Boolean, goodsInvalid: Int) {
                mPresenter?.cancelOrder(orderCode, reason, isAddCart, orderId)
            }

        })
        dialog.show(supportFragmentManager, "cancelDialog")
    }

    override fun updateListInfo() {
        // Reloads from page 1 with a page size equal to the rows already shown, so every loaded
        // row is refreshed in one request; with three pages of 12 loaded, 36 rows are fetched.
        // pageIndex keeps counting the pages of 12 already loaded, so load-more continues after them.
        mPresenter?.getOrderList(orderStatus, 1, orders.size)
    }

    override fun currentIsFinishList() {
        // When another tab is current, selecting tab 4 runs onTabSelected, which switches the
        // filter to FINISH and reloads.
        binding.orderTab.getTabAt(4)?.select()
    }

    override fun showEmptyListLayout() {
        binding.orderList.visibility = View.GONE
        binding.emptyOrder.visibility = View.VISIBLE
    }

    override fun showOrderListLayout() {
        binding.orderList.visibility = View.VISIBLE
        binding.emptyOrder.visibility = View.GONE
    }

    override fun deleteSuccess(position: Int) {
        // position must still index the same order in orders. Rows after it are rebound so their
        // positions shift; removing index 2 from 6 orders rebinds positions 2 to 4 of the
        // remaining 5.
        orders.removeAt(position)
        adapter.notifyItemRemoved(position)
        adapter.notifyItemRangeChanged(position, orders.size - position)
    }

    override fun showStorePhoneDialog(tel: String) {
        CommonDialog.Builder(this)
            .setTitle_2("联系客服")
            .setMessage_2("当前商家没有客服在线，您可以通过拨打客服联系方式联系。联系方式：$tel")
            .setCancel("取消", { })
            .setPositive("拨打", { AppUtil.showActionCall(this@OrderListActivity, tel) })
            .show()
    }

    /**
     * 开启一个聊天界面
     */
    override fun contactService(storeServiceBean: StoreServiceBean) {
        //刷新服务 ID 信息
        RongUtil.refreshUserInfo(
            userId = storeServiceBean.serviceId!!,
            nickName = storeServiceBean.nickname,
            userAvatar = storeServiceBean.avatar
        )
        RongUtil.openChatActivity(
            this@OrderListActivity,
            targetId = storeServiceBean.serviceId!!,
            title = storeServiceBean.nickname
        )  // 跳转
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Every tab change starts paging over, including tab 5, which returns before any request.
        pageIndex = 1
        when (tab?.position) {
            0 -> orderStatus = OrderStatusEnum.ALL
            1 -> orderStatus = OrderStatusEnum.WAIT_PAY
            2 -> orderStatus = OrderStatusEnum.WAIT_SEND
            3 -> orderStatus = OrderStatusEnum.WAIT_TAKE
            4 -> orderStatus = OrderStatusEnum.FINISH
            5 -> {
                ARouter.getInstance().build("/shopping/afterSaleActivity").navigation()
                oldTabPosition?.let {
                    // Selecting the old tab fires onTabSelected again, so that tab's list is
                    // reloaded from page 1.
                    binding.orderTab.getTabAt(it)?.select()   // 还原
                }
                return
            }
        }
        mPresenter?.getOrderList(orderStatus, pageIndex, 12)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // Leaving tab 5 is not recorded, so a restore never lands back on the after-sale tab.
        if (tab?.position != 5) {   // 售后Tab的position单独处理
            oldTabPosition = tab?.position  // 上一个Tab
        }
    }


    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    /**
     * Opens the store screen with its id in the bundle.
     */
    override fun onStoreClicked(storeId: Int) {
        ARouter.getInstance().build("/store/mainActivity")
            .with(bundleOf(
                Pair("storeId", storeId)
            )).navigation()
    }

    override fun onCancelOrder(orderCode: String, orderId: Int) {
        // The presenter fetches cancel reasons, then the dialog is shown through
        // showCancelOrderDialog.
        mPresenter?.getCancelReason(orderCode, orderId)
    }

    override fun onCheckLogistics(orderCode: String) {
        // Opens logistics for the order with the shipping logistics type.
        ARouter.getInstance().build("/shopping/logistics")
            .with(bundleOf(
                Pair("orderCode", orderCode),
                Pair("logisticsType", LogisticsTypeEnum.SHIP_LOGISTICS)
            )).navigation()
    }

    /**
     * Detail, evaluate and pay all share request code 1000, so returning from any of them reloads
     * the list.
     */
    override fun onCheckOrderDetail(orderId: Int) {
        ARouter.getInstance().build("/shopping/orderDetail")
            .with(
                bundleOf(
                    Pair("orderId", orderId)
                )
            )
            .navigation(this@OrderListActivity, 1000)
    }

    override fun onDeliveryGoodsClicked(orderId: Int) {
        // The presenter confirms receipt only after the user presses the confirm button.
        CommonDialog.Builder(this)
            .setTitle_2("请确认")
            .setMessage_2("请您在确定收到商品后，及时进行确认")
            .setCancel("取消", { })
            .setPositive("确定", { mPresenter?.deliveryGoods(orderId)}).show()
    }

    override fun onEvaluateClicked(goodsList: ArrayList<DetailGoodsBean>, orderId: Int) {
        ARouter.getInstance().build("/shopping/submitEvaluate")
            .with(bundleOf(
                Pair("goods", goodsList),
                Pair("orderId", orderId)
            )).navigation(this@OrderListActivity, 1000)


    }

    override fun onDeleteOrderClicked(orderId: Int, position: Int) {
        // Deletion runs only on the positive button, and the position is passed on so
        // deleteSuccess can remove that row.
        CommonDialog.Builder(this@OrderListActivity)
            .setTitle_2("删除订单")
            .setMessage_2("订单将永久删除，您将无法在列表中看到删除的订单信息。请谨慎操作")
            .setCancel("取消", { })
            .setPositive("删除", { mPresenter?.deleteOrder(orderId, position) }).show()
    }

    override fun onPayClicked(orderCode: String, amount: String) {
        // Pay screen gets the order code, the amount and the ORDER_DETAIL goods type.
        ARouter.getInstance().build("/shopping/payOrder")
            .with(bundleOf("orderCode" to orderCode, "amount" to amount, "goodsType" to GoodsTypeEnum.ORDER_DETAIL))
            .navigation(this@OrderListActivity, 1000)
    }

    override fun onContactService(storeId: Int) {
        // The presenter looks up the store's service, then either contactService or
        // showStorePhoneDialog follows.
        mPresenter?.getStoreService(storeId)
    }

    /**
     * Any return with code 1000 reloads, whatever data comes back; other codes are ignored.
     */
    override fun onResultBack(requestCode: Int, data: Intent?) {
        when(requestCode){
            1000 -> {
                updateListInfo()
            }
        }
    }

}
