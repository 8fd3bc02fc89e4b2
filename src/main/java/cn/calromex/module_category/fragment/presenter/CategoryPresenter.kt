/*
 * Loads categories for its View: the first level on request, then the children of a chosen entry.
 * The View is updated only when a non-null list arrives.
 */
package cn.calromex.module_category.fragment.presenter

import cn.calromex.module_category.fragment.contract.CategoryContract
import cn.calromex.module_category.fragment.model.CategoryModel
import cn.calromex.yz_base.bean.category.CategoryBean
import cn.calromex.yz_base.mvp.BasePresenter

class CategoryPresenter : BasePresenter<CategoryContract.View, CategoryContract.Model>(), CategoryContract.Presenter {
    override fun getFirstCategory() {
        mModel?.getFirstCategory(initCallBack {
            onSuccess {
                it?.let {
                    view?.updateFirstCategory(it)
                }
            }
        })
    }

    override fun getCategory(categoryBean: CategoryBean) {
        // The selection is shown before the request is sent, so the highlight changes even if
        // loading the children fails.
        view?.updateFirstCategorySelected(categoryBean)
        mModel?.getCategory(categoryBean, initCallBack {
            onSuccess {
                it?.let {
                    view?.updateSecondCategory(it)
                }
            }
        })
    }


    override fun createModel(): CategoryContract.Model? {
        return CategoryModel()
    }

}
