/*
 * Store main page: it reads the store id from the launch bundle, builds three routed fragments in
 * a tabbed pager that each get that id, and wires the header and follow button to navigation and
 * the presenter. doBusiness asks the presenter for store details, which come back through the View
 * setters that fill the header. Tab icons switch between normal and selected drawables as the
 * selection moves.
 */
package cn.calromex.module_store.activities.view

import com.alibaba.android.arouter.facade.annotation.Route
import cn.calromex.yz_base.arouter.ArouterPath
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import cn.calromex.module_store.R
import cn.calromex.module_store.activities.contract.StoreMainContract
import cn.calromex.module_store.activities.presenter.StoreMainPresenter
import cn.calromex.module_store.adapter.FragmentAdapter
import cn.calromex.module_store.databinding.ActivityStoreMainBinding
import cn.calromex.yz_base.mvp.BaseMvpActivity
import cn.calromex.yz_base.util.ConstUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout

@Route(path = ArouterPath.ACTIVITY_STORE_MAIN)
class StoreMainActivity : BaseMvpActivity<ActivityStoreMainBinding, StoreMainContract.View, StoreMainPresenter>(),
    StoreMainContract.View{

    /**
     * Stays null only if no bundle is given.
     */
    var storeId: Int? = null

    /**
     * Tab titles indexed by tab position; their order must match the fragment order in
     * initViewpager.
     */
    val array: ArrayList<String> = arrayListOf("首页","分类","店铺信息")


    override fun initParms(bundle: Bundle?) {
        // getInt with default 0 gives 0 for a missing key, not null, so the presenter's null
        // checks catch only a missing bundle.
        storeId = bundle?.getInt("storeId", 0)
    }
    override fun createPresenter() = StoreMainPresenter()

    override fun initView() {
        binding.headView.setClick {
            onLeftImgClick {  finish() }
            onRightImgClick { ARouter.getInstance().build("/main/messageManager").navigation()  }
            // Search gets the store id under the same key the fragments use.
            onSearchClick { ARouter.getInstance().build("/main/sreachActivity").with(bundleOf("storeId" to storeId)).navigation() }
        }

        // Fragments get storeId as it is now; later changes to the field do not reach their
        // arguments.
        initViewpager(storeId)

        binding.focusStore.setOnClickListener {
            mPresenter?.focusStore(storeId)
        }
    }

    override fun doBusiness() {
        mPresenter?.getStoreInfo(storeId)
    }

    override fun widgetClick(v: View) {

    }

    private fun initViewpager(storeId: Int?) {
        val bundle = bundleOf("storeId" to storeId)
        val fragments = ArrayList<Fragment>()
        // Each route must resolve to a Fragment or the cast throws; the order of adds sets the tab
        // order.
        fragments.add(ARouter.getInstance().build("/store/storeGoodsFragment").with(bundle).navigation() as Fragment)
        fragments.add(ARouter.getInstance().build("/store/storeCategoryFragment").with(bundle).navigation() as Fragment)
        fragments.add(ARouter.getInstance().build("/store/storeInfoFragment").with(bundle).navigation() as Fragment)
        // With this behaviour only the visible page reaches the resumed state.
        binding.viewpager.adapter = FragmentAdapter(fragments, supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        // A limit of 3 with three pages keeps every page alive as the user swipes.
        binding.viewpager.offscreenPageLimit = fragments.size
        // This creates one tab per adapter page; initTablayout must run after it, or tabCount is
        // 0.
        binding.tb.setupWithViewPager(binding.viewpager)
        initTablayout()
    }

    private fun initTablayout() {
        val count = binding.tb.tabCount
        if (count > 0) {
            for (i in 0..(count-1)){
                val tab = binding.tb.getTabAt(i)
                val view = View.inflate(this, R.layout.layout_main_tab_item, null)
                val iv =  view.findViewById<ImageView>(R.id.iv_main_tabitem)
                val tv = view.findViewById<TextView>(R.id.tv_main_tabitem)
                when(i) {
                    0 -> {
                        iv.setImageResource(R.drawable.store_item_home_selected)
                        // select() runs before the listener below is added, so the selected icon
                        // for tab 0 is set by hand above.
                        tab!!.select()
                    }
                    1 -> iv.setImageResource(R.drawable.store_item_category_normal)
                    2 -> iv.setImageResource(R.drawable.store_item_store_info_normal)
                }
                // array has three titles; a fourth tab would throw here.
                tv.text = array[i]
                tab!!.customView = view
            }
        }
        // Each callback finds the tab's custom view set above; a tab without one makes the !!
        // throw.
        binding.tb.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabReselected(p0: TabLayout.Tab?) {}

            override fun onTabUnselected(p0: TabLayout.Tab?) {
                val view = p0!!.customView
                val iv =  view!!.findViewById<ImageView>(R.id.iv_main_tabitem)
                when(p0.position) {
                    0 -> iv.setImageResource(R.drawable.store_item_home_normal)
                    1 -> iv.setImageResource(R.drawable.store_item_category_normal)
                    2 -> iv.setImageResource(R.drawable.store_item_store_info_normal)
                }
            }

            override fun onTabSelected(p0: TabLayout.Tab?) {
                val view = p0!!.customView
                val iv =  view!!.findViewById<ImageView>(R.id.iv_main_tabitem)
                when(p0.position) {
                    0 -> iv.setImageResource(R.drawable.store_item_home_selected)
                    1 -> iv.setImageResource(R.drawable.store_item_category_selected)
                    2 -> iv.setImageResource(R.drawable.store_item_store_info_selected)
                }
            }
        })
    }

    override fun changeFocusStatus(it: Boolean) {
        // Chooses the followed or the not-followed icon.
        binding.focusStore.setImageResource(if (it) R.drawable.store_is_follow else R.drawable.store_follow)
    }

    override fun setStoreName(storeName: String) {
        binding.storeName.text = storeName
    }

    override fun setStoreImg(avatar: String) {
        // Glide loads the image asynchronously from the path that ConstUtil.getUserAvatar builds
        // from the avatar string.
        Glide.with(this)
            .load(ConstUtil.getUserAvatar(avatar))
            .into(binding.storeImg)
    }

    override fun setStoreFansNum(num: Int) {
        // For example, 12 is shown as "12人已关注".
        binding.storeFansNum.text = "${num}人已关注"
    }

}
