/*
 * Turns list and cart requests from the view into model calls and routes the callback results back
 * to the view, which may be gone by then, so every view call is null-safe.
 */
package cn.calromex.module_shopping.activities.seckill.presenter

import cn.calromex.module_shopping.activities.seckill.contract.SeckillContract
import cn.calromex.module_shopping.activities.seckill.model.SeckillModel
import cn.calromex.yz_base.mvp.BasePresenter

class SeckillPresenter :
    BasePresenter<SeckillContract.View, SeckillContract.Model>(),
    SeckillContract.Presenter {

    override fun createModel(): SeckillContract.Model = SeckillModel()

    override fun getSeckillList(pageIndex: Int) {
        mModel?.getSeckillList(
            pageIndex,
            initCallBack {
                onSuccess {
                    it?.let {
                        view?.also { v ->
                            // the first page replaces the list, later pages append to it
                            if (pageIndex == 1) v.updateSeckillList(it.list)
                            else v.addSeckillList(it.list)
                            v.setEnableLoadMore(it.nextPage)
                        }
                    }
                }
                // Failure on page 1 disables loading more, while failure on a later page leaves it
                // enabled for a retry; the view also stops its spinners here.
                onFail { _, _ -> view?.setEnableLoadMore(pageIndex > 1) }
            })
    }

    override fun addCart(skuId: Int) {
        // The quantity is always 1.
        mModel?.addCart(skuId, 1, initCallBack {
            onSuccess {
                view?.toast("添加成功")
            }
        })
    }
}
