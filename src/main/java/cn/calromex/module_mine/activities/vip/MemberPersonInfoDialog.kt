/*
 * Shows a centered dialog with one team member's avatar, nickname, total amount and creation time,
 * all read from the bean given to the constructor. onCreateDialog builds a title-less dialog,
 * binds the inflated layout to that bean, and only then adjusts the window: animation, centered
 * gravity and a width of the screen minus 32dp. It dereferences context and activity with !!, so
 * it must run while the fragment is attached.
 */
package cn.calromex.module_mine.activities.vip

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window

import androidx.fragment.app.DialogFragment

import cn.calromex.module_mine.R
import cn.calromex.module_mine.databinding.DialogMemberPersonInfoBinding
import cn.calromex.yz_base.bean.user.MemberPersonBean
import cn.calromex.yz_base.util.ConstUtil
import cn.calromex.yz_base.util.DimensionUtil
import cn.calromex.yz_base.util.SystemArgumentsUtil

import com.bumptech.glide.Glide

class MemberPersonInfoDialog(val memberPersonBean: MemberPersonBean) : DialogFragment() {
    private val mIsShowAnimation = true
    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Multiplying by 1 keeps the full screen width, e.g. 1080px stays 1080px, before the
        // margin is taken off below.
        val dialogWidth = (SystemArgumentsUtil.getScreenWidth(context!!) * 1)
        val mDialog = Dialog(activity!!, R.style.BottomDialog_b)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // inflate view
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_member_person_info, null)
        val binding = DialogMemberPersonInfoBinding.bind(view)
        Glide.with(context!!).load(ConstUtil.getUserAvatar(memberPersonBean.avatar)).into(binding.userAvatar)
        binding.userName.text = memberPersonBean.nickname
        // The yuan sign is prefixed to totalAmount as given, so 12.5 shows as "￥12.5".
        binding.amount.text = "￥${memberPersonBean.totalAmount}"
        binding.time.text = memberPersonBean.createTime

        mDialog.setContentView(binding.root)
        mDialog.setCanceledOnTouchOutside(true)

        // set attributes
        val window = mDialog.window
        if (window != null) {
            if (mIsShowAnimation) {
                // The flag is a constant true, so this animation style is always set.
                window.attributes.windowAnimations = R.style.dialogAnim
            }
            val layoutParams = window.attributes
            layoutParams.gravity = Gravity.CENTER
            layoutParams.width = dialogWidth - DimensionUtil.dp2px(context, 32f)
            // Assigning the attributes back is what makes the window apply the new gravity and
            // width.
            window.attributes = layoutParams
        }

        return mDialog
    }
}
