/*
 * Shows the goods log as a vertical list, with an empty-state view in its place when needed, and
 * acts as the view side of GoodsLogContract. The activity itself only asks the presenter for data,
 * in doBusiness. Building the list and choosing between the list and empty layouts happen when
 * initRcv, showListLayout and showEmptyLayout are called on it. The header's left image closes the
 * screen.
 */
package cn.calromex.module_mine.activities.goodslog.view

import com.alibaba.android.arouter.facade.annotation.Route
import cn.calromex.yz_base.arouter.ArouterPath
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.calromex.module_mine.activities.goodslog.GoodsLogAdapter
import cn.calromex.module_mine.activities.goodslog.contract.GoodsLogContract
import cn.calromex.module_mine.activities.goodslog.presenter.GoodsLogPresenter
import cn.calromex.module_mine.databinding.ActivityGoodsLogBinding
import cn.calromex.yz_base.bean.user.GoodsLogResult
import cn.calromex.yz_base.mvp.BaseMvpActivity

import java.util.ArrayList

@Route(path = ArouterPath.ACTIVITY_MY_GOODS_LOG)
class GoodsLogActivity :
    BaseMvpActivity<ActivityGoodsLogBinding, GoodsLogContract.View, GoodsLogPresenter>(),
    GoodsLogContract.View {
    override fun createPresenter(): GoodsLogPresenter {
        return GoodsLogPresenter()
    }

    override fun initView() {
        binding.headView.setClick {
            onLeftImgClick {
                this@GoodsLogActivity.finish()
            }
        }
    }

    override fun widgetClick(v: View) {
    }

    override fun doBusiness() {
        // The safe call does nothing when mPresenter is null, so no data is requested and neither
        // layout gets switched.
        mPresenter?.getGoodsLog()
    }

    override fun initRcv(arrayList: ArrayList<GoodsLogResult>) {
        // Each call builds a fresh layout manager and adapter over the given list, replacing any
        // set before.
        binding.rcv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val adapter = GoodsLogAdapter(arrayList)
        binding.rcv.adapter = adapter
    }

    override fun showListLayout() {
        // The list and the empty view are always set together, so exactly one of them is visible
        // after either method.
        binding.rcv.visibility = View.VISIBLE
        binding.emptyGoodsLog.visibility = View.GONE
    }

    override fun showEmptyLayout() {
        binding.rcv.visibility = View.GONE
        binding.emptyGoodsLog.visibility = View.VISIBLE
    }
}
