/*
 * Shows goods in a RecyclerView by binding each GoodsBean to a row with its cover image, title,
 * subtitle and price. Taps are reported by skuId through the adapter's OnGoodsSelectListener:
 * tapping the whole row calls onGoodsSelected, and tapping the add-cart button calls
 * onGoodsAddCartClicked. The listener is read each time a row is bound, so rows bound before it is
 * set report nothing until they are bound again.
 */
package cn.calromex.module_shopping.activities.vip

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.calromex.module_shopping.R
import cn.calromex.module_shopping.databinding.ViewholderVipGoodsBinding
import cn.calromex.yz_base.bean.goods.GoodsBean
import cn.calromex.yz_base.callback.OnGoodsSelectListener
import cn.calromex.yz_base.util.ConstUtil
import com.bumptech.glide.Glide
import java.util.ArrayList

class VipGoodsAdapter(val goods: ArrayList<GoodsBean>) :
    RecyclerView.Adapter<VipGoodsAdapter.VipGoodsViewHolder>() {

    /**
     * Passed to each holder in onBindViewHolder, so it must be set before rows bind or rows must
     * be rebound to pick it up.
     */
    var onGoodsSelectListener: OnGoodsSelectListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VipGoodsViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.viewholder_vip_goods, parent, false)
        return VipGoodsViewHolder(view)
    }

    override fun onBindViewHolder(holder: VipGoodsViewHolder, position: Int) {
        // Position indexes goods directly; getItemCount returns goods.size, so positions stay
        // within range while the list is unchanged between notifications.
        holder.bindData(goods[position], position, onGoodsSelectListener)
    }

    override fun getItemCount(): Int {
        return goods.size
    }

    class VipGoodsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = ViewholderVipGoodsBinding.bind(itemView)

        fun bindData(
            goodsBean: GoodsBean,
            position: Int,
            onGoodsSelectListener: OnGoodsSelectListener?
        ) {
            Glide.with(itemView.context).load(ConstUtil.getUserAvatar(goodsBean.cover))
                .into(binding.rimg)
            binding.name.text = goodsBean.title
            binding.desc.text = goodsBean.subTitle
            // For example, a storePrice of 99 shows as "￥99", using the value's string form.
            binding.price.text = "￥${goodsBean.storePrice}"

            // Both click listeners are replaced on every bind, so a recycled row reports the skuId
            // of its current item, not the item it showed before.
            binding.addCart.setOnClickListener {
                onGoodsSelectListener?.onGoodsAddCartClicked(goodsBean.skuId)
            }
            itemView.setOnClickListener {
                onGoodsSelectListener?.onGoodsSelected(goodsBean.skuId)
            }
        }
    }

}
