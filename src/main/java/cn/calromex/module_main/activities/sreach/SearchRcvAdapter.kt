/*
 * Shows hot search keywords in a RecyclerView, one TextView row per keyword, with an icon on the
 * first three rows. The adapter keeps the list it was given, not a copy, so a caller that changes
 * that list must notify the adapter itself. Each bind passes in the current listener, and a tapped
 * row reports its keyword string to that listener.
 */
package cn.calromex.module_main.activities.sreach

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.calromex.module_main.R
import cn.calromex.module_main.databinding.ViewholderKeywordBinding
import cn.calromex.yz_base.bean.search.SearchHotKeywordBean

class SearchRcvAdapter(val hotData: ArrayList<SearchHotKeywordBean>) :
    RecyclerView.Adapter<SearchRcvAdapter.KeyWordViewHolder>() {

    /**
     * Each row captures the listener value when it is bound, so rows that were already bound keep
     * the old value until they are bound again.
     */
    var onSearchKayWordListener: OnSearchKayWordListener? = null

    class KeyWordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding goes unused here; bindData casts itemView to TextView directly, so the root
         * of the row layout must be a TextView or the cast throws ClassCastException.
         */
        val binding = ViewholderKeywordBinding.bind(itemView)

        fun bindData(
            searchHotKeywordBean: SearchHotKeywordBean,
            position: Int,
            onSearchKayWordListener: OnSearchKayWordListener?
        ) {
            // The first three keywords get the "hot" icon
            if (position < 3) {
                val drawable =
                    itemView.context.resources.getDrawable(R.drawable.main_icon_hot_keyword, null)
                // The drawable is drawn at half its minimum size, so a 40x40 icon shows as 20x20.
                // setCompoundDrawables uses these bounds as they are, so they must be set before
                // the call.
                drawable.setBounds(
                    0,
                    0,
                    drawable.minimumWidth / 2,
                    drawable.minimumHeight / 2
                )
                (itemView as TextView).setCompoundDrawables(drawable, null, null, null)
                (itemView as TextView).setCompoundDrawablePadding(10)
            } else {
                (itemView as TextView).setCompoundDrawables(null, null, null, null)
            }

            (itemView as TextView).text = searchHotKeywordBean.keyword

            // The click listener is replaced on every bind, so a recycled row reports its current
            // keyword. The else branch clears the icon for the same reason.
            itemView.setOnClickListener {
                onSearchKayWordListener?.onKayWordClick(searchHotKeywordBean.keyword)
            }
        }
    }

    override fun getItemCount(): Int = hotData.size

    override fun onBindViewHolder(holder: KeyWordViewHolder, position: Int) {
        // The adapter position is passed in so the hot icon follows list order, not the data.
        holder.bindData(hotData[position], position, onSearchKayWordListener)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): KeyWordViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return KeyWordViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.viewholder_keyword, parent, false)
        )
    }

    public interface OnSearchKayWordListener {
        fun onKayWordClick(keyword: String)
    }
}
