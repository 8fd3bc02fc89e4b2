/*
 * Sets out loading balance history and bank cards for the points and balance screen. The presenter
 * takes a systemTime string, while the model expects a parameter map, so the presenter builds that
 * map. The model returns month groups, but the view takes a flat list of items. For cards, the
 * model returns a list, and the view has two calls: emptyBankCards, or showTheLastCard with a
 * single card.
 */
package cn.calromex.module_mine.activities.main.contract

import cn.calromex.yz_base.bean.bank.BankCardBean
import cn.calromex.yz_base.bean.integral.DetailListItemBean
import cn.calromex.yz_base.bean.integral.DetailMonthItemBean
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

/**
 * Des: 积分 / 余额流水契约类
 */
interface YuEContract {

    interface View : IBaseView {
        fun updateRcv(historys: ArrayList<DetailListItemBean>)
        fun emptyBankCards()
        fun showTheLastCard(backCard: BankCardBean)
    }

    interface Presenter {
        fun getBalanceDetail(systemTime: String)
        fun getBankCards()
    }

    interface Model : IBaseModel {

        fun getBalanceDetail(map: HashMap<String, Any>, block: Callback<BaseResult<ArrayList<DetailMonthItemBean>>>)
        fun getBankCards(block: Callback<BaseResult<ArrayList<BankCardBean>>>)

    }
}
