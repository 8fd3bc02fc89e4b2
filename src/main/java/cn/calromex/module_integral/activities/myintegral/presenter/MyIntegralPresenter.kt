/*
 * Requests the user's integral info and splits the single response across the view. The presenter
 * decides for each list whether to show it, then sets the integral value.
 */
package cn.calromex.module_integral.activities.myintegral.presenter

import cn.calromex.module_integral.activities.myintegral.contract.MyIntegralContract
import cn.calromex.module_integral.activities.myintegral.model.MyIntegralModel
import cn.calromex.yz_base.mvp.BasePresenter

class MyIntegralPresenter : BasePresenter<MyIntegralContract.View, MyIntegralContract.Model>(),
    MyIntegralContract.Presenter {

    override fun createModel(): MyIntegralContract.Model? {
        return MyIntegralModel()
    }

    override fun getMyIntegralInfo() {
        mModel?.getMyIntegralInfo(initCallBack {
            onSuccess { info ->
                info?.apply {
                    if (orderList.size > 0){
                        view?.initOrderRcv(orderList)
                    }else{
                        view?.goneOrderLl()
                    }
                    // There is no else branch here: an empty goods list leaves the activity list
                    // untouched, whereas an empty order list is hidden.
                    if (goodsList.size > 0){
                        view?.initActivityRcv(goodsList)
                    }
                    // Set on every successful non-null response, whatever the size of either list.
                    view?.setIntegralNum(userIntegral)
                }
            }
        })
    }
}
