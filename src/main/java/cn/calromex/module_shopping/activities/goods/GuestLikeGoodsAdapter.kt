/*
 * Shows recommended goods as cards with a square cover, a title, a subtitle and a price. Taps on a
 * card and on its add-to-cart button go to an OnGoodsSelectListener by SKU id. Each holder sizes
 * its image once, when it is created, and bindData loads the cover and sets the text on every
 * bind.
 */
package cn.calromex.module_shopping.activities.goods

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.calromex.module_shopping.R
import cn.calromex.yz_base.bean.goods.GoodsBean
import cn.calromex.yz_base.callback.OnGoodsSelectListener
import cn.calromex.yz_base.databinding.ViewholderGoodsBinding
import cn.calromex.yz_base.util.DimensionUtil
import cn.calromex.yz_base.util.SystemArgumentsUtil
import com.bumptech.glide.Glide

class GuestLikeGoodsAdapter(val guestGoods:ArrayList<GoodsBean>) : RecyclerView.Adapter<GuestLikeGoodsAdapter.GuestLikeGoodsViewHolder>() {

    var onGoodsSelectListener: OnGoodsSelectListener? = null

    class GuestLikeGoodsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding : ViewholderGoodsBinding = ViewholderGoodsBinding.bind(itemView)
        var screenWidth: Int?

        init {
            screenWidth = SystemArgumentsUtil.getScreenWidth(itemView.context)
            if (screenWidth != null) {
                //RecyclerView中的左右边距加上每个item中与其相连处的margin，再除以二，均分item的宽
                val width = (screenWidth!! - DimensionUtil.dp2px(itemView.context,39f)) / 2.toDouble()
                val params = binding.rimg.layoutParams
                params.height = width.toInt()
                params.width = width.toInt()
                binding.rimg.layoutParams = params
            }
        }

        fun bindData(gb: GoodsBean, position: Int, onGoodsSelectListener: OnGoodsSelectListener?) {
            Glide
                    .with(itemView.context)
                    .load(System.getProperty("app.image.url", "https://imgs.shop.example/") + gb.cover)
                    .into(binding.rimg)
            // When the SKU has no title or subtitle of its own, the parent goods' values are
            // shown.
            binding.name.text = gb.title ?: gb.goods.title
            binding.desc.text = gb.subTitle ?: gb.goods.subTitle
            binding.price.text = "￥${gb.storePrice}"
            itemView.setOnClickListener { onGoodsSelectListener?.onGoodsSelected(gb.skuId) }
            binding.addCart.setOnClickListener { onGoodsSelectListener?.onGoodsAddCartClicked(gb.skuId) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuestLikeGoodsViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_goods, parent, false)
        return GuestLikeGoodsViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: GuestLikeGoodsViewHolder, position: Int) {
        holder.bindData(guestGoods[position],position,onGoodsSelectListener)
    }

    override fun getItemCount(): Int {
        return guestGoods.size
    }
}
