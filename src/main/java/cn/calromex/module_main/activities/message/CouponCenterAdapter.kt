/*
 * Lists coupons from a list the caller owns, one row per coupon. Each row shows the amount, a
 * title with the minimum spend, the expiry day and a type label, plus a claim button whose state
 * follows isReceive. A tap on that button goes to onCouponSelectListener with only the coupon id.
 * The adapter never changes the list or a coupon's claimed flag, so refreshing after a claim is up
 * to the caller.
 */
package cn.calromex.module_main.activities.message

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.calromex.module_main.R
import cn.calromex.module_main.databinding.ViewholderCenterCouponBinding
import cn.calromex.yz_base.bean.coupon.CouponBean
import cn.calromex.yz_base.callback.OnCouponSelectListener
import cn.calromex.yz_base.util.StringUtil

import java.util.ArrayList

class CouponCenterAdapter(val coupons : ArrayList<CouponBean>) : RecyclerView.Adapter<CouponCenterAdapter.CouponViewholder>() {

    /**
     * Each row's click handler captures this value when the row is bound, so assigning it later
     * reaches only rows bound after that.
     */
    var onCouponSelectListener : OnCouponSelectListener? = null

    class CouponViewholder(itemView : View) : RecyclerView.ViewHolder(itemView) {

        val binding = ViewholderCenterCouponBinding.bind(itemView)

        fun bindData(couponBean: CouponBean, position: Int, onCouponSelectListener: OnCouponSelectListener?) {
            binding.amount.text = StringUtil.formatMoneyNoDecimal(couponBean.amount)
            binding.couponTitle.text = "${couponBean.couponName},满${StringUtil.formatMoneyNoDecimal(couponBean.min)}减${StringUtil.formatMoneyNoDecimal(couponBean.amount)}"
            // Keeps only the text before the first space, which drops the clock part; a value with
            // no space is shown whole.
            binding.couponTime.text = "有效期至${couponBean.endTime.split(" ")[0]}"
            val couponType = if (couponBean.couponType == 1) {
                "满减券"
            } else if (couponBean.couponType == 2) {
                "每减券"
            } else if (couponBean.couponType == 3){
                "立减券"
            } else {
                "优惠券"
            }
            binding.couponType.text = couponType
            // Both branches set the image and the enabled state because holders are reused, so a
            // row recycled from a claimed coupon must be reset.
            if (couponBean.isReceive) {
                binding.receive.setImageResource(R.drawable.ic_icon_get_coupon_normal_bg)
                binding.receive.isEnabled = false
            } else {
                binding.receive.setImageResource(R.drawable.ic_icon_get_coupon_enable_bg)
                binding.receive.isEnabled = true
            }
            binding.receive.setOnClickListener {
                if (null != onCouponSelectListener) {
                    onCouponSelectListener.onGetCouponClicked(couponBean.couponId)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewholder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_center_coupon,parent,false)
        return CouponViewholder(view)
    }

    override fun getItemCount(): Int {
        return coupons.size
    }

    override fun onBindViewHolder(holder: CouponViewholder, position: Int) {
        holder.bindData(coupons[position],position,onCouponSelectListener)
    }
}
