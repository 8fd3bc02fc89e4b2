/*
 * Drives the paged goods list and add-to-cart for one store. Each page request builds a query map,
 * and the success handler decides by page index whether the view replaces or appends items, then
 * sets load-more from the response. A null store id instead shows an error toast and closes the
 * screen.
 */
package cn.calromex.module_store.fragments.presenter

import cn.calromex.module_store.fragments.contract.StoreGoodsContract
import cn.calromex.module_store.fragments.model.StoreGoodsModel
import cn.calromex.yz_base.mvp.BasePresenter

class StoreGoodsPresenter :BasePresenter<StoreGoodsContract.View,StoreGoodsContract.Model>(),
    StoreGoodsContract.Presenter {

    override fun createModel(): StoreGoodsContract.Model {
        return StoreGoodsModel()
    }

    override fun getStoreAllGoods(storeId: Int?, sort: Int,pageIndex: Int) {
        storeId?.also {
            val map = HashMap<String,Any>()
            map["storeId"] = it
            map["sort"] = sort
            map["pageIndex"] = pageIndex
            // Page size is fixed at 12 items per request.
            map["pageSize"] = 12
            mModel?.getGoodsList(map, initCallBack {
                onSuccess {list ->
                    list?.let {_list->
                        if (pageIndex == 1){
                            getView()?.updateGoodsList(_list.list)
                        }else{
                            getView()?.addGoodsList(_list.list)
                        }
                        getView()?.setEnableLoadMore(_list.nextPage)
                    }
                }
                // On failure load-more stays enabled only past the first page: a failed page 2
                // keeps it on, a failed page 1 turns it off.
                onFail { _, _ -> getView()?.setEnableLoadMore(pageIndex > 1) }
            })
        }?: run {
            getView()?.toast("店铺信息错误")
            getView()?.finishActivity()
        }
    }

    override fun addCart(skuId: Int) {
        mModel?.addCart(skuId, initCallBack {
            onSuccess {
                // Only success is handled here; failures get no extra handling in this method.
                getView()?.toast("添加成功")
            }
        })
    }
}
