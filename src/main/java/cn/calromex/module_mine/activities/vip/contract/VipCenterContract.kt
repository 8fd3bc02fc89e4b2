/*
 * Declares the view, presenter and model roles of the VIP center screen. The model fetches
 * member-center data through a callback. The presenter requests it. The view gets the team member
 * count, then either the member list or an empty state.
 */
package cn.calromex.module_mine.activities.vip.contract

import cn.calromex.yz_base.bean.user.MemberCenterResult
import cn.calromex.yz_base.bean.user.MemberPersonBean
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

import java.util.ArrayList

interface VipCenterContract {
    interface View : IBaseView {
        fun initRcv(childList: ArrayList<MemberPersonBean>)
        fun noPerson()
        fun setTeamPersonNum(size: Int)
    }

    interface Presenter {
        fun getMemberCenterInfo()
    }

    interface Model : IBaseModel {
        fun getMemberCenterInfo(block: Callback<BaseResult<MemberCenterResult?>>)
    }
}
