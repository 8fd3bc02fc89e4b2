/*
 * Collects feedback made of a theme picked from a radio group, a free-text description and a phone
 * number. Checking a radio button stores a numeric theme code in theme. Tapping submit passes that
 * code and both text fields to the presenter. Nothing is loaded in doBusiness.
 */
package cn.calromex.module_mine.activities.help.view

import com.alibaba.android.arouter.facade.annotation.Route
import cn.calromex.yz_base.arouter.ArouterPath
import android.util.Log
import android.view.View
import android.widget.RadioButton

import cn.calromex.module_mine.activities.help.contract.FeedBackContract
import cn.calromex.module_mine.activities.help.presenter.FeedBackPresenter
import cn.calromex.module_mine.databinding.ActivityFeedBackBinding
import cn.calromex.yz_base.mvp.BaseMvpActivity

@Route(path = ArouterPath.ACTIVITY_FEEDBACK)
class FeedBackActivity :
    BaseMvpActivity<ActivityFeedBackBinding, FeedBackContract.View, FeedBackPresenter>(),
    FeedBackContract.View {

    /**
     * Null until a matching button has been checked; submit sends it as it is, so the presenter
     * can receive null.
     */
    var theme: Int? = null

    override fun createPresenter(): FeedBackPresenter = FeedBackPresenter()

    override fun widgetClick(v: View) {

    }

    override fun initView() {
        binding.headView.setClick {
            onLeftImgClick {
                this@FeedBackActivity.finish()
            }
        }
        // Scans every child for the checked one instead of using the checked id i. Each child is
        // cast to RadioButton, so any other kind of child in the group would throw a
        // ClassCastException.
        binding.rgFeedbackTheme.setOnCheckedChangeListener { group, i ->
            val childCount = binding.rgFeedbackTheme.childCount
            for (j in 0 until childCount) {
                if ((group.getChildAt(j) as RadioButton).isChecked) {
                    // The label must match one of the three strings exactly to give code 1, 2 or
                    // 3. Any other label leaves theme at its previous value.
                    val text = (group.getChildAt(j) as RadioButton).text.toString()
                    // map the checked button's label to the feedback theme code
                    when(text) {
                        "功能使用" -> theme = 1
                        "功能优化" -> theme = 2
                        "其他建议" -> theme = 3
                    }
                }
            }
            Log.e("HelpFeedbackActivity", "onCheckedChanged: ${theme}", )
        }
        binding.submitFeedback.setOnClickListener {
            mPresenter?.submitFeedback(
                theme,
                binding.etDescription.text.toString(), binding.phone.text.toString()
            )
        }
    }

    override fun doBusiness() {
    }
}
