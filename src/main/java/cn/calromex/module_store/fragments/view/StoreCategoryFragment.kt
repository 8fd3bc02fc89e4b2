/*
 * Shows a store's category tree as two vertical lists: one lists first-level categories and the
 * other shows the children of whichever one is selected. init builds both RecyclerViews around
 * list instances that later callbacks clear and refill in place, so init must run before the
 * presenter's result reaches updateStoreCategory. Picking a first-level entry moves the selection
 * flag and swaps the second-level contents. A third-level click opens the goods list route with
 * the category id and the host activity's storeId.
 */
package cn.calromex.module_store.fragments.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import cn.calromex.module_store.activities.view.StoreMainActivity
import cn.calromex.module_store.databinding.FragmentStoreCategoryBinding
import cn.calromex.module_store.fragments.StoreFirstCategoryAdapter
import cn.calromex.module_store.fragments.StoreSecondCategoryAdapter
import cn.calromex.module_store.fragments.contract.StoreCategoryContract
import cn.calromex.module_store.fragments.presenter.StoreCategoryPresenter
import cn.calromex.yz_base.bean.category.CategoryBean
import cn.calromex.yz_base.mvp.BaseMvpFragment
import cn.calromex.yz_base.util.DimensionUtil
import cn.calromex.yz_base.widget.RecyclerViewSpacesItemDecoration

import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/store/storeCategoryFragment")
class StoreCategoryFragment :
    BaseMvpFragment<FragmentStoreCategoryBinding, StoreCategoryContract.View, StoreCategoryPresenter>(),
    StoreCategoryContract.View, StoreFirstCategoryAdapter.OnStoreFirstCategorySelectListener,
    StoreSecondCategoryAdapter.OnThirdCategoryClickListener {

    /** 店铺一级分类 */
    private lateinit var firstCategoryAdapter: StoreFirstCategoryAdapter
    /**
     * This is the same instance passed to firstCategoryAdapter, so filling it in place is what the
     * adapter displays.
     */
    private lateinit var firstCategories: ArrayList<CategoryBean>

    /** 店铺二级分类 */
    private lateinit var secondCategoryAdapter: StoreSecondCategoryAdapter
    /**
     * This is shared with secondCategoryAdapter in the same way and holds the childList of the
     * selected first-level category.
     */
    private lateinit var secondCategories: ArrayList<CategoryBean>

    override fun createPresenter(): StoreCategoryPresenter {
        return StoreCategoryPresenter()
    }

    override fun widgetClick(view: View) {

    }

    override fun init() {
        // 初始化一级分类rcv
        firstCategories = ArrayList()
        binding.storeFirstCategory.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        firstCategoryAdapter = StoreFirstCategoryAdapter(firstCategories)
        // The fragment receives selection events itself and handles them in
        // onFirstCategorySelected.
        firstCategoryAdapter.onFirstCategorySelectListener = this
        binding.storeFirstCategory.adapter = firstCategoryAdapter
        initSecondRcv()
    }

    /**
     * 初始化二级分类rcv
     */
    private fun initSecondRcv() {
        secondCategories = ArrayList()
        binding.storeSecondaryCategory.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        secondCategoryAdapter = StoreSecondCategoryAdapter(secondCategories)
        // This guard keeps a repeat call on the same RecyclerView from stacking a second spacing
        // decoration.
        if (binding.storeSecondaryCategory.itemDecorationCount == 0) {
            binding.storeSecondaryCategory.addItemDecoration(
                RecyclerViewSpacesItemDecoration(
                    hashMapOf(
                        "top_item_decoration" to DimensionUtil.dp2px(
                            requireContext(), 20f
                        ),
                        "bottom_decoration" to DimensionUtil.dp2px(
                            requireContext(), 25f
                        )
                    )
                )
            )
        }
        secondCategoryAdapter.onThirdCategoryClickListener = this
        binding.storeSecondaryCategory.adapter = secondCategoryAdapter
    }

    override fun loadNet() {
        // The host must be StoreMainActivity, because the cast throws ClassCastException
        // otherwise; its storeId picks which store's categories are requested.
        mPresenter?.getStoreCategory((activity as StoreMainActivity).storeId)
    }

    /**
     * 获取店铺的一级分类回调
     */
    override fun updateStoreCategory(it: ArrayList<CategoryBean>) {
        // 设置第一个为选中一级分类 (an empty list leaves both levels empty)
        it.firstOrNull()?.isSelected = true
        // The list is refilled in place because it is the same instance handed to the adapter in init.
        firstCategories.clear()
        firstCategories.addAll(it)
        firstCategoryAdapter.notifyDataSetChanged()
        // 切换二级分类所属的一级分类
        secondCategories.clear()
        // This mirrors the first-level selection: it shows the first entry's children, or nothing
        // when the list is empty or that entry's childList is null.
        secondCategories.addAll(
            it.firstOrNull()?.childList ?: arrayListOf()
        )
        secondCategoryAdapter.notifyDataSetChanged()

    }

    /*************************************一级分类选择回调*******************************************/
    override fun onFirstCategorySelected(categoryBean: CategoryBean) {
        // 更新当前的选中状态
        for (i in firstCategoryAdapter.mDatas) {
            // Every flag is cleared first so only the tapped entry stays selected; for example,
            // tapping the third of three entries leaves the flags false, false, true.
            i.isSelected = false
        }
        categoryBean.isSelected = true
        firstCategoryAdapter.notifyDataSetChanged()
        // 切换二级分类所属的一级分类
        secondCategories.clear()
        // The list is replaced, not appended to, so the second level never mixes children of two
        // parents.
        secondCategories.addAll(
            categoryBean.childList
        )
        secondCategoryAdapter.notifyDataSetChanged()
    }

    /*************************************二级分类选择回调*******************************************/

    /**
     * 三级分类点击回调，跳转到商品列表
     */
    override fun onThirdCategoryClicked(categoryId: Int) {
        // This passes the clicked categoryId with the host's storeId, so the same
        // StoreMainActivity cast precondition as in loadNet applies here.
        ARouter.getInstance().build("/shopping/goodsList").with(
            bundleOf("categoryId" to categoryId, "storeId" to ((activity as StoreMainActivity).storeId))
        ).navigation()
    }

}
