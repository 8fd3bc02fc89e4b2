/*
 * Defines the two-level category contract. The Presenter asks the Model for the first-level
 * categories, then for the children of a chosen CategoryBean. The View shows each list and marks
 * which first-level entry is selected.
 */
package cn.calromex.module_category.fragment.contract

import cn.calromex.yz_base.bean.category.CategoryBean
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback

import java.util.ArrayList

interface CategoryContract {
    /**
     * updateFirstCategorySelected accepts null, while the list updates expect non-null lists.
     */
    interface View : IBaseView {
        /**
         * 更新第一级标签
         */
        fun updateFirstCategory(categorys: ArrayList<CategoryBean>)

        /**
         * 初始化轮播图
         */
        fun initBannerData()

        /**
         * 更新一级标签选中状态
         */
        fun updateFirstCategorySelected(categoryBean: CategoryBean?)

        /**
         * 更新第二级标签
         */
        fun updateSecondCategory(list: ArrayList<CategoryBean>)

        /**
         * 更新二级轮播图
         */
        fun updateSecondCategoryBanner(categoryBean: CategoryBean)
    }

    /**
     * Both methods deliver an ArrayList of CategoryBean through the callback; getCategory asks for
     * the entries under the given bean.
     */
    interface Model : IBaseModel {
        /**
         *  拿到第一级别的分类
         */
        fun getFirstCategory(block: Callback<BaseResult<ArrayList<CategoryBean>>>)

        /**
         * 拿到第二级别的分类
         */
        fun getCategory(categoryBean: CategoryBean, block: Callback<BaseResult<ArrayList<CategoryBean>>>)
    }

    interface Presenter {
        /**
         * 拿到第一级标签
         */
        fun getFirstCategory()

        /**
         * 拿到第二级别的标签
         */
        fun getCategory(categoryBean: CategoryBean)
    }
}
