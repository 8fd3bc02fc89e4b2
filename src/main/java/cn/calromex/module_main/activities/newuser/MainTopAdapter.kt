/*
 * Renders the top GoodsBean items as cards with cover, title, first-buy price and struck-through
 * market price, and reports the skuId to an optional listener on click. It follows the same
 * inflate-then-bind path as the bottom adapter, but it never resizes the image and takes its size
 * from the layout. It reads the caller's list by index, so that list must not change without
 * notifying the adapter.
 */
package cn.calromex.module_main.activities.newuser

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.calromex.module_main.R
import cn.calromex.module_main.databinding.ViewholderMainTopGoodsItemBinding
import cn.calromex.yz_base.bean.goods.GoodsBean
import cn.calromex.yz_base.callback.OnGoodsSelectListener
import cn.calromex.yz_base.util.ConstUtil

import com.bumptech.glide.Glide

class MainTopAdapter(val topGoods: ArrayList<GoodsBean>) :
    RecyclerView.Adapter<MainTopAdapter.MainTopViewHolder>() {

    /**
     * Passed to each holder at bind time, so it must be set before binding for clicks to reach it.
     */
    var onGoodsSelectListener: OnGoodsSelectListener? = null
    class MainTopViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ViewholderMainTopGoodsItemBinding = ViewholderMainTopGoodsItemBinding.bind(view)

        fun bindData(
            goodsBean: GoodsBean,
            position: Int,
            onGoodsSelectListener: OnGoodsSelectListener?
        ) {
            Glide.with(itemView.context)
                .load(ConstUtil.getUserAvatar(goodsBean.cover))
                .into(binding.img)
            binding.name.text = goodsBean.title
            // If firstBuyPrice is null, the template prints the text "null".
            binding.price.text = "￥${goodsBean.firstBuyPrice?.price}"
            binding.oldPrice.text = "原价￥${goodsBean.marketPrice}"
            // Adding the flag by OR leaves the other paint flags set and does nothing extra on
            // rebinds.
            binding.oldPrice.paintFlags = binding.oldPrice.paintFlags.or(Paint.STRIKE_THRU_TEXT_FLAG)

            // Set again on every bind so a recycled view reports its current item.
            itemView.setOnClickListener {
                onGoodsSelectListener?.onGoodsSelected(goodsBean.skuId)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainTopViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.viewholder_main_top_goods_item, parent, false)
        return MainTopViewHolder(view)
    }

    override fun onBindViewHolder(holder: MainTopViewHolder, position: Int) {
        holder.bindData(
            topGoods[position],
            position,
            onGoodsSelectListener
        )
    }

    override fun getItemCount(): Int = topGoods.size

}
