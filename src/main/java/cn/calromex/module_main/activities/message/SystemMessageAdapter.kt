/*
 * Shows system messages with a time label. The label always appears on the first row, and on later
 * rows only after a long gap from the row above, so messages close in time share one label. Rows
 * with content type 1 show only their content and take no taps. Other rows show a title and
 * subhead and pass the whole bean to OnSystemMessageClickListener. Each bind receives the full
 * list so a row can compare itself with the row above.
 */
package cn.calromex.module_main.activities.message

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.calromex.module_main.R
import cn.calromex.module_main.databinding.ViewholderSystemMessageBinding
import cn.calromex.yz_base.bean.message.PlatformMessageBean
import cn.calromex.yz_base.util.TimeUtil

import java.util.ArrayList

class SystemMessageAdapter(val platformMessages : ArrayList<PlatformMessageBean>) : RecyclerView.Adapter<SystemMessageAdapter.SystemMessageViewHolder>() {

    var onSystemMessageClickListener : OnSystemMessageClickListener? = null

    interface OnSystemMessageClickListener {

        fun onSystemMessageClicked(platformMessageBean: PlatformMessageBean)
    }

    class SystemMessageViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {

        val binding = ViewholderSystemMessageBinding.bind(itemView)

        /**
         * platformMessages must be the same list the adapter indexes, because the entry at
         * position-1 is read from it to compare times.
         */
        fun bindData(
            platformMessageBean: PlatformMessageBean,
            platformMessages: ArrayList<PlatformMessageBean>,
            position: Int,
            onSystemMessageClickListener: OnSystemMessageClickListener?
        ) {

            if (position != 0) {
                val previousCreateTime = platformMessages[position-1].createTime
                val createTime = platformMessageBean.createTime
                // This is the previous row's time minus this row's, so it is positive only when
                // the row above is newer. A 25-minute gap gives 1,500,000 ms, which is above the
                // 1,200,000 threshold and shows the label. An older row above gives a negative
                // value and hides it.
                val i = TimeUtil.transToTimeStamp(previousCreateTime) - TimeUtil.transToTimeStamp(createTime)
                Log.e("TAG", "bindData: $i", )

                // Show the time only when more than 20 minutes lie between this and the previous message
                if (i > 20*60*1000) {
                    binding.time.visibility = View.VISIBLE
                    // Replacing the space puts the date part and the clock part on separate lines.
                    binding.time.text = platformMessageBean.createTime.replace(" ","\n")
                } else {
                    binding.time.visibility = View.GONE
                }

            } else {
                binding.time.visibility = View.VISIBLE
                binding.time.text = platformMessageBean.createTime.replace(" ","\n")
            }

            if (platformMessageBean.contentType == 1) {
                binding.title.visibility = View.GONE
                binding.subTitle.text = platformMessageBean.content
                // Clears any listener that a recycled holder still carries from a non-plain row,
                // so plain rows stay untappable.
                binding.messageInfo.setOnClickListener(null)
            } else {
                binding.title.visibility = View.VISIBLE
                binding.title.text = platformMessageBean.title
                binding.subTitle.text = platformMessageBean.subhead
                binding.messageInfo.setOnClickListener {
                    onSystemMessageClickListener?.onSystemMessageClicked(platformMessageBean)
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SystemMessageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_system_message,parent,false)
        return SystemMessageViewHolder(view)
    }

    override fun onBindViewHolder(holder: SystemMessageViewHolder, position: Int) {
        holder.bindData(platformMessages[position],platformMessages,position,onSystemMessageClickListener)
    }

    override fun getItemCount(): Int {
        return platformMessages.size
    }
}
