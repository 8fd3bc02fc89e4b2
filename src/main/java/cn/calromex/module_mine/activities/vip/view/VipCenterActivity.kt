/*
 * Shows the member center screen: doBusiness asks the presenter for member center info, and the
 * presenter answers through the contract callbacks. Those callbacks set the team count text, hide
 * the person list when there is nobody, or build the list. Tapping a row opens a detail dialog for
 * that member.
 */
package cn.calromex.module_mine.activities.vip.view

import com.alibaba.android.arouter.facade.annotation.Route
import cn.calromex.yz_base.arouter.ArouterPath
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.calromex.module_mine.activities.vip.MemberPersonInfoDialog
import cn.calromex.module_mine.activities.vip.TeamPersonAdapter
import cn.calromex.module_mine.activities.vip.contract.VipCenterContract
import cn.calromex.module_mine.activities.vip.presenter.VipCenterPresenter
import cn.calromex.module_mine.databinding.ActivityVipCenterBinding
import cn.calromex.yz_base.bean.user.MemberPersonBean
import cn.calromex.yz_base.mvp.BaseMvpActivity
import java.util.ArrayList

@Route(path = ArouterPath.ACTIVITY_VIP_CENTER)
class VipCenterActivity :
    BaseMvpActivity<ActivityVipCenterBinding, VipCenterContract.View, VipCenterPresenter>(),
    VipCenterContract.View, TeamPersonAdapter.OnMemberPersonClickListener {
    /**
     * Each call builds a new presenter; mPresenter is nullable, so the request in doBusiness is
     * skipped whenever it is null.
     */
    override fun createPresenter(): VipCenterPresenter = VipCenterPresenter()

    override fun initView() {
        binding.headView.setClick {
            onLeftImgClick {
                finish()
            }
        }
    }

    override fun doBusiness() {
        mPresenter?.getMemberCenterInfo()
    }

    override fun setTeamPersonNum(size: Int) {
        // The count is followed by a unit character, so a size of 3 shows as "3人".
        binding.teamPersonNum.text = "${size}人"
    }

    override fun noPerson() {
        // This hides the whole list container, and initRcv makes it visible again, so the two
        // calls cancel each other out whichever comes last.
        binding.personList.visibility = View.GONE
    }

    override fun initRcv(childList: ArrayList<MemberPersonBean>) {
        binding.personList.visibility = View.VISIBLE
        // Every initRcv call installs a new layout manager and adapter, replacing any earlier list
        // instead of updating it.
        binding.rcv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val adapter = TeamPersonAdapter(childList)
        // The activity registers itself, so a tapped row's bean reaches onMemberPersonClicked.
        adapter.onMemberPersonClickListener = this
        binding.rcv.adapter = adapter
    }

    override fun onMemberPersonClicked(memberPersonBean: MemberPersonBean) {
        MemberPersonInfoDialog(memberPersonBean).show(supportFragmentManager, "dialog")
    }

    /**
     * Clicks routed here do nothing.
     */
    override fun widgetClick(v: View) {

    }
}
