/*
 * Fills a list with six rows that all use the viewholder_service layout. No data is bound to them,
 * and the count does not depend on any data.
 */
package cn.calromex.module_main.activities.message

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.calromex.module_main.R

class MessageManagerAdapter : RecyclerView.Adapter<MessageManagerAdapter.MessageManagerViewHolder>() {

    class MessageManagerViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageManagerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_service,parent,false)
        return MessageManagerViewHolder(view)
    }

    override fun getItemCount(): Int {
        // This fixed count is the only thing that sets how many rows appear.
        return 6
    }

    override fun onBindViewHolder(holder: MessageManagerViewHolder, position: Int) {

    }
}
