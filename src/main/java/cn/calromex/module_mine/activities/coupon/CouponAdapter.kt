/*
 * Binds a list of coupons to RecyclerView rows. The adapter keeps no copy of its own and reads
 * each row straight from the ArrayList it was built with, so any code that shares that list must
 * change it and then notify the adapter. Each view holder fills in the amount, name, expiry date,
 * type label and a rule text that can be expanded, and passes a tap on the use button to the
 * listener set on the adapter.
 */
package cn.calromex.module_mine.activities.coupon

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.calromex.module_mine.R
import cn.calromex.module_mine.databinding.ViewholderCouponBinding
import cn.calromex.yz_base.bean.coupon.CouponBean
import cn.calromex.yz_base.callback.OnCouponSelectListener
import cn.calromex.yz_base.util.StringUtil

class CouponAdapter(val arrayList: ArrayList<CouponBean>) : RecyclerView.Adapter<CouponAdapter.CouponViewHolder>() {
    /**
     * The listener is read at each bind, so setting it after rows are on screen only affects rows
     * bound afterwards. While it is null, the use button does nothing.
     */
    var onCouponClickListener:OnCouponSelectListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        val itemView:View = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_coupon,parent,false)
        return CouponViewHolder(itemView)
    }

    override fun onBindViewHolder(holder:CouponViewHolder, position: Int) {
        holder.bindData(arrayList[position],position,onCouponClickListener)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    class CouponViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ViewholderCouponBinding.bind(itemView)
        fun bindData(couponBean: CouponBean, position: Int,onCouponClickListener: OnCouponSelectListener?) {
            binding.couponAmount.text = StringUtil.formatMoneyNoDecimal(couponBean.amount)
            binding.couponName.text = couponBean.couponName + ",满${StringUtil.formatMoneyNoDecimal(couponBean.min)}减${StringUtil.formatMoneyNoDecimal(couponBean.amount)}"
            // Keeps only the text before the first space of endTime. If there is no space, the
            // whole string is shown.
            binding.timeLimit.text = "有效期至" + couponBean.endTime.split(" ")[0]
            val couponType = if (couponBean.couponType == 1) {
                "满减券"
            } else if (couponBean.couponType == 2) {
                "每减券"
            } else if (couponBean.couponType == 3) {
                "立减券"
            } else {
                "优惠券"
            }
            binding.couponType.text = couponType

            // Collapsed on every bind because a recycled holder keeps whatever visibility the
            // previous row's toggle left behind.
            binding.rule.visibility = View.GONE
            if (couponBean.couponDesc.isBlank()) {
                binding.couponRule.visibility = View.GONE
            } else {
                binding.couponRule.visibility = View.VISIBLE
                binding.rule.text = couponBean.couponDesc
            }

            // A new click listener is set on each bind and replaces the one left from the holder's
            // previous coupon.
            binding.couponRule.setOnClickListener {
                if (binding.rule.visibility ==  View.GONE) {
                    binding.rule.visibility =  View.VISIBLE
                } else {
                    binding.rule.visibility =  View.GONE
                }
            }

            binding.useNow.setOnClickListener {
                onCouponClickListener?.onGoToUseCouponClicked(couponBean.couponId)
            }
        }
    }
}
