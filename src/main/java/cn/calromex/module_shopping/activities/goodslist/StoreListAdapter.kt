/*
 * Lists stores as cards, each with an avatar, a name, a favorable-rating line, a nested horizontal
 * strip of goods thumbnails and a button that opens the store's main screen. Every bind gives the
 * nested strip a new StoreGoodsAdapter over that store's goodsList. The nested strip's navigation
 * is handled there, and checkStore navigation is handled here through ARouter.
 */
package cn.calromex.module_shopping.activities.goodslist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.calromex.module_shopping.R
import cn.calromex.module_shopping.databinding.ViewholderStoreListBinding
import cn.calromex.yz_base.bean.store.StoreInfoBean
import cn.calromex.yz_base.util.ConstUtil
import cn.calromex.yz_base.util.SystemArgumentsUtil
import cn.calromex.yz_base.widget.RecyclerViewSpacesItemDecoration
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import java.math.BigDecimal

class StoreListAdapter(val stores: ArrayList<StoreInfoBean>) : RecyclerView.Adapter<StoreListAdapter.StoreViewHolder>() {

    var onStoreListClickListener: OnStoreListClickListener? = null

    class StoreViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        val binding: ViewholderStoreListBinding = ViewholderStoreListBinding.bind(itemView)

        fun bindData(storeInfoBean: StoreInfoBean, position: Int, onStoreListClickListener: OnStoreListClickListener?) {
            Glide.with(itemView.context)
                .load(ConstUtil.getUserAvatar(storeInfoBean.storeAvatar))
                .into(binding.storeImg)

            binding.storeName.text = storeInfoBean.storeName
            // A null starCount is shown as zero stars and the text for zero comments.
            when (storeInfoBean.commentInfo.starCount) {
                null -> {
                    binding.storeRating.star = 0f

                    binding.favorableRate.text = "0条评论"
                }
                else -> {
                    // The rate is total stars over the most stars possible, five per comment; for
                    // example, 18 stars over 4 comments gives 18 / 20 = 0.9, shown as about 90%.
                    val avgCount = BigDecimal(storeInfoBean.commentInfo.starCount!!.toBigDecimal().toDouble()
                            / (storeInfoBean.commentInfo.commentCount * 5).toBigDecimal().toDouble())
                    binding.favorableRate.text = "好评率${avgCount.toFloat() * 100}%"
                }
            }

            // This runs on every bind, so a recycled card always gets a fresh horizontal layout
            // manager.
            binding.storeGoodsRcv.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            // Card holders are recycled, so without this guard each rebind would add another
            // spacing decoration to the same nested list.
            if (binding.storeGoodsRcv.itemDecorationCount == 0) {
                val args = hashMapOf<String, Int>()
                args["first_item_decoration"] = SystemArgumentsUtil.proportion(10, itemView.context)
                args["right_decoration"] = SystemArgumentsUtil.proportion(12, itemView.context)
                args["last_item_decoration"] = SystemArgumentsUtil.proportion(10, itemView.context)
                binding.storeGoodsRcv.addItemDecoration(RecyclerViewSpacesItemDecoration(
                    args
                ))
            }
            // The nested adapter holds the store's goodsList itself, so that list decides what the
            // strip shows.
            binding.storeGoodsRcv.adapter = StoreGoodsAdapter(storeInfoBean.goodsList)

            // The storeId bundle key is what the store main screen receives.
            binding.checkStore.setOnClickListener {
                ARouter.getInstance().build("/store/mainActivity")
                    .with(bundleOf("storeId" to storeInfoBean.storeId))
                    .navigation()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_store_list, parent, false)
        return StoreViewHolder(
            inflate
        )
    }

    override fun getItemCount(): Int =
        stores.size

    override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {
        holder.bindData(stores[position], position, onStoreListClickListener)
    }

    /**
     * Declares callbacks for a tap on a store and on one of its goods, each passing the matching
     * id.
     */
    interface OnStoreListClickListener {
        fun onStoreClicked(storeId: Int)
        fun onStoreGoodsClicked(skuId: Int)
    }
}
