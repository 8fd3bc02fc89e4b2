/*
 * Requests the share image list through the shared Retrofit service; enqueue runs the call
 * asynchronously and delivers the response or failure only through the given callback.
 */
package cn.calromex.module_mine.activities.invite.model

import cn.calromex.module_mine.activities.invite.contract.InviteContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.user.ShareImgBean
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

class InviteModel : BaseModel(), InviteContract.Model {
    override fun getShareImgList(block: Callback<BaseResult<ArrayList<ShareImgBean>>>) {
        BaseRetrofit.retrofit.getShareImgList().enqueue(block)
    }
}
