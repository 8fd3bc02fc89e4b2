/*
 * Lists points goods as rows in a RecyclerView, one per IntegralGoodsItemBean in goodsList. Each
 * row has two click targets that feed the same optional OnIntegralGoodsClickListener. The
 * exchangeNow button calls onIntegralExchangeClicked, and a tap elsewhere on the row calls
 * onIntegralGoodsDetailClicked. The listener is handed to bindData on each bind, so setting it
 * after rows are bound affects only rows bound afterwards.
 */
package cn.calromex.module_integral.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.calromex.module_integral.OnIntegralGoodsClickListener
import cn.calromex.module_integral.R
import cn.calromex.module_integral.databinding.ViewholderIntegralVerticalGoodsBinding
import cn.calromex.yz_base.bean.integral.IntegralGoodsItemBean
import cn.calromex.yz_base.util.ConstUtil
import cn.calromex.yz_base.util.StringUtil
import cn.calromex.yz_base.util.SystemArgumentsUtil

import com.bumptech.glide.Glide

import java.util.ArrayList

class IntegralGoodsVerticalAdapter(val goodsList: ArrayList<IntegralGoodsItemBean>) : RecyclerView.Adapter<IntegralGoodsVerticalAdapter.VerticalViewHolder>() {

    @set:JvmName("assignOnIntegralGoodsClickListener")
    var onIntegralGoodsClickListener: OnIntegralGoodsClickListener? = null

    fun setOnIntegralGoodsClickListener(listener: OnIntegralGoodsClickListener?) {
        onIntegralGoodsClickListener = listener
    }

    class VerticalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding: ViewholderIntegralVerticalGoodsBinding = ViewholderIntegralVerticalGoodsBinding.bind(itemView)

        /**
         * The square image is sized once per holder from proportion(90), compared with 70 for the
         * exchange-history rows.
         */
        init {
            val layoutParams = binding.img.layoutParams
            layoutParams.width =
                SystemArgumentsUtil.proportion(90, itemView.context)
            layoutParams.height =
                SystemArgumentsUtil.proportion(90, itemView.context)
            binding.img.layoutParams = layoutParams
        }

        fun bindData(integralGoodsItemBean: IntegralGoodsItemBean, position: Int,onIntegralGoodsClickListener: OnIntegralGoodsClickListener?) {
            Glide.with(itemView.context).load(ConstUtil.getUserAvatar(integralGoodsItemBean.cover))
                .into(binding.img)
            binding.name.text=integralGoodsItemBean.title
            // Puts totalCount into the limited-quantity text, so a count of 50 reads 限量50份.
            binding.count.text="限量"+integralGoodsItemBean.totalCount+"份"
            binding.exchangeIntegral.text= StringUtil.formatMoneyNoDecimal(integralGoodsItemBean.price)+"积分"
            // Button and row handlers are both replaced on each bind, so a recycled row never
            // fires for the bean it showed before.
            binding.exchangeNow.setOnClickListener {
                onIntegralGoodsClickListener?.onIntegralExchangeClicked(integralGoodsItemBean)
            }

            itemView.setOnClickListener {
                onIntegralGoodsClickListener?.onIntegralGoodsDetailClicked(integralGoodsItemBean)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VerticalViewHolder {
        return VerticalViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.viewholder_integral_vertical_goods, parent, false)
        )
    }

    override fun onBindViewHolder(holder: VerticalViewHolder, position: Int) {
        // position indexes goodsList directly, so changes to the list need a matching notify call
        // before rows are bound again.
        val data = goodsList[position]
        holder.bindData(data, position,onIntegralGoodsClickListener)
    }

    override fun getItemCount(): Int {
        return goodsList.size
    }

}
