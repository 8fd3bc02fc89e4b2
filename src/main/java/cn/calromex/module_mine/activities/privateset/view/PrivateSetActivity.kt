/*
 * Screen at route /mine/privateSet that links to two other screens through ARouter. One row opens
 * the system permission screen. The other opens the web screen with RuleEnum.signRule in its
 * extras under the key "ruleEnum". All setup happens in initView; doBusiness and widgetClick do
 * nothing.
 */
package cn.calromex.module_mine.activities.privateset.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.core.os.bundleOf
import cn.calromex.module_mine.activities.privateset.contract.PrivateSetContract
import cn.calromex.module_mine.activities.privateset.presenter.PrivateSetPresenter
import cn.calromex.module_mine.databinding.ActivityPrivateSetBinding
import cn.calromex.yz_base.enumm.RuleEnum
import cn.calromex.yz_base.mvp.BaseMvpActivity
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/mine/privateSet")
class PrivateSetActivity :
    BaseMvpActivity<ActivityPrivateSetBinding, PrivateSetContract.View, PrivateSetPresenter>(),
    PrivateSetContract.View {
    override fun createPresenter(): PrivateSetPresenter {
        return PrivateSetPresenter()
    }

    override fun initView() {
        binding.systemPermission.setOnClickListener {
            // This path matches the @Route on SystemPersimmionActivity, so changing either one
            // alone breaks the link.
            ARouter.getInstance().build("/mine/systemPermission").navigation()
        }
        binding.privateInfo.setOnClickListener {
            // RuleEnum.signRule is sent in the bundle under the key "ruleEnum"; renaming the key
            // changes what the receiving screen is given.
            ARouter.getInstance().build("/mine/webActivity").with(
                bundleOf(
                    "ruleEnum" to RuleEnum.signRule
                )
            ).navigation()
        }
    }

    override fun doBusiness() {

    }

    override fun widgetClick(v: View) {

    }
}
