/*
 * Screen at route "/mine/changePaySort" that shows a vertical list filled by PaySortAdapter, with
 * a bottom spacing added between rows. initView only sets up the list; doBusiness and widgetClick
 * do nothing.
 */
package cn.calromex.module_mine.activities.payset.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.calromex.module_mine.activities.payset.PaySortAdapter
import cn.calromex.module_mine.activities.payset.contract.ChangePaySortContract
import cn.calromex.module_mine.activities.payset.presenter.ChangePaySortPresenter
import cn.calromex.module_mine.databinding.ActivityChangePaySortBinding
import cn.calromex.yz_base.mvp.BaseMvpActivity
import cn.calromex.yz_base.util.DimensionUtil
import cn.calromex.yz_base.widget.RecyclerViewSpacesItemDecoration
import java.util.HashMap

@Route(path = "/mine/changePaySort")
class ChangePaySortActivity : BaseMvpActivity<ActivityChangePaySortBinding, ChangePaySortContract.View, ChangePaySortPresenter>(), ChangePaySortContract.View {
    override fun createPresenter(): ChangePaySortPresenter {
        return ChangePaySortPresenter()
    }

    override fun doBusiness() {

    }

    override fun initView() {
        initRcv()
    }

    override fun widgetClick(v: View) {

    }

    private fun initRcv(){
        val map = HashMap<String, Any>()
        with(binding.paySort) {
            layoutManager = LinearLayoutManager(this@ChangePaySortActivity, LinearLayoutManager.VERTICAL, false)
            // The check stops a second spacing decoration from being stacked on the same
            // RecyclerView if initRcv runs again.
            if (itemDecorationCount == 0) {
                // The spacing is 1dp turned into pixels by DimensionUtil.dp2px and stored under
                // the "bottom_decoration" key for RecyclerViewSpacesItemDecoration to read.
                map["bottom_decoration"] = DimensionUtil.dp2px(this@ChangePaySortActivity, 1f)
                addItemDecoration(RecyclerViewSpacesItemDecoration(map))
            }
            adapter = PaySortAdapter()
        }
    }
}
