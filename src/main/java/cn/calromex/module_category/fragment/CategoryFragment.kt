/*
 * Shows a two-level category browser: a left list of first-level categories and, on the right, a
 * banner carousel, up to two recommend images and a list of second-level categories. loadNet asks
 * the presenter for the first level, and updateFirstCategory and updateSecondCategory receive the
 * lists to show. Choosing a first-level item, either the default first one or a tapped one,
 * refreshes the right-hand banners from that item and asks the presenter for its children. Each
 * list is a fragment-owned ArrayList shared with its adapter, so it is updated in place and then
 * the adapter is notified.
 */
package cn.calromex.module_category.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import cn.calromex.module_category.adapter.CategoryBannerAdapter
import cn.calromex.module_category.adapter.FirstCategoryAdapter
import cn.calromex.module_category.adapter.SecondCategoryAdapter
import cn.calromex.module_category.databinding.FragmentCategoryBinding
import cn.calromex.module_category.fragment.contract.CategoryContract
import cn.calromex.module_category.fragment.presenter.CategoryPresenter
import cn.calromex.yz_base.arouter.BannerTransitions
import cn.calromex.yz_base.bean.banneritem.ItemBean
import cn.calromex.yz_base.bean.category.CategoryBean
import cn.calromex.yz_base.mvp.BaseMvpFragment
import cn.calromex.yz_base.util.ConstUtil
import cn.calromex.yz_base.util.DimensionUtil
import cn.calromex.yz_base.util.SystemArgumentsUtil
import cn.calromex.yz_base.widget.RecyclerViewSpacesItemDecoration

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide

/**
 * Registered under this router path so it can be built by path instead of by class.
 */
@Route(path = "/category/categoryFragment")
class CategoryFragment : BaseMvpFragment<FragmentCategoryBinding, CategoryContract.View, CategoryPresenter>(),
    CategoryContract.View,
    FirstCategoryAdapter.OnFirstCategorySelectListener,
    SecondCategoryAdapter.OnThirdCategoryClickListener,
    CategoryBannerAdapter.OnCategoryBannerClickListener {

    /**
     * Handed to the adapter in init and afterwards only cleared and refilled, never replaced, so
     * the adapter keeps reading the same list.
     */
    lateinit var firstCategorys: ArrayList<CategoryBean>
    lateinit var firstCategoryAdapter: FirstCategoryAdapter

    lateinit var secondCategorys: ArrayList<CategoryBean>
    lateinit var secondCategoryAdapter: SecondCategoryAdapter

    lateinit var banners: ArrayList<ItemBean>
    lateinit var bannerAdapter: CategoryBannerAdapter

    /**
     * Every lateinit field is first assigned here or in the two helpers called below, so the
     * update methods must not run before init.
     */
    override fun init() {

        binding.headView.setClick {
            onLeftImgClick {
                ARouter.getInstance().build("/main/scanActivity").navigation()
            }
            onRightImgClick {
                ARouter.getInstance().build("/main/messageManager").navigation()
            }
            onSearchClick {
                ARouter.getInstance().build("/main/sreachActivity").navigation()
            }
        }

        // 1. 左侧列表加载
        firstCategorys = arrayListOf()
        binding.firstCategory.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        firstCategoryAdapter = FirstCategoryAdapter(firstCategorys).apply {
            setOnFirstCategorySelectListener(this@CategoryFragment)
        }
        binding.firstCategory.adapter = firstCategoryAdapter

        // 2.1右侧Banner加载
        initBannerData()
        // 2.1右侧RV加载
        initSecondRcv()

    }

    private fun initSecondRcv() {
        // 2.1右侧RV加载
        secondCategorys = arrayListOf()
        binding.secondaryCategory.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // Adds the 25dp bottom spacing only once, so calling this again on the same RecyclerView
        // does not stack spacings.
        if (binding.secondaryCategory.itemDecorationCount == 0) {
            val setOffsets = hashMapOf<String, Int>()
            setOffsets["bottom_decoration"] = DimensionUtil.dp2px(requireContext(), 25f)
            binding.secondaryCategory.addItemDecoration(RecyclerViewSpacesItemDecoration(setOffsets))
        }

        secondCategoryAdapter = SecondCategoryAdapter(secondCategorys).apply {
            this.setOnThirdCategoryClickListener(this@CategoryFragment)
        }
        binding.secondaryCategory.adapter = secondCategoryAdapter
    }

    /**
     * Only the first level is requested here; second-level data is requested for each selected
     * item.
     */
    override fun loadNet() {
        mPresenter?.getFirstCategory()
    }

    override fun createPresenter(): CategoryPresenter {
        return CategoryPresenter()
    }

    override fun updateFirstCategory(categorys: ArrayList<CategoryBean>) {
        firstCategorys.clear()
        // An empty list leaves the first level empty.
        if (categorys.isEmpty()) {
            firstCategoryAdapter.notifyDataSetChanged()
            return
        }
        // The first item becomes the default selection. With [A, B, C], A is flagged, A's banners
        // are shown and A's children are requested, all before the list is filled and redrawn.
        categorys[0].isSelected = true
        updateSecondCategoryBanner(categorys[0])
        mPresenter?.getCategory(categorys[0])
        firstCategorys.addAll(categorys)
        firstCategoryAdapter.notifyDataSetChanged()
    }

    override fun updateFirstCategorySelected(categoryBean: CategoryBean?) {
        // Clears every flag before setting the new one, so at most one item stays selected; a null
        // argument leaves none selected.
        for (item in firstCategorys) {
            if (item.isSelected) item.isSelected = false
        }
        categoryBean?.isSelected = true
        firstCategoryAdapter.notifyDataSetChanged()
    }

    override fun updateSecondCategory(it: ArrayList<CategoryBean>) {
        secondCategorys.clear()
        secondCategorys.addAll(it)
        secondCategoryAdapter.notifyDataSetChanged()
    }

    override fun initBannerData() {
        banners = arrayListOf()

        // Width is 70% of the screen minus 28dp, and height is a fixed fraction of the width. For
        // example, a 1000px screen with 28dp = 84px gives 616px wide and 212px high.
        val correctWdith = SystemArgumentsUtil.getScreenWidth(requireContext()) * 0.7 - DimensionUtil.dp2px(context, 28f)
        val layoutParams = binding.categoryBanner.layoutParams
        layoutParams.width = correctWdith.toInt()
        layoutParams.height = (correctWdith * 0.3448275862068966).toInt()
        binding.categoryBanner.layoutParams = layoutParams

        bannerAdapter = CategoryBannerAdapter(banners).apply {
            setOnCategoryBannerClickListener(this@CategoryFragment)
        }
        binding.categoryBanner.setAdapter(bannerAdapter)
    }

    override fun updateSecondCategoryBanner(categoryBean: CategoryBean) {
        banners.clear()
        banners.addAll(categoryBean.bannerList)
        // An empty banner list hides the carousel with GONE, so it takes no space.
        if (banners.isNotEmpty()) {
            binding.categoryBanner.visibility = View.VISIBLE
            bannerAdapter.notifyDataSetChanged()
        } else {
            binding.categoryBanner.visibility = View.GONE
        }

        // Only the first two recommend entries are used. None hides the whole row. One shows the
        // first image and makes the second INVISIBLE, so its space stays reserved. Two or more
        // show both.
        if (categoryBean.recommendBannerList.isNotEmpty()) {
            binding.recommendBannerLayout.visibility = View.VISIBLE
            Glide.with(requireContext()).load(ConstUtil.getUserAvatar(categoryBean.recommendBannerList[0].bannerUrl)).into(binding.recommendBannerOne)
            // The listener captures this categoryBean; a later selection sets a new listener.
            binding.recommendBannerOne.setOnClickListener {
                BannerTransitions.startActivity(categoryBean.recommendBannerList[0].paramData)
            }
            if (categoryBean.recommendBannerList.size > 1) {
                binding.recommendBannerTwo.visibility = View.VISIBLE
                Glide.with(requireContext()).load(ConstUtil.getUserAvatar(categoryBean.recommendBannerList[1].bannerUrl)).into(binding.recommendBannerTwo)
                binding.recommendBannerTwo.setOnClickListener {
                    BannerTransitions.startActivity(categoryBean.recommendBannerList[1].paramData)
                }
            } else {
                binding.recommendBannerTwo.visibility = View.INVISIBLE
            }
        } else {
            binding.recommendBannerLayout.visibility = View.GONE
        }
    }

    /**
     * Does the same refresh as the default selection in updateFirstCategory, but does not change
     * any isSelected flag here.
     */
    override fun onFirstCategorySelected(categoryBean: CategoryBean) {
        updateSecondCategoryBanner(categoryBean)
        mPresenter?.getCategory(categoryBean)
    }

    override fun onThirdCategoryClicked(categoryId: Int) {
        // Opens the goods list, passing the id under the key categoryId.
        ARouter.getInstance().build("/shopping/goodsList").with(bundleOf("categoryId" to categoryId)).navigation()
    }

    override fun onCategoryBannerClicked(banner: ItemBean) {
        // Uses the same paramData route as the recommend images.
        BannerTransitions.startActivity(banner.paramData)
    }

    override fun widgetClick(view: View) {

    }
}
