/*
 * Renders the attribute values of one product option as selectable chips. Each bind styles a chip
 * from the bean's isOptional and isSelected flags. A tap on an enabled, unselected chip passes the
 * bean and its bound position to OnSkuAttrSelectListener. This adapter never changes selection
 * state, which lives in the beans, so the listener side must update the flags and refresh the list
 * before new styling appears.
 */
package cn.calromex.module_shopping.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.calromex.module_shopping.R
import cn.calromex.module_shopping.bean.SkuAttrBean
import cn.calromex.module_shopping.databinding.ViewholderGoodsSkuBinding

class GoodsSkuAdapter(mData: List<SkuAttrBean>) : RecyclerView.Adapter<GoodsSkuAdapter.SkuViewHolder>() {

    /**
     * This list can be replaced, but assigning a new one does not by itself redraw the rows.
     */
    var mData: List<SkuAttrBean> = mData

    /**
     * Read when a chip is tapped, because SkuViewHolder is an inner class, so a listener set after
     * binding still receives taps.
     */
    var onSkuAttrSelectListener: OnSkuAttrSelectListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkuViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_goods_sku, parent, false)
        return SkuViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: SkuViewHolder, position: Int) {
        holder.bindData(mData[position], position)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    inner class SkuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var binding: ViewholderGoodsSkuBinding = ViewholderGoodsSkuBinding.bind(itemView)
        fun bindData(skuAttrBean: SkuAttrBean, pos: Int) {

            // Non-optional attributes are disabled, so taps on them do not reach the click
            // listener below. They get the plain background and grey text.
            if (skuAttrBean.isOptional) {
                binding.tvSkuName.isEnabled = true
                if (skuAttrBean.isSelected) {
                    binding.tvSkuName.background = itemView.context.getDrawable(R.drawable.shape_bg_goods_sku_selected)
                    binding.tvSkuName.setTextColor(Color.parseColor("#FF9900"))
                } else {
                    binding.tvSkuName.background = itemView.context.getDrawable(R.drawable.shape_bg_goods_sku)
                    binding.tvSkuName.setTextColor(Color.BLACK)
                }
            } else {
                binding.tvSkuName.isEnabled = false
                binding.tvSkuName.background = itemView.context.getDrawable(R.drawable.shape_bg_goods_sku)
                binding.tvSkuName.setTextColor(Color.GRAY)
            }

            binding.tvSkuName.text = skuAttrBean.name
            // The listener is reassigned on every bind so that a recycled chip reports its current
            // bean and position.
            binding.tvSkuName.setOnClickListener {
                // Tapping the chip that is already selected does nothing, so the listener only
                // hears about changes of selection.
                if (skuAttrBean.isSelected)
                    return@setOnClickListener
                onSkuAttrSelectListener?.onSkuAttrSelected(skuAttrBean, pos)
            }

        }
    }

    interface OnSkuAttrSelectListener {
        fun onSkuAttrSelected(sab: SkuAttrBean, position: Int)
    }
}
