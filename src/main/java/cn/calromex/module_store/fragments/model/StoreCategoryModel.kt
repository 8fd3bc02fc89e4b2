/*
 * Fetches a store's categories by calling getStoreClassify on the shared BaseRetrofit service and
 * enqueuing it, so the given callback runs later with the response.
 */
package cn.calromex.module_store.fragments.model

import cn.calromex.module_store.fragments.contract.StoreCategoryContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.category.CategoryBean
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

class StoreCategoryModel : BaseModel(),StoreCategoryContract.Model {
    override fun getStoreCategory(
        storeId: Int,
        block: Callback<BaseResult<ArrayList<CategoryBean>>>
    ) {
        BaseRetrofit.retrofit.getStoreClassify(storeId).enqueue(block)
    }
}
