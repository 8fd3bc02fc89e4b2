/*
 * Shows zero-price goods in a RecyclerView. Each row has a cover image, a title, a struck-through
 * market price, the limited quantity and an apply button. A single isStart flag covers the whole
 * adapter. When it is true, every button is enabled and reads as an apply action. When it is
 * false, every button is disabled and shows the item's start time. Taps go to
 * onZeroGoodsClickListener. The goods list is used by reference, so changing it needs the usual
 * RecyclerView notify calls.
 */
package cn.calromex.module_shopping.activities.zero

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.calromex.module_shopping.R
import cn.calromex.module_shopping.databinding.ViewholderZeroGoodsBinding
import cn.calromex.yz_base.bean.goods.ZeroGoodsItemBean
import cn.calromex.yz_base.util.ConstUtil
import com.bumptech.glide.Glide
import java.util.ArrayList

class ZeroGoodsAdapter(var goods: ArrayList<ZeroGoodsItemBean>, val isStart: Boolean): RecyclerView.Adapter<ZeroGoodsAdapter.ZeroGoodsViewHolder>() {

    var onZeroGoodsClickListener:OnZeroGoodsClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZeroGoodsViewHolder {
        return ZeroGoodsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.viewholder_zero_goods,parent,false))
    }

    override fun onBindViewHolder(holder: ZeroGoodsViewHolder, position: Int) {
        // The listener is passed by value at bind time, so setting it after rows are bound only
        // reaches rows bound later.
        holder.bindData(goods[position],isStart,onZeroGoodsClickListener)
    }

    override fun getItemCount(): Int {
        return goods.size
    }

    class ZeroGoodsViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val binding = ViewholderZeroGoodsBinding.bind(itemView)

        fun bindData(zeroGoodsItemBean:ZeroGoodsItemBean,isStart:Boolean,onZeroGoodsClickListener: OnZeroGoodsClickListener?){
            Glide.with(itemView.context).load(ConstUtil.getUserAvatar(zeroGoodsItemBean.cover)).into(binding.img)
            binding.name.text = zeroGoodsItemBean.title
            binding.oldPrice.text = "原价￥${zeroGoodsItemBean.marketPrice}"
            // OR-ing in the strike-through flag is harmless on recycled holders, because every row
            // wants it.
            binding.oldPrice.paintFlags = binding.oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.goodsNum.text = "限量${zeroGoodsItemBean.inventory}份"

            // A disabled view does not perform clicks, so in a not-started adapter the listener
            // below never fires.
            binding.applyNow.isEnabled = isStart
            if(isStart){
                binding.applyNow.text = "立即申请"
            }else{
                // The text size is changed only in this branch. Since isStart is fixed per
                // adapter, recycled holders never need it reset.
                binding.applyNow.textSize = 12f
                binding.applyNow.text = "将于${zeroGoodsItemBean.startTime}开始"
            }

            // Each bind replaces the previous listener, so a recycled holder reports the item it
            // currently shows.
            binding.applyNow.setOnClickListener {
                onZeroGoodsClickListener?.onZeroGoodsClicked(zeroGoodsItemBean)
            }
        }

    }

    interface OnZeroGoodsClickListener{
        fun onZeroGoodsClicked(zeroGoodsItemBean: ZeroGoodsItemBean)
    }
}
