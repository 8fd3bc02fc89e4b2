/*
 * Shows a list of coupons as RecyclerView rows whose action button depends on the screen mode
 * given as inWhere. Each bind first hides all three action views, then reveals one based on the
 * mode and the coupon's isReceive or isSelected flag. It then fills in the amount, type label,
 * condition text and validity range. Taps are reported through the shared OnCouponSelectListener
 * with the coupon's id.
 */
package cn.calromex.module_shopping.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.calromex.module_shopping.R
import cn.calromex.module_shopping.databinding.ViewholderCouponSelectorBinding
import cn.calromex.yz_base.bean.coupon.CouponBean
import cn.calromex.yz_base.callback.OnCouponSelectListener
import cn.calromex.yz_base.util.StringUtil

class CouponSelectorAdapter(
    val couponList: ArrayList<CouponBean>,
    val inWhere: Int
) : RecyclerView.Adapter<CouponSelectorAdapter.CouponViewHolder>() {

    /**
     * These are the values for inWhere; any other value leaves all three action views hidden,
     * because neither when branch runs.
     */
    companion object {
        const val FROM_DETAIL = 1
        const val FROM_SUBMIT = 2
    }

    /**
     * Handed to the holder on each bind and captured by the click lambdas there, so a listener set
     * after rows are bound only reaches rows bound later.
     */
    var onCouponSelectListener: OnCouponSelectListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.viewholder_coupon_selector, parent, false)
        return CouponViewHolder(view)
    }

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        holder.bindData(couponList[position], position, onCouponSelectListener, inWhere)
    }

    override fun getItemCount(): Int {
        return couponList.size
    }

    class CouponViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ViewholderCouponSelectorBinding.bind(itemView)

        fun bindData(couponBean: CouponBean, pos: Int, onCouponSelectListener: OnCouponSelectListener?, inWhere: Int) {

            // Rows are recycled, so views shown for a previous coupon must be hidden before one is
            // chosen here.
            btnAllHide(binding)

            when (inWhere) {
                FROM_DETAIL -> if (couponBean.isReceive) {
                    binding.ownCoupon.visibility = View.VISIBLE
                } else {
                    binding.getCoupon.visibility = View.VISIBLE
                    binding.getCoupon.setOnClickListener {
                        onCouponSelectListener?.onGetCouponClicked(couponBean.couponId)
                    }
                }
                FROM_SUBMIT -> if (couponBean.isSelected) {
                    binding.theSelectedCoupon.visibility = View.VISIBLE
                } else {
                    binding.getCoupon.visibility = View.VISIBLE
                    // In submit mode the same getCoupon view is reused with a different label and
                    // a different callback.
                    binding.getCoupon.text = "点击使用"
                    binding.getCoupon.setOnClickListener {
                        onCouponSelectListener?.onGoToUseCouponClicked(couponBean.couponId)
                    }
                }
            }

            binding.couponAmount.text = StringUtil.formatMoneyNoDecimal(couponBean.amount)

            var couponType = "优惠券"
            // Codes 1 to 3 pick a specific label; any other code keeps the generic default set
            // just above.
            when (couponBean.couponType) {
                1 -> couponType = "满减券"
                2 -> couponType = "每减券"
                3 -> couponType = "立减券"
            }
            binding.couponType.text = couponType

            binding.couponName.text =
                (couponBean.couponName + ",满" + StringUtil.formatMoneyNoDecimal(couponBean.min) + "减"
                        + StringUtil.formatMoneyNoDecimal(couponBean.amount))

            // Keeps only the text before the first space of each time, dropping any time-of-day
            // part; a value with no space is shown whole.
            binding.timeLimit.text = ("有效期:"
                    + couponBean.startTime.split(" ").toTypedArray()[0] + " - "
                    + couponBean.endTime.split(" ").toTypedArray()[0])
        }

        private fun btnAllHide(binding: ViewholderCouponSelectorBinding) {
            binding.getCoupon.visibility = View.GONE
            binding.ownCoupon.visibility = View.GONE
            binding.theSelectedCoupon.visibility = View.GONE
        }
    }
}
