/*
 * Renders each GoodsBean of bottomGoods as a card with a square cover image, title, first-buy
 * price and struck-through market price. onCreateViewHolder inflates the card, and the holder's
 * init sizes the image once per holder. onBindViewHolder then fills the holder through bindData
 * and passes the adapter's current listener, so a click reports that item's skuId. The adapter
 * keeps the caller's list itself and reads it by index, so whoever changes that list must notify
 * the adapter.
 */
package cn.calromex.module_main.activities.newuser

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.calromex.module_main.R
import cn.calromex.module_main.databinding.ViewholderMainBottomGoodsItemBinding
import cn.calromex.yz_base.bean.goods.GoodsBean
import cn.calromex.yz_base.callback.OnGoodsSelectListener
import cn.calromex.yz_base.util.ConstUtil
import cn.calromex.yz_base.util.DimensionUtil
import cn.calromex.yz_base.util.SystemArgumentsUtil

import com.bumptech.glide.Glide

class MainBottomAdapter(val bottomGoods: ArrayList<GoodsBean>) :
    RecyclerView.Adapter<MainBottomAdapter.MainBottomViewHolder>() {
    /**
     * Read on every bind, so setting it only reaches holders bound afterwards.
     */
    var onGoodsSelectListener: OnGoodsSelectListener? = null
    class MainBottomViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ViewholderMainBottomGoodsItemBinding = ViewholderMainBottomGoodsItemBinding.bind(view)

        init {
            // Square image taking half the screen width, less 39dp of spacing
            val size =
                (SystemArgumentsUtil.getScreenWidth(itemView.context) - DimensionUtil.dp2px(itemView.context, 39f)) / 2.0
            val lp = binding.rimg.layoutParams
            // Example: a 1080px screen at density 3 gives 39dp = 117px, and (1080 - 117) / 2 =
            // 481.5, truncated to 481px.
            lp.width = size.toInt()
            // The height copies the width so the image stays square.
            lp.height = lp.width
            binding.rimg.layoutParams = lp
        }

        fun bindData(
            goodsBean: GoodsBean,
            position: Int,
            onGoodsSelectListener: OnGoodsSelectListener?
        ) {
            Glide.with(itemView.context)
                .load(ConstUtil.getUserAvatar(goodsBean.cover))
                .into(binding.rimg)
            binding.name.text = goodsBean.title
            // If firstBuyPrice is null, the template prints the text "null" after the sign.
            binding.price.text = "￥${goodsBean.firstBuyPrice?.price}"
            binding.oldPrice.text = "原价￥${goodsBean.marketPrice}"
            // OR only adds the strike-through bit and keeps the other paint flags, so running it
            // again on a recycled view changes nothing.
            binding.oldPrice.paintFlags = binding.oldPrice.paintFlags.or(Paint.STRIKE_THRU_TEXT_FLAG)
            // The click listener is replaced on each bind, so a recycled view reports the skuId of
            // the item it now shows.
            itemView.setOnClickListener {
                onGoodsSelectListener?.onGoodsSelected(goodsBean.skuId)
            }
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainBottomViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.viewholder_main_bottom_goods_item, parent, false)
        return MainBottomViewHolder(view)
    }

    override fun onBindViewHolder(holder: MainBottomViewHolder, position: Int) {
        holder.bindData(
            bottomGoods[position],
            position,
            onGoodsSelectListener
        )
    }

    override fun getItemCount(): Int = bottomGoods.size

}
