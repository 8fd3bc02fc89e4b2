/*
 * Lists the user's bank cards followed by one extra add-card row. getItemCount reports banks.size
 * + 1, and getItemViewType marks only the last position as ADD_BANK. Positions 0 to banks.size - 1
 * therefore index into banks, and the final one never does; with an empty list, the add row is the
 * only item. Card rows show the last four digits and an image loaded by Glide, which BankImgUtil
 * picks from the bank name. Both kinds of row report clicks through the optional
 * OnBankCardClickListener.
 */
package cn.calromex.module_mine.activities.banks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.calromex.module_mine.R
import cn.calromex.module_mine.databinding.ViewholderBanksItemBinding
import cn.calromex.yz_base.bean.bank.BankCardBean
import cn.calromex.yz_base.util.BankImgUtil

import com.bumptech.glide.Glide

class BanksAdapter(val banks: ArrayList<BankCardBean>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onBankCardClickListener: OnBankCardClickListener? = null

    /**
     * These are view type codes returned by getItemViewType and checked in onCreateViewHolder; any
     * type other than IS_BANK gets the add-card layout.
     */
    val IS_BANK = 1
    val ADD_BANK = 2
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == IS_BANK) {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_banks_item, parent, false)
            BanksViewHolder(itemView)
        } else {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_add_bank, parent, false)
            AddBankViewHolder(itemView)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on holder class; the type mapping keeps a BanksViewHolder off the extra last
        // position, so banks[position] stays in range.
        if (holder is BanksViewHolder) {
            holder.bindData(banks[position], position, onBankCardClickListener)
        } else if (holder is AddBankViewHolder) {
            holder.itemView.setOnClickListener {
                onBankCardClickListener?.onAddClick()
            }
        }
    }

    override fun getItemCount(): Int = banks.size + 1

    override fun getItemViewType(position: Int): Int {
        // For example, with 2 cards itemCount is 3, so position 2 is the add row and positions 0
        // and 1 are cards.
        if (itemCount - 1 == position) return ADD_BANK
        return IS_BANK
    }

    class BanksViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val binding = ViewholderBanksItemBinding.bind(itemView)

        fun bindData(bankCardBean: BankCardBean, position: Int, onBankCardClickListener: OnBankCardClickListener?) {
            // Keeps the last four characters when the string is longer than four:
            // "6222021234567890" shows "7890", while a string of four or fewer characters is shown
            // whole.
            binding.bankNo.text = if (bankCardBean.bankCard.length > 4) bankCardBean.bankCard.substring(bankCardBean.bankCard.length - 4, bankCardBean.bankCard.length) else bankCardBean.bankCard
            Glide.with(itemView.context).load(BankImgUtil.getBankImg(bankCardBean.bankName)).into(binding.bankImg)

            itemView.setOnClickListener {
                onBankCardClickListener?.onClick(bankCardBean)
            }
        }
    }

    class AddBankViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    }

    interface OnBankCardClickListener{
        fun onClick(bankCardBean: BankCardBean)

        fun onAddClick()
    }
}
