/*
 * Lists bank cards in a RecyclerView, one row per BankCardBean in banks, showing the bank icon,
 * the bank name, the card's last four digits and a selected mark. A click on a row goes to
 * onWithdrawBankSelectListener. The adapter hands that listener to each holder at bind time, so a
 * listener set later reaches only rows bound after that. isSelected is only read here, so the mark
 * changes only when the list is edited and the rows are rebound.
 */
package cn.calromex.module_mine.activities.yue

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.calromex.module_mine.R
import cn.calromex.module_mine.databinding.ViewholderBanksBinding
import cn.calromex.yz_base.bean.bank.BankCardBean
import cn.calromex.yz_base.util.BankImgUtil

import com.bumptech.glide.Glide

class BanksAdapter(val banks: ArrayList<BankCardBean>) :
    RecyclerView.Adapter<BanksAdapter.BanksViewHolder>() {

    var onWithdrawBankSelectListener: OnWithdrawBankSelectListener? = null

    class BanksViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ViewholderBanksBinding.bind(itemView)

        fun bindData(
            cardBank: BankCardBean,
            position: Int,
            onWithdrawBankSelectListener: OnWithdrawBankSelectListener?
        ) {
            Glide.with(itemView.context).load(BankImgUtil.getBankIcon(cardBank.bankName))
                .into(binding.iconBank)
            binding.bankName.text = cardBank.bankName
            // Shows the last four characters of the card number: "6222021234567890" gives "尾号 7890
            // 储蓄卡". A number of four or fewer characters is shown whole.
            binding.bankCard.text = "尾号 ${if (cardBank.bankCard.length > 4) cardBank.bankCard.substring(cardBank.bankCard.length-4, cardBank.bankCard.length) else cardBank.bankCard} 储蓄卡"
            binding.isSelected.visibility = if (cardBank.isSelected) View.VISIBLE else View.GONE
            itemView.setOnClickListener {
                // If no listener was set when the row was bound, the click does nothing.
                onWithdrawBankSelectListener?.onWithdrawBankSelected(cardBank)
            }
        }
    }

    interface OnWithdrawBankSelectListener {
        fun onWithdrawBankSelected(bankCardBean: BankCardBean)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BanksViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.viewholder_banks, parent, false)
        return BanksViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: BanksViewHolder, position: Int) {
        holder.bindData(banks[position], position, onWithdrawBankSelectListener)
    }

    override fun getItemCount(): Int {
        return banks.size
    }
}
