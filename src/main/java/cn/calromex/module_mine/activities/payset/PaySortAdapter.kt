/*
 * Supplies a RecyclerView with rows inflated from viewholder_pay_sort, and binding writes no data,
 * so every row shows the layout exactly as inflated.
 */
package cn.calromex.module_mine.activities.payset

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.calromex.module_mine.R

class PaySortAdapter : RecyclerView.Adapter<PaySortAdapter.PaySortViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaySortViewHolder {
        // The parent is passed only for layout params; attachToRoot is false because RecyclerView
        // adds the row itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.viewholder_pay_sort, parent, false)
        return PaySortViewHolder(view)
    }

    override fun getItemCount(): Int {
        // The count is fixed, so the list shows six identical rows whatever the data.
        return 6
    }

    override fun onBindViewHolder(holder: PaySortViewHolder, position: Int) {

    }

    class PaySortViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
