/*
 * Loads bank cards and balance records for the view. Each method asks YuEModel for data and, on
 * success, turns the response into one view call. A null response leads to no view call, and an
 * empty card list gets its own view call.
 */
package cn.calromex.module_mine.activities.main.presenter

import cn.calromex.module_mine.activities.main.contract.YuEContract
import cn.calromex.module_mine.activities.main.model.YuEModel
import cn.calromex.yz_base.bean.bank.BankCardBean
import cn.calromex.yz_base.bean.integral.DetailListItemBean
import cn.calromex.yz_base.bean.integral.DetailMonthItemBean
import cn.calromex.yz_base.mvp.BasePresenter

import java.util.ArrayList
import java.util.HashMap

class YuEPresenter : BasePresenter<YuEContract.View, YuEContract.Model>(), YuEContract.Presenter {
    override fun getBankCards() {
        mModel?.getBankCards(initCallBack {
            onSuccess {
                it?.let {
                    // An empty list shows the empty state. Otherwise only the last card is shown,
                    // so three cards show the third.
                    if (0 == it.size) view?.emptyBankCards() else view?.showTheLastCard(it.last())
                }
            }
        })
    }

    override fun createModel(): YuEContract.Model? = YuEModel()

    override fun getBalanceDetail(systemTime: String) {
        val map = HashMap<String, Any>()
        // The first page is always requested, and systemTime is sent exactly as received.
        map["pageIndex"] = 1
        map["time"] = systemTime

        mModel?.getBalanceDetail(map, initCallBack {
            onSuccess {
                it?.let {
                    // Flatten every month's history into a single list for the RecyclerView
                    val rcvData = ArrayList<DetailListItemBean>()
                    rcvData.clear()

                    // Months keep their order, so months with 2 and 3 records give a five-item
                    // list.
                    it.forEach { rcvData.addAll(it.hisList) }

                    view?.updateRcv(rcvData)
                }
            }
        })
    }
}
