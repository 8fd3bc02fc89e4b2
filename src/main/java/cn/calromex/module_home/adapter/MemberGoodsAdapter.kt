/*
 * Lists member goods as cards showing an 80 by 80 proportioned cover, a title, a struck-through
 * market price and a store price. Each holder is sized once when it is created. onBindViewHolder
 * hands the bean at that position, plus the current OnGoodsSelectListener, to bindData, and a tap
 * on the row reports the bean's skuId. The listener is captured at bind time, so replacing it only
 * affects rows bound afterwards.
 */
package cn.calromex.module_home.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.calromex.module_home.R
import cn.calromex.module_home.databinding.ViewholderMemberGoodsBinding
import cn.calromex.yz_base.bean.goods.GoodsBean
import cn.calromex.yz_base.callback.OnGoodsSelectListener
import cn.calromex.yz_base.util.ConstUtil
import cn.calromex.yz_base.util.SystemArgumentsUtil
import com.bumptech.glide.Glide

class MemberGoodsAdapter(var data: ArrayList<GoodsBean>) : RecyclerView.Adapter<MemberGoodsAdapter.MemberGoodsViewHolder>() {
    /**
     * Renamed on the JVM so the property setter and setOnGoodsSelectListener do not share a
     * signature.
     */
    @set:JvmName("assignOnGoodsSelectListener")
    var onGoodsSelectListener: OnGoodsSelectListener? = null

    fun setOnGoodsSelectListener(listener: OnGoodsSelectListener?) {
        onGoodsSelectListener = listener
    }

    class MemberGoodsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val view = ViewholderMemberGoodsBinding.bind(itemView)

        init {
            val lp = view.img.layoutParams
            lp.width = SystemArgumentsUtil.proportion(80, itemView.context)
            lp.height = SystemArgumentsUtil.proportion(80, itemView.context)
            view.img.layoutParams = lp
        }

        fun bindData(gb: GoodsBean, position: Int, onGoodsSelectListener: OnGoodsSelectListener?) {
            Glide.with(itemView.context).load(ConstUtil.getUserAvatar(gb.cover)).into(view.img)
            // Falls back to the nested goods title when the bean's title is null.
            view.name.text = gb.title ?: gb.goods.title
            view.oldPrice.text = "￥${gb.marketPrice}"
            // OR adds strike-through while keeping the other paint flags, and repeating it on a
            // recycled view changes nothing.
            view.oldPrice.paintFlags = view.oldPrice.paintFlags.or(Paint.STRIKE_THRU_TEXT_FLAG)
            view.price.text = "￥${gb.storePrice}"

            itemView.setOnClickListener {
                onGoodsSelectListener?.onGoodsSelected(gb.skuId)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberGoodsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_member_goods, parent, false)
        return MemberGoodsViewHolder(view)
    }

    override fun onBindViewHolder(holder: MemberGoodsViewHolder, position: Int) {
        holder.bindData(data[position], position, onGoodsSelectListener)
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
