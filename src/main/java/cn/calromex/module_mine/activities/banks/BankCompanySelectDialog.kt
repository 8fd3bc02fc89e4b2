/*
 * Shows the bank company list as a bottom dialog and relays the user's pick to its own listener.
 * onCreateDialog builds a title-less Dialog with the BottomDialog_b style and inflates the layout.
 * It then sets up a vertical RecyclerView with a BankCompanyAdapter over the same list and
 * registers the dialog itself as the adapter's listener. A row click therefore reaches
 * onBankCompanySelected here, which forwards the bean to onBankCompanySelectListener if set and
 * then dismisses the dialog.
 */
package cn.calromex.module_mine.activities.banks

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.calromex.module_mine.R
import cn.calromex.module_mine.databinding.DialogBankCompanySelectBinding
import cn.calromex.yz_base.bean.bank.BankCompanyBean
import cn.calromex.yz_base.util.DimensionUtil
import cn.calromex.yz_base.util.SystemArgumentsUtil
import cn.calromex.yz_base.widget.RecyclerViewSpacesItemDecoration

class BankCompanySelectDialog(val bankCompanys: ArrayList<BankCompanyBean>): DialogFragment(), BankCompanyAdapter.OnBankCompanySelectListener {
    var onBankCompanySelectListener: BankCompanyAdapter.OnBankCompanySelectListener? = null

    private val mIsShowAnimation = true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val mScreenWidth = SystemArgumentsUtil.getScreenWidth(requireContext())
        val dialog = Dialog(requireActivity(), R.style.BottomDialog_b)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val itemView = LayoutInflater.from(context).inflate(R.layout.dialog_bank_company_select, null)
        val binding = DialogBankCompanySelectBinding.bind(itemView)

        binding.bankCompany.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The RecyclerView is freshly inflated on every call, so the count is zero here and the 5
        // dp top and bottom spacing is added once.
        if (binding.bankCompany.itemDecorationCount == 0) {
            val mSpaceItemDecoration = HashMap<String, Any>()
            mSpaceItemDecoration["top_decoration"] = DimensionUtil.dp2px(context, 5f)
            mSpaceItemDecoration["bottom_decoration"] = DimensionUtil.dp2px(context, 5f)
            binding.bankCompany.addItemDecoration(RecyclerViewSpacesItemDecoration(mSpaceItemDecoration))
        }

        val bankCompanyAdapter = BankCompanyAdapter(bankCompanys)
        bankCompanyAdapter.onBankCompanySelectListener = this
        binding.bankCompany.adapter = bankCompanyAdapter
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.let {
            if (mIsShowAnimation) {
                // mIsShowAnimation is a constant true, so the dialogAnim style is always applied.
                it.attributes.windowAnimations = R.style.dialogAnim //添加动画
            }
            val lp = it.attributes
            lp.gravity = Gravity.BOTTOM //可设置dialog的位置
            lp.width = mScreenWidth  //设置宽度充满屏幕
            // For example, a 1080 px wide screen gives lp.height = 756 px, fixed whatever the list
            // length.
            lp.height = (0.7 * mScreenWidth).toInt()  //高度为屏幕宽度的0.7倍
            // Reassigning attributes makes the window apply the changed gravity, width and height.
            it.attributes = lp
        }
        return dialog
    }

    /**
     * The adapter has already set the bean's isSelected to true before this runs.
     */
    override fun onBankCompanySelected(bankCompany: BankCompanyBean) {
        onBankCompanySelectListener?.onBankCompanySelected(bankCompany)
        dismiss()
    }
}
