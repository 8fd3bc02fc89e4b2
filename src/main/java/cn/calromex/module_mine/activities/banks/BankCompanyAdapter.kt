/*
 * Lists bank companies in a RecyclerView, showing each name and a tick view for entries whose
 * isSelected flag is set. A row click sets that bean's isSelected to true and forwards the bean to
 * the listener, if one was assigned. Set the listener before rows are bound, because each holder
 * captures the value passed at bind time. The adapter does not redraw rows after a click, so a
 * tick appears only when a row is bound again.
 */
package cn.calromex.module_mine.activities.banks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.calromex.module_mine.R
import cn.calromex.module_mine.databinding.ViewholderBankCompanyBinding
import cn.calromex.yz_base.bean.bank.BankCompanyBean

class BankCompanyAdapter(val bankCompanys: ArrayList<BankCompanyBean>): RecyclerView.Adapter<BankCompanyAdapter.BankCompanyViewholder>() {
    var onBankCompanySelectListener: OnBankCompanySelectListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankCompanyViewholder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_bank_company, parent, false)
        return BankCompanyViewholder(itemView)
    }

    override fun onBindViewHolder(holder: BankCompanyViewholder, position: Int) {
        // Passes the listener current at bind time; the row's click closure keeps that reference.
        holder.bindData(bankCompanys[position], position, onBankCompanySelectListener)
    }

    override fun getItemCount(): Int = bankCompanys.size

    class BankCompanyViewholder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val binding = ViewholderBankCompanyBinding.bind(itemView)

        fun bindData(bankCompanyBean: BankCompanyBean, position: Int, onBankCompanySelectListener: OnBankCompanySelectListener?) {
            binding.bankCompanyName.text = bankCompanyBean.modeName
            // Both branches are needed because holders are recycled; without GONE, a reused row
            // would keep a previous row's tick.
            if (bankCompanyBean.isSelected) {
                binding.isSelected.visibility = View.VISIBLE
            } else {
                binding.isSelected.visibility = View.GONE
            }

            itemView.setOnClickListener {
                bankCompanyBean.isSelected = true
                if (onBankCompanySelectListener != null) {
                    onBankCompanySelectListener.onBankCompanySelected(bankCompanyBean)
                }
            }
        }
    }

    interface OnBankCompanySelectListener{
        fun onBankCompanySelected(bankCompany: BankCompanyBean)
    }
}
