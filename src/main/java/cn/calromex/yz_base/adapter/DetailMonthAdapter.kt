/*
 * Renders transaction history grouped by month. Each DetailMonthItemBean becomes a header row with
 * its time label and spending and income totals. Below the header sits a nested vertical
 * RecyclerView that lists that month's records through a fresh DetailListAdapter. The
 * TransactionDetailEnum given to the constructor is handed unchanged to every month row, and from
 * there to every record row.
 */
package cn.calromex.yz_base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.calromex.yz_base.R
import cn.calromex.yz_base.bean.integral.DetailMonthItemBean
import cn.calromex.yz_base.databinding.ViewholderDetailMonthBinding
import cn.calromex.yz_base.enumm.TransactionDetailEnum
import cn.calromex.yz_base.util.DimensionUtil
import cn.calromex.yz_base.util.StringUtil
import cn.calromex.yz_base.widget.RecyclerViewSpacesItemDecoration

class DetailMonthAdapter(val details: ArrayList<DetailMonthItemBean>, val detailType: TransactionDetailEnum) :
    RecyclerView.Adapter<DetailMonthAdapter.DetailMonthViewHolder>() {

    class DetailMonthViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ViewholderDetailMonthBinding.bind(itemView)
        fun bindData(detailMonthItemBean: DetailMonthItemBean, position: Int, type: TransactionDetailEnum) {
            this.binding.month.text = detailMonthItemBean.time
            // The summary reads 支出￥ with the formatted spending, two spaces, then 收入￥ with the
            // formatted income. Both amounts go through StringUtil.formatMoney whichever enum
            // value is passed.
            val summarize = "支出￥${
                if (type == TransactionDetailEnum.INTEGRAL) {
                    StringUtil.formatMoney(detailMonthItemBean.spending)
                } else {
                StringUtil.formatMoney(detailMonthItemBean.spending)
            }
            }  收入￥${if (type == TransactionDetailEnum.INTEGRAL) {
                StringUtil.formatMoney(detailMonthItemBean.income)
            } else {
                StringUtil.formatMoney(detailMonthItemBean.income)
            }}"
            this.binding.summarize.text = summarize
            this.binding.rcv.layoutManager = LinearLayoutManager(this.itemView.context, RecyclerView.VERTICAL, false)
            // Holders are recycled, so without this check every rebind would add another 2dp
            // bottom decoration and the gaps would stack. The decoration is therefore added only
            // on a holder's first bind.
            if (this.binding.rcv.itemDecorationCount == 0) {
                val spacesHashMap: HashMap<String, Any> = hashMapOf()
                spacesHashMap["bottom_decoration"] = DimensionUtil.dp2px(this.itemView.context, 2f)
                this.binding.rcv.addItemDecoration(RecyclerViewSpacesItemDecoration(spacesHashMap))
            }
            // A new inner adapter is built on every bind and holds the month's own hisList object.
            // Later edits to that list appear only once the row is rebound or the adapter is
            // notified.
            val adapter = DetailListAdapter(detailMonthItemBean.hisList, type)
            this.binding.rcv.adapter = adapter
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailMonthViewHolder = DetailMonthViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.viewholder_detail_month, parent, false))

    override fun onBindViewHolder(holder: DetailMonthViewHolder, position: Int) {
        this.details[position].let {
            holder.bindData(it, position, this.detailType)
        }
    }

    override fun getItemCount(): Int = this.details.size
}
