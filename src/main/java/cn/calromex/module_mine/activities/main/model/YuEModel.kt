/*
 * Fetches the bank card list and the balance record list through the shared Retrofit service. Each
 * call is asynchronous, and its result goes to the callback the caller passes in.
 */
package cn.calromex.module_mine.activities.main.model

import cn.calromex.module_mine.activities.main.contract.YuEContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.bank.BankCardBean
import cn.calromex.yz_base.bean.integral.DetailMonthItemBean
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

import java.util.ArrayList
import java.util.HashMap

class YuEModel : BaseModel(), YuEContract.Model {
    override fun getBankCards(block: Callback<BaseResult<ArrayList<BankCardBean>>>) {
        BaseRetrofit.retrofit.getBankCards().enqueue(block)
    }

    /**
     * The map becomes the request for the record list as given. YuEPresenter fills it with
     * pageIndex and time.
     */
    override fun getBalanceDetail(map: HashMap<String, Any>, block: Callback<BaseResult<ArrayList<DetailMonthItemBean>>>) {
        BaseRetrofit.retrofit.getRecordList(map).enqueue(block)
    }

}
