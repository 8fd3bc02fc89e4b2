/*
 * Shows points-exchange orders in a RecyclerView, one row per IntegralOrderItemBean in orderList.
 * The adapter keeps one optional click listener and passes it into bindData on every bind, so a
 * listener set later only reaches rows that are bound again. Each holder sizes its image once when
 * it is created. On each bind it fills the image, title, price line, pay time and status, and
 * registers the row click again.
 */
package cn.calromex.module_integral.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.calromex.module_integral.R
import cn.calromex.module_integral.databinding.ViewholderExchangeHistoryBinding
import cn.calromex.yz_base.bean.integral.IntegralOrderItemBean
import cn.calromex.yz_base.util.ConstUtil
import cn.calromex.yz_base.util.StringUtil
import cn.calromex.yz_base.util.SystemArgumentsUtil

import com.bumptech.glide.Glide

import java.math.BigDecimal
import java.util.ArrayList

class IntegralExchangeHistoryAdapter(val orderList: ArrayList<IntegralOrderItemBean>) : RecyclerView.Adapter<IntegralExchangeHistoryAdapter.ExchangeHistoryViewHolder>() {

    /**
     * The setter gets its own JVM name so that it does not clash with the explicit
     * setOnExchangeHistoryClickListener method below.
     */
    @set:JvmName("assignOnExchangeHistoryClickListener")
    var onExchangeHistoryClickListener:OnExchangeHistoryClickListener?=null

    fun setOnExchangeHistoryClickListener(listener: OnExchangeHistoryClickListener?) {
        onExchangeHistoryClickListener = listener
    }

    class ExchangeHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding: ViewholderExchangeHistoryBinding = ViewholderExchangeHistoryBinding.bind(itemView)

        /**
         * Runs once per holder, so the image size stays fixed across rebinds; width and height
         * take the same proportion(70) value, which keeps the image square.
         */
        init {
            val layoutParams = binding.img.layoutParams
            layoutParams.width =
                SystemArgumentsUtil.proportion(70, itemView.context)
            layoutParams.height =
                SystemArgumentsUtil.proportion(70, itemView.context)
            binding.img.layoutParams = layoutParams
        }

        fun bindData(integralOrderItemBean: IntegralOrderItemBean, position: Int,onExchangeHistoryClickListener:OnExchangeHistoryClickListener?) {
            Glide.with(itemView.context).load(ConstUtil.getUserAvatar(integralOrderItemBean.cover))
                .into(binding.img)
            // Orders with orderType 2 get the lucky-draw prefix before the goods title; every
            // other type shows the title alone.
            binding.name.text = (if(integralOrderItemBean.orderType==2) "[幸运大抽奖]" else "")+integralOrderItemBean.goodsTitle
            val infoBuilder=StringBuilder()
            infoBuilder.append(StringUtil.formatMoneyNoDecimal(integralOrderItemBean.goodsPrice))
            infoBuilder.append("积分")
            // freightPrice is parsed with BigDecimal, so a non-numeric string throws here. A
            // freight of "0.00" adds nothing, while "12.5" appends " + 运费￥12.5" using the raw
            // string.
            if (BigDecimal(integralOrderItemBean.freightPrice).toDouble()>0){
                infoBuilder.append(" + 运费￥")
                infoBuilder.append(integralOrderItemBean.freightPrice)
            }
            binding.price.text = infoBuilder.toString()
            binding.time.text = integralOrderItemBean.payTime
            // Only statuses 1, 3 and 4 have a status text; any other status shows none.
            if (integralOrderItemBean.orderStatus==1)
                binding.exchangeHistoryStatus.text="已完成"
            else if (integralOrderItemBean.orderStatus==3)
                binding.exchangeHistoryStatus.text="等待发货"
            else if (integralOrderItemBean.orderStatus==4)
                binding.exchangeHistoryStatus.text="等待收货"
            else
                binding.exchangeHistoryStatus.text=""

            // The listener comes in per bind and is captured here, so with none set a tap does
            // nothing; a tap reports the bean from this holder's latest bind.
            itemView.setOnClickListener {
                if (onExchangeHistoryClickListener!=null)
                    onExchangeHistoryClickListener.onExchangeHistoryChecked(integralOrderItemBean)
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExchangeHistoryViewHolder {
        return ExchangeHistoryViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.viewholder_exchange_history, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ExchangeHistoryViewHolder, position: Int) {
        // position indexes orderList directly, so changes to the list need a matching notify call
        // before the next bind.
        val data = orderList[position]
        holder.bindData(data, position,onExchangeHistoryClickListener)
    }

    override fun getItemCount(): Int {
        return orderList.size
    }

    interface OnExchangeHistoryClickListener{
        fun onExchangeHistoryChecked(integralOrderItemBean: IntegralOrderItemBean)
    }

}
