/*
 * Shows each goods item of a store's order summary as a list row with its title, price, quantity,
 * a spec label, a cover image and a tap target. The adapter reads goodList by position and hands
 * each element to its view holder. The holder binds its views once, when it is created, and sets a
 * new click listener on every bind, so a recycled row always opens the item it currently shows.
 */
package cn.calromex.module_shopping.activities.submit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView

import cn.calromex.module_shopping.R
import cn.calromex.module_shopping.databinding.ViewholderGoodsFeeBinding
import cn.calromex.yz_base.bean.goods.SkuParamBean
import cn.calromex.yz_base.bean.order.GoodFeeInfo
import cn.calromex.yz_base.util.ConstUtil

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide

class GoodsFeeAdapter(val goodList : ArrayList<GoodFeeInfo>): RecyclerView.Adapter<GoodsFeeAdapter.GoodsFeeViewHolder>() {
    class GoodsFeeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = ViewholderGoodsFeeBinding.bind(itemView)

        fun bindData(goodFeeInfo: GoodFeeInfo, position: Int) {
            binding.goodsName.text = goodFeeInfo.goodsTitle
            binding.goodsPrice.text = "￥${goodFeeInfo.price}"
            binding.goodsNum.text = "x${goodFeeInfo.goodsNumber}"
            // paramData is a JSON array; an empty or missing one parses to null and gives no entries.
            val paramData =
                (JSON.parseArray(goodFeeInfo.paramData,
                    SkuParamBean::class.java) as ArrayList<SkuParamBean>? ?: ArrayList())
            val paramBuilder = StringBuilder()
            // Each entry adds "s:a,", so two entries give "s1:a1,s2:a2,"; map is used here only to
            // loop over the entries.
            paramData.map {
                paramBuilder.append(it.s)
                    .append(":")
                    .append(it.a)
                    .append(",")
            }
            // The fixed suffix is added even when there are no entries, so an empty paramData
            // shows the suffix alone.
            paramBuilder.append("规格")
            binding.tvSkuName.text = paramBuilder.toString()
            Glide.with(itemView.context)
                .load(ConstUtil.getUserAvatar(goodFeeInfo.cover))
                .into(binding.goodsImage)
            itemView.setOnClickListener {
                // The detail screen gets this item's skuId under the key "skuId".
                ARouter.getInstance().build("/shopping/goodsDetail")
                    .with(bundleOf("skuId" to goodFeeInfo.skuId))
                    .navigation()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsFeeViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_goods_fee, parent, false)
        return GoodsFeeViewHolder((inflate))
    }

    override fun onBindViewHolder(holder: GoodsFeeViewHolder, position: Int) {
        holder.bindData(goodList[position], position)
    }

    override fun getItemCount() = goodList.size
}
