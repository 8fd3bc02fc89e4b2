/*
 * Renders a list of small icon-and-label entries built from ItemBean and forwards each tap as the
 * entry's paramData string. Each holder fixes its icon to a 40 by 40 proportioned size when it is
 * created. onBindViewHolder takes the bean at that position and passes it, with the current
 * OnHomeItemClickListener, to bindData, whose click handler captures that listener.
 */
package cn.calromex.module_home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.calromex.module_home.R
import cn.calromex.module_home.databinding.ViewholderHomeItemBinding
import cn.calromex.yz_base.bean.banneritem.ItemBean
import cn.calromex.yz_base.util.ConstUtil
import cn.calromex.yz_base.util.SystemArgumentsUtil
import com.bumptech.glide.Glide

class HomeItemAdapter(var datas: ArrayList<ItemBean>) : RecyclerView.Adapter<HomeItemAdapter.HomeItemViewHolder>() {
    /**
     * JvmName keeps the generated setter from clashing with setOnHomeItemClickListener, which has
     * the same JVM signature.
     */
    @set:JvmName("assignOnHomeItemClickListener")
    var onHomeItemClickListener: OnHomeItemClickListener? = null

    fun setOnHomeItemClickListener(listener: OnHomeItemClickListener?) {
        onHomeItemClickListener = listener
    }

    class HomeItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val view = ViewholderHomeItemBinding.bind(itemView)

        init {
            val lp = view.img.layoutParams
            lp.width = SystemArgumentsUtil.proportion(40, itemView.context)
            lp.height = SystemArgumentsUtil.proportion(40, itemView.context)
            view.img.layoutParams = lp
        }

        fun bindData(bean: ItemBean, position: Int, onHomeItemClickListener: OnHomeItemClickListener?) {
            // A null bannerUrl skips getUserAvatar and passes null straight to Glide.
            Glide.with(itemView.context).load(bean.bannerUrl?.let { ConstUtil.getUserAvatar(it) }).into(view.img)
            view.name.text = bean.bannerDesc

            itemView.setOnClickListener {
                onHomeItemClickListener?.onHomeItemClicked(bean.paramData)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_home_item, parent, false)
        return HomeItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: HomeItemViewHolder, position: Int) {
        holder.bindData(datas[position], position, onHomeItemClickListener)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    /**
     * Receives the tapped entry's paramData exactly as stored on the bean, so it may be null.
     */
    interface OnHomeItemClickListener {
        fun onHomeItemClicked(paramData: String?)
    }
}
