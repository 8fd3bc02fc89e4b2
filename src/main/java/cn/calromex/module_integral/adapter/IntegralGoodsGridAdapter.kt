/*
 * Shows points goods as grid cells in a RecyclerView, one per IntegralGoodsItemBean in goodsList.
 * Click handling goes to an optional OnIntegralGoodsClickListener. Each holder makes its image a
 * square of half the usable screen width, once when it is created. Each bind loads the cover with
 * Glide, sets the title, limited-quantity text and point price, hides the add-to-cart control, and
 * routes a cell tap to onIntegralGoodsDetailClicked.
 */
package cn.calromex.module_integral.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.calromex.module_integral.OnIntegralGoodsClickListener
import cn.calromex.module_integral.R
import cn.calromex.module_integral.databinding.ViewholderIntegralGridGoodsBinding
import cn.calromex.yz_base.bean.integral.IntegralGoodsItemBean
import cn.calromex.yz_base.util.ConstUtil
import cn.calromex.yz_base.util.DimensionUtil
import cn.calromex.yz_base.util.StringUtil
import cn.calromex.yz_base.util.SystemArgumentsUtil

import com.bumptech.glide.Glide

import java.util.ArrayList

class IntegralGoodsGridAdapter(val goodsList: ArrayList<IntegralGoodsItemBean>) : RecyclerView.Adapter<IntegralGoodsGridAdapter.VerticalViewHolder>() {

    /**
     * The setter gets its own JVM name so that it does not clash with the explicit
     * setOnIntegralGoodsClickListener method below.
     */
    @set:JvmName("assignOnIntegralGoodsClickListener")
    var onIntegralGoodsClickListener: OnIntegralGoodsClickListener? = null

    fun setOnIntegralGoodsClickListener(listener: OnIntegralGoodsClickListener?) {
        onIntegralGoodsClickListener = listener
    }

    class VerticalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding: ViewholderIntegralGridGoodsBinding = ViewholderIntegralGridGoodsBinding.bind(itemView)

        init {
            // Two square images per row: screen width minus the side and middle spacing, halved
            val imgWidth=(SystemArgumentsUtil.getScreenWidth(itemView.context)-DimensionUtil.dp2px(itemView.context,(16+16+7).toFloat()))/2.0
            val layoutParams = binding.rimg.layoutParams
            layoutParams.width=imgWidth.toInt()
            layoutParams.height=imgWidth.toInt()
            binding.rimg.layoutParams = layoutParams
        }

        fun bindData(integralGoodsItemBean: IntegralGoodsItemBean, position: Int,onIntegralGoodsClickListener: OnIntegralGoodsClickListener?) {
            Glide.with(itemView.context).load(ConstUtil.getUserAvatar(integralGoodsItemBean.cover))
                .into(binding.rimg)
            binding.name.text=integralGoodsItemBean.title
            binding.desc.text="限量"+integralGoodsItemBean.totalCount+"份"
            binding.price.text= StringUtil.formatMoneyNoDecimal(integralGoodsItemBean.price)+"积分"

            // Hidden on every bind, so cells from this adapter never show the add-to-cart control,
            // whatever the layout declares.
            binding.addCart.visibility=View.GONE

            // Each bind replaces the click handler, so a recycled cell reports only the bean it is
            // currently bound to; with no listener set, the tap does nothing.
            itemView.setOnClickListener {
                onIntegralGoodsClickListener?.onIntegralGoodsDetailClicked(integralGoodsItemBean)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VerticalViewHolder {
        return VerticalViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.viewholder_integral_grid_goods, parent, false)
        )
    }

    override fun onBindViewHolder(holder: VerticalViewHolder, position: Int) {
        val data = goodsList[position]
        holder.bindData(data, position,onIntegralGoodsClickListener)
    }

    override fun getItemCount(): Int {
        return goodsList.size
    }

}
