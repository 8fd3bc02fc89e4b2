/*
 * Screen at route "/mine/faceSet", opened from the face-pay row of PayManagerActivity. It only
 * creates FaceSetPresenter; its lifecycle hooks are empty, so it shows its layout as inflated.
 */
package cn.calromex.module_mine.activities.payset.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import cn.calromex.module_mine.activities.payset.contract.FaceSetContract
import cn.calromex.module_mine.activities.payset.presenter.FaceSetPresenter
import cn.calromex.module_mine.databinding.ActivityFaceSetBinding
import cn.calromex.yz_base.mvp.BaseMvpActivity

@Route(path = "/mine/faceSet")
class FaceSetActivity : BaseMvpActivity<ActivityFaceSetBinding, FaceSetContract.View, FaceSetPresenter>(), FaceSetContract.View {
    override fun createPresenter(): FaceSetPresenter {
        return FaceSetPresenter()
    }

    override fun doBusiness() {

    }

    /**
     * No listeners are attached here, so this class gives the layout's controls no behaviour.
     */
    override fun initView() {

    }

    override fun widgetClick(v: View) {

    }
}
