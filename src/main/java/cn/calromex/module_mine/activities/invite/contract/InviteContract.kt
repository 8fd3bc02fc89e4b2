/*
 * Declares the three roles of the invite screen: the model fetches share image records, the
 * presenter turns them into banner bitmaps and builds the share channels, and the view receives
 * both.
 */
package cn.calromex.module_mine.activities.invite.contract

import android.graphics.Bitmap

import cn.calromex.module_mine.activities.invite.ShareChannel
import cn.calromex.yz_base.bean.user.ShareImgBean
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

interface InviteContract {
    interface View : IBaseView {
        fun updateBanner(bitmap: Bitmap)
        fun updateRcv(channels: ArrayList<ShareChannel>)
    }
    interface Model : IBaseModel {
        fun getShareImgList(block: Callback<BaseResult<ArrayList<ShareImgBean>>>)
    }
    interface Presenter {
        fun buildChannel()
        fun getShareImgList()
    }
}
