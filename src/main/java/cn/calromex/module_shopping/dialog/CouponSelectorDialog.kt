/*
 * Shows the given coupons in a bottom sheet list and keeps it current while the host screen
 * changes them. The dialog copies couponsList into its own list, binds a CouponSelectorAdapter to
 * it and becomes that adapter's listener, forwarding claim and go-to-use clicks to
 * onCouponSelectListener. It also registers with a hosting SubmitActivity or GoodsDetailActivity
 * so their coupon updates reach it, and unregisters in onDestroyView. Those host callbacks use
 * adapter, so registration happens only after the adapter is created.
 */
package cn.calromex.module_shopping.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import cn.calromex.module_shopping.R
import cn.calromex.module_shopping.activities.goods.view.GoodsDetailActivity
import cn.calromex.module_shopping.activities.submit.view.SubmitActivity
import cn.calromex.module_shopping.adapter.CouponSelectorAdapter
import cn.calromex.module_shopping.databinding.DialogCouponSelectorBinding
import cn.calromex.yz_base.bean.coupon.CouponBean
import cn.calromex.yz_base.callback.OnCouponSelectListener
import cn.calromex.yz_base.util.SystemArgumentsUtil
import cn.calromex.yz_base.widget.RecyclerViewSpacesItemDecoration

class CouponSelectorDialog(
    val couponsList: ArrayList<CouponBean>,
    val inWhere: Int
) : DialogFragment(), OnCouponSelectListener,
    SubmitActivity.OnCouponsChangeListener,
    GoodsDetailActivity.OnGoodsDetailCouponStatusChangeListener {
    /**
     * Never reassigned, so the slide animation is set every time the dialog is shown.
     */
    private val mIsShowAnimation: Boolean = true

    /**
     * Receives the forwarded clicks; when null, they are dropped.
     */
    var onCouponSelectListener: OnCouponSelectListener? = null
    lateinit var adapter: CouponSelectorAdapter
    lateinit var coupons: ArrayList<CouponBean>
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.BottomDialog_b)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val rootView: View = LayoutInflater.from(context)
            .inflate(R.layout.dialog_coupon_selector, null)
        val binding = DialogCouponSelectorBinding.bind(rootView)

        binding.cancel.setOnClickListener {
            dismiss()
        }

        // A separate list, so replacing its contents never alters couponsList. The CouponBean
        // objects are still shared, so isReceive also marks the caller's items.
        coupons = arrayListOf()
        coupons.clear()
        coupons.addAll(couponsList)

        binding.rcv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        //设置每项的间距

        if (binding.rcv.itemDecorationCount == 0) {
            val totalHashMapForDecor = HashMap<String, Int>()
            // Each spacing value goes through SystemArgumentsUtil.proportion, the same helper used
            // for the dialog width below.
            totalHashMapForDecor["top_item_decoration"] = SystemArgumentsUtil.proportion(10, requireContext())
            totalHashMapForDecor["left_decoration"] = SystemArgumentsUtil.proportion(14, requireContext())
            totalHashMapForDecor["right_decoration"] = SystemArgumentsUtil.proportion(14, requireContext())
            totalHashMapForDecor["bottom_decoration"] = SystemArgumentsUtil.proportion(10, requireContext())
            binding.rcv.addItemDecoration(
                RecyclerViewSpacesItemDecoration(totalHashMapForDecor)
            )
        }

        adapter = CouponSelectorAdapter(coupons, inWhere)
        adapter.onCouponSelectListener = this
        binding.rcv.adapter = adapter

        // Registered after the adapter exists, since both host callbacks call
        // adapter.notifyDataSetChanged; any other host activity sends no updates.
        if (activity is SubmitActivity) {
            (activity as SubmitActivity).setOnCouponsChangeListener(this)
        } else if (activity is GoodsDetailActivity) {
            (activity as GoodsDetailActivity).onGoodsDetailCouponStatusChangeListener = this
        }

        dialog.setContentView(binding.root)

        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window

        window?.let {
            if (mIsShowAnimation) {
                it.attributes.windowAnimations = R.style.dialogAnim
            }
            val params = it.attributes
            params.gravity = Gravity.BOTTOM
            params.width = SystemArgumentsUtil.proportion(375, requireContext())
            // Height is 70% of the screen height, truncated: a screen 2000 high gives 1400.
            params.height = (SystemArgumentsUtil.getScreenHeight(requireContext()) * 0.7).toInt()
            it.attributes = params
        }

        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val host = activity
        if (host is SubmitActivity) {
            host.setOnCouponsChangeListener(null)
        } else if (host is GoodsDetailActivity && host.onGoodsDetailCouponStatusChangeListener === this) {
            host.onGoodsDetailCouponStatusChangeListener = null
        }
    }

    /**
     * Marks every coupon with this id as received in the local list, then forwards the id; the
     * adapter is not refreshed here.
     */
    override fun onGetCouponClicked(couponId: Long) {
        coupons.forEach {
            if (it.couponId == couponId) {
                it.isReceive = true
            }
        }

        onCouponSelectListener?.onGetCouponClicked(couponId)
    }

    override fun onUseCouponSelected() {
    }

    override fun onGoToUseCouponClicked(couponId: Long) {
        onCouponSelectListener?.onGoToUseCouponClicked(couponId)

    }

    /**
     * Replaces the contents in place, keeping the same list object that was passed to the adapter.
     */
    override fun onCouponChanged(couponList: ArrayList<CouponBean>) {
        coupons.clear()
        coupons.addAll(couponList)
        adapter.notifyDataSetChanged()

    }

    /**
     * Same marking as onGetCouponClicked, but triggered by the host screen, so the list is redrawn
     * here.
     */
    override fun onGoodsDetailCouponStatusChanged(couponId: Long) {
        coupons.forEach {
            if (it.couponId == couponId) {
                it.isReceive = true
            }
        }

        adapter.notifyDataSetChanged()
    }

}
