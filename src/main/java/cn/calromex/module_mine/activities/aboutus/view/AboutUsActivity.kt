/*
 * Screen that wires buttons on its bound layout: the header's left image closes it, one button
 * opens an app market, and five others each route to the same web page path with a different
 * RuleEnum value in the bundle. The presenter is created here and all setup happens in initView,
 * while the click and business hooks inherited from the base are left empty.
 */
package cn.calromex.module_mine.activities.aboutus.view

import com.alibaba.android.arouter.facade.annotation.Route
import cn.calromex.yz_base.arouter.ArouterPath
import android.view.View

import androidx.core.os.bundleOf

import cn.calromex.module_mine.activities.aboutus.presenter.AboutUsPresenter
import cn.calromex.module_mine.activities.main.contract.AboutUsContract
import cn.calromex.module_mine.databinding.ActivityAboutUsBinding
import cn.calromex.yz_base.enumm.RuleEnum
import cn.calromex.yz_base.mvp.BaseMvpActivity
import cn.calromex.yz_base.util.AppUtil

import com.alibaba.android.arouter.launcher.ARouter

@Route(path = ArouterPath.ACTIVITY_ABOUT_US)
class AboutUsActivity : BaseMvpActivity<ActivityAboutUsBinding, AboutUsContract.View, AboutUsPresenter>(), AboutUsContract.View {
    /**
     * Empty because clicks are handled by the listeners set in initView.
     */
    override fun widgetClick(v: View) {

    }

    override fun doBusiness() {

    }

    override fun createPresenter(): AboutUsPresenter = AboutUsPresenter()

    override fun initView() {

        // Closing on the header's left image acts as the back button.
        binding.headView.setClick {
            onLeftImgClick {
                finish()
            }
        }

        binding.evaluateUs.setOnClickListener { AppUtil.gotoSoftwareMarket(this) }

        // Each rule button builds the same route and differs only in the RuleEnum stored under the
        // "ruleEnum" key, so a new rule button should follow this shape.
        binding.copyrightInformationRules.setOnClickListener {

            ARouter.getInstance()
                    .build("/mine/webActivity")
                    .with(bundleOf("ruleEnum" to RuleEnum.copyrightInformationRules))
                    .navigation()
        }

        binding.softwareLicenseRules.setOnClickListener {
            ARouter.getInstance()
                    .build("/mine/webActivity")
                    .with(bundleOf("ruleEnum" to RuleEnum.softwareLicenseRules))
                    .navigation()
        }

        binding.specialRules.setOnClickListener {
            ARouter.getInstance()
                    .build("/mine/webActivity")
                    .with(bundleOf("ruleEnum" to RuleEnum.specialRules))
                    .navigation()
        }

        binding.platform.setOnClickListener {
            ARouter.getInstance()
                    .build("/mine/webActivity")
                    .with(bundleOf("ruleEnum" to RuleEnum.platform))
                    .navigation()
        }

        binding.signRule.setOnClickListener {
            ARouter.getInstance()
                    .build("/mine/webActivity")
                    .with(bundleOf("ruleEnum" to RuleEnum.signRule))
                    .navigation()
        }
    }


}
