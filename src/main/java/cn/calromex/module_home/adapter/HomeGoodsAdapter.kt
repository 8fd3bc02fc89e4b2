/*
 * Shows goods cards, each with a square cover, title, subtitle, price and an add-to-cart button.
 * The owner sets an OnGoodsSelectListener, and onBindViewHolder passes it into each holder's
 * bindData. Both click handlers capture it there, so a listener set later only reaches rows bound
 * after that. Both clicks report the item's skuId.
 */
package cn.calromex.module_home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.calromex.module_home.R
import cn.calromex.yz_base.bean.goods.GoodsBean
import cn.calromex.yz_base.callback.OnGoodsSelectListener
import cn.calromex.yz_base.databinding.ViewholderGoodsBinding
import cn.calromex.yz_base.util.DimensionUtil
import cn.calromex.yz_base.util.SystemArgumentsUtil
import com.bumptech.glide.Glide

class HomeGoodsAdapter(var data: ArrayList<GoodsBean>) : RecyclerView.Adapter<HomeGoodsAdapter.HomeGoodsViewHolder>() {
    /**
     * Renames the generated setter on the JVM so it does not clash with the explicit
     * setOnGoodsSelectListener below, which has the same signature.
     */
    @set:JvmName("assignOnGoodsSelectListener")
    var onGoodsSelectListener: OnGoodsSelectListener? = null

    fun setOnGoodsSelectListener(listener: OnGoodsSelectListener?) {
        onGoodsSelectListener = listener
    }

    class HomeGoodsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val view = ViewholderGoodsBinding.bind(itemView)

        init {
            // square cover: half of the screen width minus the 39dp of margins
            val w = (SystemArgumentsUtil.getScreenWidth(itemView.context) - DimensionUtil.dp2px(itemView.context, 39f)) / 2.toDouble()
            val lp = view.rimg.layoutParams
            // toInt truncates, so a width of 481.5 px becomes 481, and the height copies that
            // value.
            lp.width = w.toInt()
            lp.height = lp.width
            view.rimg.layoutParams = lp
        }

        fun bindData(gb: GoodsBean, position: Int, onGoodsSelectListener: OnGoodsSelectListener?) {
            // The base comes from the app.image.url system property, falling back to a fixed
            // address, and is joined to gb.cover with no separator added.
            val url = System.getProperty("app.image.url", "https://images.example/") + gb.cover
            Glide.with(itemView.context).load(url).into(view.rimg)
            // When the bean's own title or subtitle is null, the nested goods values are shown
            // instead.
            view.name.text = gb.title ?: gb.goods.title
            view.desc.text = gb.subTitle ?: gb.goods.subTitle
            view.price.text = "￥${gb.storePrice}"

            itemView.setOnClickListener {
                onGoodsSelectListener?.onGoodsSelected(gb.skuId)
            }

            view.addCart.setOnClickListener {
                onGoodsSelectListener?.onGoodsAddCartClicked(gb.skuId)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeGoodsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_goods, parent, false)
        return HomeGoodsViewHolder(view)
    }

    override fun onBindViewHolder(holder: HomeGoodsViewHolder, position: Int) {
        holder.bindData(data[position], position, onGoodsSelectListener)
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
