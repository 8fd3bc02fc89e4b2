/*
 * Builds the app's main screen, with five fragments looked up by ARouter path, paged in a
 * ViewPager that is linked to a TabLayout. Each tab gets a custom icon-and-label view, and a tab
 * listener swaps its icon between selected and normal drawables. The page can be changed from
 * outside through the "position" extra of a new intent or through onMainPageChanged. At start,
 * user info is fetched only when the presenter reports a login. Two back presses within 3000 ms
 * close the screen.
 */
package cn.calromex.module_main.activities.main.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import cn.calromex.module_main.R
import cn.calromex.module_main.activities.main.contract.MainContract
import cn.calromex.module_main.activities.main.presenter.MainPresenter
import cn.calromex.module_main.databinding.ActivityMainBinding
import cn.calromex.module_main.main.adapter.FragmentAdapter
import cn.calromex.yz_base.ModuleApplication
import cn.calromex.yz_base.callback.OnMainPageChangeListener
import cn.calromex.yz_base.mvp.BaseMvpActivity
import cn.calromex.yz_base.util.SharedUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout

@Route(path = "/main/mainActivity")
class MainActivity : BaseMvpActivity<ActivityMainBinding, MainContract.View, MainPresenter>(),
        MainContract.View, OnMainPageChangeListener {
    /**
     * Time in milliseconds of the last back press that showed the toast. Starting at 0 makes the
     * first press always show the toast.
     */
    var exitTime: Long = 0
    /**
     * Tab labels, indexed by tab position. They must match the fragment order in initViewpager and
     * have one entry per tab, since initTablayout reads array[i] for every tab.
     */
    val array: ArrayList<String> = arrayListOf("首页", "分类", "积分商城", "购物车", "我的")
    override fun createPresenter(): MainPresenter {
        return MainPresenter()
    }

    override fun initView() {
        initViewpager()
    }

    override fun doBusiness() {
        if(mPresenter?.isLogin() == true){
            mPresenter?.getUserInfo()
        }
    }

    /**
     * Switches page when the activity is reused with a new intent. A missing "position" key gives
     * 0, the first page. An intent without extras leaves the page unchanged.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val currentItem: Int = binding.viewpager.currentItem
        if(intent?.extras != null){
            val position = intent.extras!!.getInt("position", 0)
            binding.viewpager.setCurrentItem(position)
        }
    }

    /**
     * The order of this list sets the tab order, and both when blocks in initTablayout assume it
     * (0 home through 4 mine). Each route must resolve to a Fragment, or the cast throws.
     */
    private fun initViewpager(){
        val homeFragment = ARouter.getInstance().build("/home/homeFragment").navigation() as Fragment
        val categoryFragment = ARouter.getInstance().build("/category/categoryFragment").navigation() as Fragment
        val integralFragment = ARouter.getInstance().build("/integral/marketFragment").navigation() as Fragment
        val cartFragment = ARouter.getInstance().build("/cart/cartFragment").navigation() as Fragment
        val mineFragment = ARouter.getInstance().build("/mine/mineFragment").navigation() as Fragment
        val fragments: ArrayList<Fragment> = arrayListOf(homeFragment, categoryFragment, integralFragment, cartFragment, mineFragment)
        // With this behavior only the visible page is resumed; the other pages stay in the started
        // state.
        binding.viewpager.adapter = FragmentAdapter(fragments, supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        // With five pages, a limit of 4 keeps every page alive, so switching tabs never recreates
        // a fragment.
        binding.viewpager.offscreenPageLimit = 4
        // This creates one tab per adapter page, so it must run before initTablayout, which reads
        // tabCount.
        binding.tb.setupWithViewPager(binding.viewpager)
        initTablayout()
    }

    private fun initTablayout(){
        val count = binding.tb.tabCount
        if(count > 0){
            for (i in 0 until count){
                val tabAt = binding.tb.getTabAt(i)
                val contentView = View.inflate(this, R.layout.layout_main_tab_item, null)
                val iv_main_tabitem = contentView.findViewById<ImageView>(R.id.iv_main_tabitem)
                val tv_main_tabitem = contentView.findViewById<TextView>(R.id.tv_main_tabitem)
                when(i){
                    0 -> {
                        // The listener is only added further down, so selecting tab 0 here does
                        // not fire it. The selected home icon therefore has to be set by hand.
                        tabAt!!.select()
                        iv_main_tabitem.setImageResource(R.drawable.tab_item_home_selected)
                    }
                    1 -> {
                        iv_main_tabitem.setImageResource(R.drawable.tab_item_category_normal)
                    }
                    2 -> {
                        iv_main_tabitem.setImageResource(R.drawable.tab_item_integral_normal)
                    }
                    3 -> {
                        iv_main_tabitem.setImageResource(R.drawable.tab_item_cart_normal)
                    }
                    4 -> {
                        iv_main_tabitem.setImageResource(R.drawable.tab_item_mine_normal)
                    }
                }
                tv_main_tabitem.text = array[i]
                tabAt!!.customView = contentView
            }
        }
        // This is registered after every tab has its custom view, because each callback
        // dereferences tab.customView with !!.
        binding.tb.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                val position = tab!!.position
                val contentView = tab.customView
                val iv_main_tabitem = contentView!!.findViewById<ImageView>(R.id.iv_main_tabitem)
                when(position){
                    0 -> {
                        iv_main_tabitem.setImageResource(R.drawable.tab_item_home_selected)
                    }
                    1 -> {
                        iv_main_tabitem.setImageResource(R.drawable.tab_item_category_selected)
                    }
                    2 -> {
                        iv_main_tabitem.setImageResource(R.drawable.tab_item_integral_selected)
                    }
                    3 -> {
                        iv_main_tabitem.setImageResource(R.drawable.tab_item_cart_selected)
                    }
                    4 -> {
                        iv_main_tabitem.setImageResource(R.drawable.tab_item_mine_selected)
                    }
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val position = tab!!.position
                val contentView = tab.customView
                val iv_main_tabitem = contentView!!.findViewById<ImageView>(R.id.iv_main_tabitem)
                when(position){
                    0 -> {
                        iv_main_tabitem.setImageResource(R.drawable.tab_item_home_normal)
                    }
                    1 -> {
                        iv_main_tabitem.setImageResource(R.drawable.tab_item_category_normal)
                    }
                    2 -> {
                        iv_main_tabitem.setImageResource(R.drawable.tab_item_integral_normal)
                    }
                    3 -> {
                        iv_main_tabitem.setImageResource(R.drawable.tab_item_cart_normal)
                    }
                    4 -> {
                        iv_main_tabitem.setImageResource(R.drawable.tab_item_mine_normal)
                    }
                }
            }
        })
    }

    override fun widgetClick(v: View) {
    }

    /**
     * Handles back presses as a double press. Example: with exitTime 0, a press at t=10000 shows
     * the toast and stores 10000. A press at 12000 (2000 ms later) finishes the activity, while
     * one at 14000 would show the toast again. Returning true consumes the key either way.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if(keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN){
            if (System.currentTimeMillis() - exitTime > 3000){
                Toast.makeText(this@MainActivity, "再次返回退出", Toast.LENGTH_SHORT).show()
                exitTime = System.currentTimeMillis()
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Lets other pages change tabs. Because the pager drives tab selection, the tab icons update
     * through the listener.
     */
    override fun onMainPageChanged(position: Int) {
        binding.viewpager.setCurrentItem(position)
    }

    /**
     * Clears the stored login data and the cached user info.
     */
    override fun unLogin() {
        SharedUtil.logoutShared(ModuleApplication.context!!)
        ModuleApplication._userinfo = null
    }
}
