/*
 * Shows logistics notices, one row per PlatformMessageBean, with an unread marker, the store and
 * goods taken from the bean's orders object, the notice title as the status line and the push
 * time. Two kinds of tap go to OnLogisticsMessageClickListener: the store area sends the store id,
 * and the whole row sends the bind type, order id and notice id.
 */
package cn.calromex.module_main.activities.message

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.calromex.module_main.R
import cn.calromex.module_main.databinding.ViewholderLogisticsMessageBinding
import cn.calromex.yz_base.bean.message.PlatformMessageBean
import cn.calromex.yz_base.util.ConstUtil

import com.bumptech.glide.Glide

import java.util.ArrayList

class LogisticsMessageAdapter(val platformMessages : ArrayList<PlatformMessageBean>) : RecyclerView.Adapter<LogisticsMessageAdapter.LogisticsMessageViewHolder>() {

    /**
     * Each row captures this value when it is bound, so it must be set before rows are bound for
     * their taps to reach it.
     */
    var onLogisticsMessageClickListener : OnLogisticsMessageClickListener? = null

    interface OnLogisticsMessageClickListener {

        fun onLogisticsMessageClicked(type : Int,orderId : Int,noticeId : Int)

        fun onStoreClicked(storeId : Int)
    }

    class LogisticsMessageViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {

        val binding = ViewholderLogisticsMessageBinding.bind(itemView)

        fun bindData(
            platformMessageBean: PlatformMessageBean,
            position: Int,
            onLogisticsMessageClickListener: OnLogisticsMessageClickListener?
        ) {
            // The visibility is set in both cases so a reused holder does not keep the previous
            // row's marker.
            if (platformMessageBean.isRead) {
                binding.isLogisticsView.visibility = View.GONE
            } else {
                binding.isLogisticsView.visibility = View.VISIBLE
            }
            // The store avatar, store name, store tap and goods cover all come from this one
            // orders object.
            val orders = platformMessageBean.orders
            Glide.with(itemView.context).load(ConstUtil.getUserAvatar(orders.storeAvatar)).into(binding.storeImg)
            binding.storeName.text = orders.storeName
            binding.storeInfo.setOnClickListener {
                onLogisticsMessageClickListener?.onStoreClicked(orders.storeId)
            }
            Glide.with(itemView.context).load(ConstUtil.getUserAvatar(orders.cover)).into(binding.goodsImg)
            binding.goodsName.text = orders.goodsTitle
            binding.logisticsStatus.text = platformMessageBean.title
            binding.time.text = platformMessageBean.pushTime
            itemView.setOnClickListener {
                // Marks the bean read in memory before notifying the listener; nothing here calls
                // notifyItemChanged, so the unread marker only disappears when the row is bound
                // again.
                platformMessageBean.isRead = true
                onLogisticsMessageClickListener?.onLogisticsMessageClicked(
                    platformMessageBean.bindType,
                    platformMessageBean.orders.orderId,
                    platformMessageBean.noticeId
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogisticsMessageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_logistics_message,parent,false)
        return LogisticsMessageViewHolder(view)
    }

    override fun getItemCount(): Int {
        return platformMessages.size
    }

    override fun onBindViewHolder(holder: LogisticsMessageViewHolder, position: Int) {
        holder.bindData(platformMessages[position],position,onLogisticsMessageClickListener)
    }
}
