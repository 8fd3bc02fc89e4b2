/*
 * Fetches category lists through getClassifyList on the shared Retrofit service, enqueueing each
 * call so that results arrive through the Callback.
 */
package cn.calromex.module_category.fragment.model

import cn.calromex.module_category.fragment.contract.CategoryContract
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.bean.category.CategoryBean
import cn.calromex.yz_base.mvp.BaseModel
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

import java.util.ArrayList

class CategoryModel : BaseModel(), CategoryContract.Model {
    /**
     * A null argument requests the first level; getCategory uses the same endpoint with the
     * parent's categoryId.
     */
    override fun getFirstCategory(block: Callback<BaseResult<ArrayList<CategoryBean>>>) {
        return BaseRetrofit.retrofit.getClassifyList(null).enqueue(block)
    }

    override fun getCategory(categoryBean: CategoryBean, block: Callback<BaseResult<ArrayList<CategoryBean>>>) {
        return BaseRetrofit.retrofit.getClassifyList(categoryBean.categoryId).enqueue(block)
    }
}
