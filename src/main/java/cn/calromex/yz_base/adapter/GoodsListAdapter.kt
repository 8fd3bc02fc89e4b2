/*
 * Lists goods as cards with a square cover image, title, subtitle and price, and reports taps by
 * skuId to an optional OnGoodsSelectListener. The listener is read at bind time and captured in
 * each row's click handlers, so replacing it affects only rows bound afterwards.
 */
package cn.calromex.yz_base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.calromex.yz_base.R
import cn.calromex.yz_base.bean.goods.GoodsBean
import cn.calromex.yz_base.callback.OnGoodsSelectListener
import cn.calromex.yz_base.databinding.ViewholderGoodsBinding
import cn.calromex.yz_base.util.DimensionUtil
import cn.calromex.yz_base.util.SystemArgumentsUtil

import com.bumptech.glide.Glide

class GoodsListAdapter(val goods: ArrayList<GoodsBean>) :
    RecyclerView.Adapter<GoodsListAdapter.GoodsListViewHolder>() {

    /**
     * Renames the generated setter on the JVM so it does not clash with the explicit
     * setOnGoodsSelectListener method, which has the same signature.
     */
    @set:JvmName("assignOnGoodsSelectListener")
    var onGoodsSelectListener: OnGoodsSelectListener? = null

    fun setOnGoodsSelectListener(listener: OnGoodsSelectListener?) {
        onGoodsSelectListener = listener
    }

    class GoodsListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Read once, when the holder is created; a null result skips the image resizing in
         * bindData.
         */
        var screenWidth: Int? = SystemArgumentsUtil.getScreenWidth(itemView.context)
        val binding = ViewholderGoodsBinding.bind(itemView)
        fun bindData(gb: GoodsBean, position: Int, onGoodsSelectListener: OnGoodsSelectListener?) {
            val screenWidth = this.screenWidth
            // The image side is half of what is left after subtracting 39dp from the screen width.
            // For example, 1080 px minus a 117 px conversion gives 963 / 2.0 = 481.5, truncated to
            // 481 px for both width and height.
            if (screenWidth != null) {
                // 宽度
                val w = (screenWidth - DimensionUtil.dp2px(
                    itemView.context,
                    39f
                )) / 2.0
                val layoutParams = this.binding.rimg.layoutParams
                layoutParams.height = w.toInt()
                layoutParams.width = w.toInt()
                this.binding.rimg.layoutParams = layoutParams
            }
            // The cover path is appended to the app.image.url system property, or to its default
            // base when that property is unset.
            Glide.with(this.itemView.context)
                .load(System.getProperty("app.image.url", "https://img.example/") + gb.cover)
                .into(this.binding.rimg)
            // Title and subtitle fall back to the nested goods object when the top-level field is
            // null.
            this.binding.name.text = gb.title ?: gb.goods.title
            this.binding.desc.text = gb.subTitle ?: gb.goods.subTitle
            this.binding.price.text = "￥${gb.storePrice}"
            // Handlers are set again on each bind, so a recycled row reports the skuId of the item
            // it currently shows.
            this.itemView.setOnClickListener {
                onGoodsSelectListener?.onGoodsSelected(gb.skuId)
            }
            this.binding.addCart.setOnClickListener {
                onGoodsSelectListener?.onGoodsAddCartClicked(gb.skuId)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsListViewHolder =
        GoodsListViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.viewholder_goods, parent, false))

    override fun onBindViewHolder(holder: GoodsListViewHolder, position: Int) {
        this.goods[position].let {
            holder.bindData(it, position, this.onGoodsSelectListener)
        }
    }

    override fun getItemCount(): Int = this.goods.size
}
