/*
 * Shows a list of share channels, each as an icon and a name, and reports a tapped row to a
 * listener. onBindViewHolder passes the item at that position and the current listener into the
 * holder, which binds the views and sets a click handler that forwards the channel.
 */
package cn.calromex.module_mine.activities.invite

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.calromex.module_mine.R
import cn.calromex.module_mine.databinding.ViewholderChannelItemBinding

class ChannelAdapter(val channels: ArrayList<ShareChannel>) :
    RecyclerView.Adapter<ChannelAdapter.ChannelViewHolder>() {
    /**
     * Read at bind time, so a listener set after rows are bound only reaches rows that are bound
     * again.
     */
    var onChannelSelectListener: OnChannelSelectListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder {
        return ChannelViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.viewholder_channel_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
        holder.bindData(channels[position], position, onChannelSelectListener)
    }

    override fun getItemCount(): Int {
        return channels.size
    }

    class ChannelViewHolder(parent: View) : RecyclerView.ViewHolder(parent) {
        val binding = ViewholderChannelItemBinding.bind(parent)
        fun bindData(
            shareChannel: ShareChannel, position: Int,
            onChannelSelectListener: OnChannelSelectListener?
        ) {
            binding.img.setImageResource(shareChannel.imgRes)
            binding.name.setText(shareChannel.name)
            itemView.run {
                // Set on every bind, so a recycled row reports the channel it now shows, not the
                // one it showed before.
                setOnClickListener {
                    onChannelSelectListener?.onChannelSelected(
                        shareChannel
                    )
                }
            }
        }
    }

    interface OnChannelSelectListener {
        fun onChannelSelected(shareChannel: ShareChannel)
    }
}
