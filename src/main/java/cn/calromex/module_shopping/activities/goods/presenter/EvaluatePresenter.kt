/*
 * Loads comment pages through the model and routes each result to the view by page number.
 */
package cn.calromex.module_shopping.activities.goods.presenter

import cn.calromex.module_shopping.activities.goods.contract.EvaluateContract
import cn.calromex.module_shopping.activities.goods.model.EvaluateModel
import cn.calromex.yz_base.mvp.BasePresenter

class EvaluatePresenter : BasePresenter<EvaluateContract.View, EvaluateContract.Model>(),
    EvaluateContract.Presenter {
    override fun createModel(): EvaluateContract.Model = EvaluateModel()

    override fun getEvaluates(goodsId: Int, pageIndex: Int, type:Int?) {
        mModel?.getEvaluates(goodsId,pageIndex,type,initCallBack {
            onSuccess {
                it?.let {result->
                    if(pageIndex == 1){
                        view?.updateEvaluateRcv(result.list)
                    }else{
                        view?.addEvaluateRcv(result.list)
                    }
                    view?.setEnableLoadMore(result.nextPage)

                }
            }
            // A failed later page keeps load-more on, so a failure on page 3 gives true, while a
            // failed first page turns it off.
            onFail { _, _ -> view?.setEnableLoadMore(pageIndex > 1) }
        })
    }
}
