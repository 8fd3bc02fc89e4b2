/*
 * Builds MainActivity under Robolectric against AppTest's server and checks its ViewPager and
 * TabLayout. The adapter must hold five fragment classes in a fixed order, and the selected tab is
 * recognised by the resource its icon was created from. A new intent carrying "position" moves the
 * pager and swaps the icons. The mine tab, at index 4, refreshes its user card and counters when
 * the activity is paused and resumed after a token is stored or the server's data changes.
 */
package com.melnenex.kangyuan

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import cn.calromex.module_cart.fragment.CartFragment
import cn.calromex.module_category.fragment.CategoryFragment
import cn.calromex.module_home.fragment.HomeFragment
import cn.calromex.module_integral.fragment.IntegralMarketFragment
import cn.calromex.module_main.R
import cn.calromex.module_main.activities.main.view.MainActivity
import cn.calromex.module_main.main.adapter.FragmentAdapter
import cn.calromex.module_mine.fragment.MineFragment
import cn.calromex.module_shopping.activities.goods.view.GoodsDetailActivity
import cn.calromex.yz_base.SharedConstant
import cn.calromex.yz_base.util.SharedUtil
import com.google.android.material.tabs.TabLayout
import com.melnenex.kangyuan.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import cn.calromex.module_mine.R as MineR

/** MainActivity's five tabs from their ARouter paths, "position" switching, the mine tab's user card and counts. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest : AppTest() {

    /**
     * Uses the Robolectric shadow of the icon's drawable to read the resource it was created from,
     * which is how selected and normal icons are told apart.
     */
    private fun tabIcon(tabs: TabLayout, i: Int) =
        shadowOf((tabs.getTabAt(i)!!.customView!!.findViewById<ImageView>(R.id.iv_main_tabitem)).drawable).createdFromResId

    @Test
    fun fiveTabsInOrderAndPositionSwitchesThem() {
        // No token is stored here, so the app starts logged out.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        val pager = controller.get().findViewById<ViewPager>(R.id.viewpager)
        val tabs = controller.get().findViewById<TabLayout>(R.id.tb)
        val adapter = pager.adapter as FragmentAdapter
        assertEquals(listOf(HomeFragment::class.java, CategoryFragment::class.java, IntegralMarketFragment::class.java,
            CartFragment::class.java, MineFragment::class.java), (0 until adapter.count).map { adapter.getItem(it).javaClass })
        assertEquals(R.drawable.tab_item_home_selected, tabIcon(tabs, 0))

        // Delivers the intent through `newIntent`, the path a running MainActivity receives it on;
        // position 3 selects the cart tab.
        controller.newIntent(Intent().putExtra("position", 3))
        settle()
        assertEquals(3, pager.currentItem)
        assertEquals(R.drawable.tab_item_cart_selected, tabIcon(tabs, 3))
        // The home tab falls back to its normal icon once another tab is selected.
        assertEquals(R.drawable.tab_item_home_normal, tabIcon(tabs, 0))
    }

    @Test
    fun mineTabShowsTheLoggedInUser() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val pager = controller.get().findViewById<ViewPager>(R.id.viewpager)
        // Index 4 is the mine tab; it is selected before settling so its fragment loads.
        pager.currentItem = 4
        settle()
        val name = { controller.get().findViewById<TextView>(cn.calromex.module_mine.R.id.user_name).text.toString() }
        // Without a token the card shows the login prompt.
        assertEquals("登录/注册", name())

        SharedUtil.putString(app, SharedConstant.TOKEN, server.login("13800000001", "123456")!!)
        // Storing the token alone does not change the card; the pause and resume here is what
        // makes the tab show the logged-in user.
        controller.pause().resume()
        settle()
        assertEquals("康源会员", name())
    }

    @Test
    fun mineTabCountsFollowAnOrderAndACollect() {
        val token = server.login("13800000001", "123456")!!
        SharedUtil.putString(app, SharedConstant.TOKEN, token)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().findViewById<ViewPager>(R.id.viewpager).currentItem = 4
        settle()
        val count = { id: Int -> controller.get().findViewById<TextView>(id).text.toString() }
        assertEquals("0", count(MineR.id.collect_num))

        // Collects sku 101 from the shopping detail screen.
        val detail = Robolectric.buildActivity(GoodsDetailActivity::class.java, Intent().putExtra("skuId", 101)).setup().get().also { settle() }
        detail.findViewById<View>(cn.calromex.module_shopping.R.id.collect_goods).performClick(); settle()
        // `submitOrder` from AppTest places an order for the same sku with the stored token,
        // leaving it unpaid.
        submitOrder(token, """{"num":1,"skuId":101}""")
        controller.pause().resume()
        settle()
        // After resuming, both the collected count and the unpaid count go from 0 to 1.
        assertEquals(listOf("1", "1"), listOf(count(MineR.id.collect_num), count(MineR.id.wait_pay_num)))
    }
}
