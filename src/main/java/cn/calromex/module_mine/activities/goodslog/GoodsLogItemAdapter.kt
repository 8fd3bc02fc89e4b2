/*
 * Binds one item of a goods-log group, sizing its cover image to a square a third of the screen
 * wide and showing its title. Tapping the item opens the goods detail route through ARouter with
 * the item's skuId.
 */
package cn.calromex.module_mine.activities.goodslog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import cn.calromex.module_mine.R
import cn.calromex.module_mine.databinding.ViewholderGoodsLogItemBinding
import cn.calromex.yz_base.bean.user.GoodsLogBean
import cn.calromex.yz_base.util.ConstUtil
import cn.calromex.yz_base.util.DimensionUtil
import cn.calromex.yz_base.util.SystemArgumentsUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide

class GoodsLogItemAdapter(val visitList: ArrayList<GoodsLogBean>) :
    RecyclerView.Adapter<GoodsLogItemAdapter.GoodsLogItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsLogItemViewHolder {
        return GoodsLogItemViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.viewholder_goods_log_item, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: GoodsLogItemViewHolder, position: Int) {
        holder.bindData(visitList[position], position)
    }

    override fun getItemCount(): Int = visitList.size

    class GoodsLogItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ViewholderGoodsLogItemBinding.bind(itemView)

        fun bindData(goodsLogBean: GoodsLogBean, position: Int) {


            // Square image, three per row
            val width = (SystemArgumentsUtil.getScreenWidth(itemView.context) -
                    DimensionUtil.dp2px(itemView.context, 10f)) / 3.0
            // Example: a 1080 px screen with 10 dp equal to 30 px gives (1080 - 30) / 3.0 = 350.0,
            // so the image is 350 by 350 px.
            val params = binding.goodsImg.layoutParams
            // toInt drops any fraction, so 350.67 becomes 350.
            params.height = width.toInt()
            params.width = width.toInt()
            binding.goodsImg.layoutParams = params

            // The cover value goes through ConstUtil.getUserAvatar before Glide loads it into the
            // image view.
            Glide.with(itemView.context)
                .load(ConstUtil.getUserAvatar(goodsLogBean.cover))
                .into(binding.goodsImg)

            binding.goodsName.text = goodsLogBean.goodsTitle

            // The listener is set again on every bind and captures this bean's skuId, so a
            // recycled view opens the item it now shows.
            itemView.setOnClickListener {
                ARouter.getInstance().build("/shopping/goodsDetail")
                    .with(bundleOf("skuId" to goodsLogBean.skuId))
                    .navigation()
            }

        }

    }

}
