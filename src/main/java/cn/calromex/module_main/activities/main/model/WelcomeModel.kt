/*
 * Fetches update information from the shared Retrofit service asynchronously, delivering the
 * BaseResult to the given Callback unchanged.
 */
package cn.calromex.module_main.activities.main.model

import cn.calromex.module_main.activities.main.contract.WelcomeContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.system.UpdateInfoBean
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

class WelcomeModel : BaseModel(), WelcomeContract.Model {

    override fun getUpdateInfo(blick: Callback<BaseResult<UpdateInfoBean>>) {
        BaseRetrofit.retrofit.getUpdateInfo().enqueue(blick)
    }
}
