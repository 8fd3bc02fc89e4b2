/*
 * Screen at /mine/systemPermission, opened from PrivateSetActivity. Its only behavior is to close
 * itself when the header's left image is tapped. Its presenter has no actions, and doBusiness and
 * widgetClick are empty.
 */
package cn.calromex.module_mine.activities.privateset.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import cn.calromex.module_mine.activities.privateset.contract.SystemPersimmionContract
import cn.calromex.module_mine.activities.privateset.presenter.SystemPersimmionPresenter
import cn.calromex.module_mine.databinding.ActivitySystemPersimmionBinding
import cn.calromex.yz_base.mvp.BaseMvpActivity

/**
 * Must stay equal to the path that PrivateSetActivity navigates to.
 */
@Route(path = "/mine/systemPermission")
class SystemPersimmionActivity :
    BaseMvpActivity<ActivitySystemPersimmionBinding, SystemPersimmionContract.View, SystemPersimmionPresenter>(),
    SystemPersimmionContract.View {
    override fun createPresenter(): SystemPersimmionPresenter {
        return SystemPersimmionPresenter()
    }

    override fun initView() {
        binding.headView.setClick {
            onLeftImgClick {
                finish()
            }
        }
    }

    override fun doBusiness() {

    }

    override fun widgetClick(v: View) {

    }
}
