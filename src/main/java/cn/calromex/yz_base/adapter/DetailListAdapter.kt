/*
 * Shows one row per transaction record: each DetailListItemBean in hisList is bound to a
 * viewholder_detail_item layout with its description, creation time and a signed, money-formatted
 * amount. DetailMonthAdapter builds one of these per month group and passes its
 * TransactionDetailEnum on to every bound row.
 */
package cn.calromex.yz_base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.calromex.yz_base.R
import cn.calromex.yz_base.bean.integral.DetailListItemBean
import cn.calromex.yz_base.databinding.ViewholderDetailItemBinding
import cn.calromex.yz_base.enumm.TransactionDetailEnum
import cn.calromex.yz_base.util.StringUtil

class DetailListAdapter(val hisList: ArrayList<DetailListItemBean>, val type: TransactionDetailEnum) :
    RecyclerView.Adapter<DetailListAdapter.DetailItemViewHolder>() {

    class DetailItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ViewholderDetailItemBinding.bind(itemView)
        fun bindData(detailListItemBean: DetailListItemBean, position: Int, type: TransactionDetailEnum) {
            this.binding.name.text = detailListItemBean.hisDesc
            this.binding.createTime.text = detailListItemBean.createTime
            // The sign comes from the record's own type field, not the adapter's enum: 1 gives "+"
            // and any other value (0, 2, ...) gives "-". A space follows, then the amount
            // formatted by StringUtil.formatMoney in both enum branches.
            val str = "${if (detailListItemBean.type == 1) { "+" } else { "-" }} ${
                if (type == TransactionDetailEnum.INTEGRAL) {
                    StringUtil.formatMoney(detailListItemBean.amount)
                } else {
                    StringUtil.formatMoney(detailListItemBean.amount)
                }
            }"
            this.binding.amount.text = str
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailItemViewHolder = DetailItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.viewholder_detail_item, parent, false))

    override fun onBindViewHolder(holder: DetailItemViewHolder, position: Int) {
        hisList[position].let {
            holder.bindData(it, position, this.type)
        }
    }

    override fun getItemCount() = this.hisList.size
}
