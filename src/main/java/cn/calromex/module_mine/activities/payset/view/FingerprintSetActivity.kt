/*
 * Screen at route "/mine/fingerprintSet", opened from the fingerprint row of PayManagerActivity.
 * It only creates FingerprintSetPresenter; its other hooks are empty, so the bound layout is shown
 * with no behaviour added.
 */
package cn.calromex.module_mine.activities.payset.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import cn.calromex.module_mine.activities.payset.contract.FingerprintSetContract
import cn.calromex.module_mine.activities.payset.presenter.FingerprintSetPresenter
import cn.calromex.module_mine.databinding.ActivityFingerprintSetBinding
import cn.calromex.yz_base.mvp.BaseMvpActivity

@Route(path = "/mine/fingerprintSet")
class FingerprintSetActivity : BaseMvpActivity<ActivityFingerprintSetBinding, FingerprintSetContract.View, FingerprintSetPresenter>(), FingerprintSetContract.View {

    override fun createPresenter(): FingerprintSetPresenter {
        return FingerprintSetPresenter()
    }

    override fun doBusiness() {

    }

    /**
     * Nothing is bound here, so widgetClick below has nothing set up by this class to handle.
     */
    override fun initView() {

    }

    override fun widgetClick(v: View) {

    }
}
