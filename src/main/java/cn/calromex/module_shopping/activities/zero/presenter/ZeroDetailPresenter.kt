/*
 * Sends a zero-price purchase application through the model. When the callback reports success, it
 * shows a toast and closes the view's screen. No onFail block is given here.
 */
package cn.calromex.module_shopping.activities.zero.presenter

import cn.calromex.module_shopping.activities.zero.contract.ZeroDetailContract
import cn.calromex.module_shopping.activities.zero.model.ZeroDetailModel
import cn.calromex.yz_base.bean.request.goods.RequestZeroApply
import cn.calromex.yz_base.mvp.BasePresenter

class ZeroDetailPresenter : BasePresenter<ZeroDetailContract.View, ZeroDetailContract.Model>(),
    ZeroDetailContract.Presenter {

    override fun createModel(): ZeroDetailContract.Model {
        return ZeroDetailModel()
    }

    /**
     * The toast and finish run only inside onSuccess, so the detail screen stays open when the
     * request does not succeed.
     */
    override fun applyZeroBuy(requestZeroApply: RequestZeroApply) {
        mModel?.applyZeroBuy(requestZeroApply, initCallBack<Any> {
            onSuccess {
                view?.toast("申请成功")
                view?.finishActivity()
            }
        })
    }
}
