/*
 * Fetches hot keywords by enqueuing the BaseRetrofit service call asynchronously with the caller's
 * callback. Parsing and handling of the result are left to that callback.
 */
package cn.calromex.module_main.activities.sreach.model

import cn.calromex.module_main.activities.sreach.contract.SreachContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.search.SearchHotKeywordBean
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

class SreachModel:BaseModel(),SreachContract.Model{
    override fun getHotKeyword(block: Callback<BaseResult<ArrayList<SearchHotKeywordBean>>>) {
        BaseRetrofit.retrofit.getHotKeyword().enqueue(block)
    }

}
