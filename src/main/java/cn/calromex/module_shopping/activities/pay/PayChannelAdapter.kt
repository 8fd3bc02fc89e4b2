/*
 * Shows the pay channels in a RecyclerView and reports taps to a listener. onCreateViewHolder
 * inflates each row, onBindViewHolder hands the holder the bean at that position and the current
 * listener, and bindData sets the icon, name and check mark from that bean. The adapter only reads
 * payChannels and never changes any bean's isSelected, so whoever handles a tap must update the
 * data and refresh the list.
 */
package cn.calromex.module_shopping.activities.pay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.calromex.module_shopping.R
import cn.calromex.module_shopping.databinding.ViewholderPayChannelBinding
import cn.calromex.yz_base.bean.order.PayChannelBean
import cn.calromex.yz_base.util.BankImgUtil

import java.util.ArrayList

class PayChannelAdapter(val payChannels: ArrayList<PayChannelBean>) :
    RecyclerView.Adapter<PayChannelAdapter.PayChannelViewHolder>() {
    /**
     * bindData receives this value when a row is bound, so a listener set later reaches already
     * bound rows only after they are bound again.
     */
    var onPayChannelSelectListener: OnPayChannelSelectListener? = null

    class PayChannelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ViewholderPayChannelBinding.bind(itemView)

        fun bindData(
            payChannelBean: PayChannelBean,
            onPayChannelSelectListener: OnPayChannelSelectListener?,
            position: Int
        ) {
            //填充数据
            when (payChannelBean.payCode) {
                "alipay" -> {
                    binding.payIcon.setImageResource(R.drawable.pay_item_zhifubao)
                }

                "wechat" -> {
                    binding.payIcon.setImageResource(R.drawable.pay_item_weixin)
                }

                "balance" -> {
                    binding.payIcon.setImageResource(R.drawable.icon_pay_way_yue)
                }

                "BANK"->{
                    // Bank rows get their icon from BankImgUtil, looked up by payName. A payCode
                    // that matches none of the four branches leaves the icon as it was.
                    binding.payIcon.setImageResource(BankImgUtil.getBankIcon(payChannelBean.payName))
                }
            }
            if (payChannelBean.payCode != "BANK") {
                binding.payChannelName.text = payChannelBean.payName
            } else {
                // Bank rows add the card after a space, so a payName of "X" and a card of "1234"
                // show as "X 1234".
                binding.payChannelName.text = payChannelBean.payName + " " + payChannelBean.card
            }
            binding.payChannelSelect.setImageResource(
                if (payChannelBean.isSelected)
                    R.drawable.cart_vector_check_true
                else R.drawable.cart_vector_check_false
            )
            // A tap only reports the bean. The check mark changes only when the row is bound again
            // with an updated isSelected.
            itemView.setOnClickListener {
                onPayChannelSelectListener?.onPayChannelSelected(payChannelBean)
            }
        }
    }

    interface OnPayChannelSelectListener {
        fun onPayChannelSelected(payChannelBean: PayChannelBean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayChannelViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.viewholder_pay_channel, parent, false)
        return PayChannelViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: PayChannelViewHolder, position: Int) {
        holder.bindData(payChannels[position], onPayChannelSelectListener, position)
    }

    override fun getItemCount(): Int {
        return payChannels.size
    }
}
