/*
 * Shows logistics trace entries in a RecyclerView. Each row inflates viewholder_trace, the holder
 * creates its view binding once, and bindData fills the row from the TracesBean at that position.
 * The adapter keeps the list it was given by reference and takes its item count from that list's
 * size, so later changes to the list only appear after a notify call.
 */
package cn.calromex.module_shopping.activities.logistics

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.calromex.module_shopping.R
import cn.calromex.module_shopping.databinding.ViewholderTraceBinding
import cn.calromex.yz_base.bean.order.TracesBean

class LogisticsAdapter(val traces: ArrayList<TracesBean>) :
    RecyclerView.Adapter<LogisticsAdapter.TracesViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TracesViewHolder {
        // Passing parent with attachToRoot false applies the row XML's layout params, while
        // RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_trace, parent, false)
        return TracesViewHolder(view)
    }

    override fun onBindViewHolder(holder: TracesViewHolder, position: Int) {
        holder.bindData(traces[position])
    }

    override fun getItemCount(): Int {
        return traces.size
    }

    class TracesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Because the binding is made once per holder, a recycled row only has its text reset in
         * bindData.
         */
        val binding: ViewholderTraceBinding = ViewholderTraceBinding.bind(itemView)

        fun bindData(tracesBean: TracesBean) {
            binding.apply {
                // Every space becomes a line break, so a time such as "A B" shows A on one line
                // and B below it.
                time.text = tracesBean.time.replace(" ", "\n")
                status.text = tracesBean.status
                context.text = tracesBean.context
            }
        }
    }
}
