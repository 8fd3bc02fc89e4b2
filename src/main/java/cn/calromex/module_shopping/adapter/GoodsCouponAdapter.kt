/*
 * Lists a product's coupons as tappable chips that show their spending threshold and discount.
 * Each bind picks the chip background from isReceive. When an unreceived chip is tapped, it marks
 * its bean as received and reports the coupon id to the OnCouponSelectListener.
 */
package cn.calromex.module_shopping.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.calromex.module_shopping.R
import cn.calromex.module_shopping.databinding.ViewholderGoodsCouponBinding
import cn.calromex.yz_base.bean.coupon.CouponBean
import cn.calromex.yz_base.callback.OnCouponSelectListener
import cn.calromex.yz_base.util.StringUtil

class GoodsCouponAdapter(
    val couponsList: ArrayList<CouponBean>
) : RecyclerView.Adapter<GoodsCouponAdapter.GoodsCouponViewHolder>() {

    /**
     * Passed to each holder at bind time, so it must be set before rows are bound for them to
     * report taps.
     */
    var onCouponSelectListener: OnCouponSelectListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsCouponViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_goods_coupon, parent, false)
        return GoodsCouponViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: GoodsCouponViewHolder, position: Int) {
        holder.bindData(couponsList[position], position, onCouponSelectListener)
    }

    override fun getItemCount(): Int {
        return couponsList.size
    }

    class GoodsCouponViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = ViewholderGoodsCouponBinding.bind(itemView)

        fun bindData(couponBean: CouponBean, pos: Int, onCouponSelectListener: OnCouponSelectListener?) {
            // A received coupon gets the normal background and no click listener.
            if (couponBean.isReceive) {
                binding.couponText.background = itemView.context.getDrawable(R.mipmap.shopping_icon_coupon_bg_normal)
                // Clearing matters because holders are recycled and may still carry a listener
                // from an unreceived coupon.
                binding.couponText.setOnClickListener(null)
            } else {
                binding.couponText.background = itemView.context.getDrawable(R.mipmap.shopping_icon_coupon_bg)
                binding.couponText.setOnClickListener {
                    // Only the bean changes here; the chip keeps its unreceived background and
                    // listener until the adapter binds this row again.
                    couponBean.isReceive = true
                    onCouponSelectListener?.onGetCouponClicked(couponBean.couponId)
                }
            }
            // The text is built from the threshold and the discount, each formatted by StringUtil
            // without decimals, followed by two trailing spaces.
            binding.couponText.text = "满" + StringUtil.formatMoneyNoDecimal(couponBean.min) +
                    "减" + StringUtil.formatMoneyNoDecimal(couponBean.amount) + "  "
        }
    }
}
