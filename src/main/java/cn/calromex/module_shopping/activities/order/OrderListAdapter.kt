/*
 * Shows a list of orders in a RecyclerView, one row per OrderItemBean, and each row holds a nested
 * list of that order's goods. onBindViewHolder passes the order, its position and the current
 * listener to OrderItemViewHolder.bindData. bindData resets the row, fills in the store, price and
 * coupon text, builds the goods sub-list, and then shows the buttons that fit the order status.
 * Clicks in the row, including taps on a nested goods row, go to OnOrderItemClickListener along
 * with the order's id, code or store id. The adapter itself never changes the orders list.
 */
package cn.calromex.module_shopping.activities.order

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.calromex.module_shopping.R
import cn.calromex.module_shopping.databinding.ViewholderOrderItemBinding
import cn.calromex.yz_base.bean.order.detail.DetailGoodsBean
import cn.calromex.yz_base.bean.order.response.OrderItemBean
import cn.calromex.yz_base.callback.OnGoodsSelectListener
import cn.calromex.yz_base.enumm.OrderStatusEnum
import cn.calromex.yz_base.util.ConstUtil
import cn.calromex.yz_base.util.StringUtil

import com.bumptech.glide.Glide

import java.math.BigDecimal

class OrderListAdapter(val orders: ArrayList<OrderItemBean>) : RecyclerView.Adapter<OrderListAdapter.OrderItemViewHolder>() {

    /**
     * The setter gets a different JVM name so its signature does not clash with the explicit
     * setOnOrderItemClickListener below, and both write the same field. The value is only read
     * when a row is bound, so rows already on screen keep the listener they were bound with until
     * they are rebound.
     */
    @set:JvmName("assignOnOrderItemClickListener")
    var onOrderItemClickListener: OnOrderItemClickListener? = null
    fun setOnOrderItemClickListener(listener: OnOrderItemClickListener?) { onOrderItemClickListener = listener }

    class OrderItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ViewholderOrderItemBinding.bind(itemView)

        /**
         * allHide has to run first because holders are recycled and initOrderStatus only ever
         * makes views visible. Without the reset, a row could keep the buttons of the order it
         * showed before. The click lambdas capture orderItemBean and position as they were at this
         * bind.
         */
        fun bindData(
            orderItemBean: OrderItemBean,
            position: Int,
            onOrderItemClickListener: OnOrderItemClickListener?
        ) {

            allHide(binding)

            binding.tvStoreName.text = orderItemBean.storeName
            Glide.with(this.itemView.context)
                .load(ConstUtil.getUserAvatar(orderItemBean.storeAvatar))
                .into(binding.storeImg)

            // Statuses 2 and 0 get the payable label and every other status gets the paid label.
            // actualPrice is shown as given, with no formatting.
            if (orderItemBean.orderStatus == 2 || orderItemBean.orderStatus == 0) {
                binding.actualPrice.text = "应付款 ￥${orderItemBean.actualPrice}"
            } else {
                binding.actualPrice.text = "实付款 ￥${orderItemBean.actualPrice}"
            }

            // The coupon line appears only when couponPrice is above zero, and the total is
            // goodsPrice plus freightPrice. For example, "100.00" and "10.00" add to "110.00",
            // which StringUtil.formatMoney formats before the coupon amount is appended. A
            // couponPrice that is not a decimal number makes the BigDecimal constructor throw
            // NumberFormatException.
            if (BigDecimal(orderItemBean.couponPrice).toDouble() > 0) {
                binding.couponInfo.text = "总价 ￥${
                    StringUtil.formatMoney(
                        BigDecimal(orderItemBean.goodsPrice).add(
                            BigDecimal(orderItemBean.freightPrice)
                        ).toString()
                    )
                }  优惠 - ￥${orderItemBean.couponPrice}"
            } else {
                // The text is cleared explicitly so a recycled row does not keep the coupon text
                // of an earlier order.
                binding.couponInfo.text = ""
            }

            initGoodsList(
                binding,
                orderItemBean.goodsList,
                onOrderItemClickListener,
                orderItemBean.orderId
            )
            initOrderStatus(binding, orderItemBean.orderStatus, orderItemBean.canScore)

            binding.deliveryGoods.setOnClickListener {
                onOrderItemClickListener?.onDeliveryGoodsClicked(
                    orderItemBean.orderId
                )
            }

            binding.tvStoreName.setOnClickListener {
                onOrderItemClickListener?.onStoreClicked(
                    orderItemBean.storeId
                )
            }
            binding.pay.setOnClickListener {
                onOrderItemClickListener?.onPayClicked(orderItemBean.orderCode, orderItemBean.actualPrice)
            }
            binding.cancelOrder.setOnClickListener {
                onOrderItemClickListener?.onCancelOrder(
                    orderItemBean.orderCode,
                    orderItemBean.orderId
                )
            }
            binding.checkLogistics.setOnClickListener {
                onOrderItemClickListener?.onCheckLogistics(
                    orderItemBean.orderCode
                )
            }

            binding.evaluate.setOnClickListener {
                onOrderItemClickListener?.onEvaluateClicked(
                    orderItemBean.goodsList,
                    orderItemBean.orderId
                )
            }

            // A tap anywhere in the row that no child view handles opens the order detail. Taps on
            // goods rows reach the same callback through initGoodsList.
            this.itemView.setOnClickListener {
                onOrderItemClickListener?.onCheckOrderDetail(
                    orderItemBean.orderId
                )
            }

            binding.deleteOrder.setOnClickListener {
                // position is the value passed in at bind time; it is not read again when the
                // click happens.
                onOrderItemClickListener?.onDeleteOrderClicked(orderItemBean.orderId, position)
            }

            binding.service.setOnClickListener {
                onOrderItemClickListener?.onContactService(
                    orderItemBean.storeId
                )
            }
        }

        /**
         * This sets the status text and turns on the buttons for one status. Status 2 shows pay
         * and cancel; 1 shows service, delete and, when score is true, evaluate; 3 shows only
         * text; 4 shows deliveryGoods and checkLogistics; 0 and REFUNDED show delete. Branches are
         * tested in order, so if REFUNDED._code equals one of 0 to 4, the earlier branch wins. Any
         * other value leaves the text empty and every button hidden.
         */
        private fun initOrderStatus(
            binding: ViewholderOrderItemBinding,
            orderStatus: Int,
            score: Boolean
        ) {
            if (orderStatus == 2) {
                binding.pay.visibility = View.VISIBLE
                binding.cancelOrder.visibility = View.VISIBLE
                binding.tvOrderStatus.text = "等待买家付款"
            } else if (orderStatus == 1) {
                binding.tvOrderStatus.text = "交易完成"
                binding.service.visibility = View.VISIBLE
                if (score) {
                    binding.evaluate.visibility = View.VISIBLE
                }
                binding.deleteOrder.visibility = View.VISIBLE
            } else if (orderStatus == 3) {
                binding.tvOrderStatus.text = "等待卖家发货"
            } else if (orderStatus == 4) {
                binding.deliveryGoods.visibility = View.VISIBLE
                binding.checkLogistics.visibility = View.VISIBLE
                binding.tvOrderStatus.text = "等待买家确认"
            } else if (orderStatus == 0) {
                binding.tvOrderStatus.text = "交易关闭"
                binding.deleteOrder.visibility = View.VISIBLE
            } else if (orderStatus == OrderStatusEnum.REFUNDED._code) {
                binding.tvOrderStatus.text = "已退款"
                binding.deleteOrder.visibility = View.VISIBLE
            }
        }

        /**
         * A new vertical LinearLayoutManager and OrderListGoodsAdapter are attached on each bind,
         * so the nested list always shows this order's goodsList. Selecting a goods row ignores
         * its skuId and opens the detail of the whole order by orderId.
         */
        private fun initGoodsList(
            binding: ViewholderOrderItemBinding,
            goodsList: ArrayList<DetailGoodsBean>,
            onOrderItemClickListener: OnOrderItemClickListener?,
            orderId: Int
        ) {
            binding.recyclerView3.layoutManager =
                LinearLayoutManager(this.itemView.context, RecyclerView.VERTICAL, false)
            val adapter = OrderListGoodsAdapter(goodsList)
            adapter.onGoodsSelectListener = object : OnGoodsSelectListener {
                override fun onGoodsSelected(skuId: Int) {
                    onOrderItemClickListener?.onCheckOrderDetail(
                        orderId
                    )
                }

                override fun onGoodsAddCartClicked(skuId: Int) {

                }

            }

            binding.recyclerView3.adapter = adapter
        }

        /**
         * The action buttons and the status text are reset here; other text views are overwritten in bindData.
         */
        private fun allHide(binding: ViewholderOrderItemBinding) {
            binding.tvOrderStatus.text = ""
            binding.cancelOrder.visibility = View.GONE
            binding.deleteOrder.visibility = View.GONE
            binding.pay.visibility = View.GONE
            binding.evaluate.visibility = View.GONE
            binding.deliveryGoods.visibility = View.GONE
            binding.checkLogistics.visibility = View.GONE
            binding.service.visibility = View.GONE
        }
    }

    /**
     * The row is inflated with attachToRoot false because RecyclerView adds the view to the parent
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.viewholder_order_item, parent, false)
        return OrderItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: OrderItemViewHolder, position: Int) {
        holder.bindData(orders[position], position, onOrderItemClickListener)
    }

    override fun getItemCount(): Int {
        return orders.size
    }

    /**
     * Callbacks for the row actions; each receives only ids, codes, the goods list or the amount
     * taken from the bound OrderItemBean, and none returns a result.
     */
    interface OnOrderItemClickListener {

        fun onDeliveryGoodsClicked(orderId: Int)

        fun onCheckOrderDetail(orderId: Int)

        fun onEvaluateClicked(goodsList: ArrayList<DetailGoodsBean>, orderId: Int)

        fun onDeleteOrderClicked(orderId: Int, position: Int)

        fun onStoreClicked(storeId: Int)

        fun onCheckLogistics(orderCode: String)

        fun onCancelOrder(orderCode: String, orderId: Int)

        fun onContactService(storeId: Int)

        fun onPayClicked(orderCode: String, amount: String)
    }

}
