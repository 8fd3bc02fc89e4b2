/*
 * Drives MainActivity's view pager through its home, category, points-mall and cart pages against
 * the in-process ApiServer. Each test checks both the lists that get drawn and the server state
 * that the taps leave behind. Every test starts through main(), which logs user 1 in and stores
 * the token before the activity is built. Pages are switched with tab(), and RecyclerViews are
 * read through list(), which lays them out so their rows exist. settle() runs after each action so
 * the requests it triggers have answered before anything is asserted.
 */
package com.melnenex.kangyuan

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cn.calromex.module_category.fragment.CategoryFragment
import cn.calromex.module_main.activities.main.view.MainActivity
import cn.calromex.module_main.main.adapter.FragmentAdapter
import cn.calromex.yz_base.R
import cn.calromex.yz_base.SharedConstant
import cn.calromex.yz_base.util.SharedUtil
import com.melnenex.kangyuan.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** The home, category, cart and points-mall tabs against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class ShoppingTabsTest : AppTest() {

    private fun main(): ActivityController<MainActivity> {
        // The token must be stored before the activity is built, because the activity's startup
        // requests are made with it; the !! fails the test at once if the login is refused.
        SharedUtil.putString(app, SharedConstant.TOKEN, server.login("13800000001", "123456")!!)
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { settle() }
    }

    /**
     * Under Robolectric a RecyclerView has no child rows until it is measured and laid out, so it
     * gets a 1080 by 4000 area before getChildAt is used on it.
     */
    private fun MainActivity.list(id: Int) = findViewById<RecyclerView>(id).also { it.measure(0, 0); it.layout(0, 0, 1080, 4000) }

    private fun MainActivity.tab(i: Int) {
        // Setting currentItem shows that page's fragment, and settle() waits until the requests
        // that page makes have answered.
        findViewById<ViewPager>(cn.calromex.module_main.R.id.viewpager).currentItem = i
        settle()
    }

    @Test
    fun homeFeedAddsToCartAndTheCartTabChangesIt() {
        val activity = main().get()
        assertEquals(8, activity.list(cn.calromex.module_home.R.id.home_items).adapter!!.itemCount)
        val goods = activity.list(cn.calromex.module_home.R.id.goods)
        assertTrue(goods.adapter!!.itemCount > 0)
        // Adding the first feed item must leave exactly one cart line for user 1, with quantity 1.
        goods.getChildAt(0).findViewById<View>(R.id.add_cart).performClick()
        settle()
        assertEquals(1, server.cart.count { it.userId == 1 && it.num == 1 })

        activity.tab(3)
        val stores = activity.list(cn.calromex.module_cart.R.id.cart_rcv)
        assertEquals(1, stores.adapter!!.itemCount)
        // Each store row nests its own goods list, which needs its own layout pass before its
        // first line can be read.
        val line = (stores.getChildAt(0).findViewById<RecyclerView>(cn.calromex.module_cart.R.id.goods_rcv)).also { it.measure(0, 0); it.layout(0, 0, 1080, 1000) }.getChildAt(0)
        line.findViewById<View>(cn.calromex.module_cart.R.id.addNum).performClick()
        settle()
        // addNum raises that line from 1 to 2, and the change must show both in server.cart and in
        // the goodsNum text of the same row.
        assertEquals(2, server.cart.single { it.userId == 1 }.num)
        assertEquals("2", line.findViewById<TextView>(cn.calromex.module_cart.R.id.goodsNum).text.toString())
    }

    @Test
    fun categoryTabLoadsTheLevelsOfTheChosenFirstLevel() {
        val activity = main().get()
        activity.tab(1)
        val first = activity.list(cn.calromex.module_category.R.id.first_category)
        assertEquals(3, first.adapter!!.itemCount)
        // Tapping the second first-level entry must request goods/getClassifyList with a
        // classifyId, and the second-level list must fill from the answer.
        first.getChildAt(1).performClick()
        settle()
        val asked = server.requests.last { it.path!!.contains("goods/getClassifyList") }.requestUrl!!.queryParameter("classifyId")
        val second = activity.list(cn.calromex.module_category.R.id.secondary_category)
        assertTrue(asked != null && second.adapter!!.itemCount > 0)

        // The fragment is taken from the pager's adapter so it can be fed an empty list directly;
        // the first-level adapter must then drop from 3 items to 0.
        val category = (activity.findViewById<ViewPager>(cn.calromex.module_main.R.id.viewpager).adapter as FragmentAdapter).getItem(1) as CategoryFragment
        category.updateFirstCategory(arrayListOf())
        assertEquals(0, first.adapter!!.itemCount)
    }

    @Test
    fun pointsMallTabListsPointsGoods() {
        val activity = main().get()
        activity.tab(2)
        // Opening the points-mall page must call integral/homeData, and its two items fill the
        // activity list.
        assertTrue(server.requests.any { it.path!!.contains("integral/homeData") })
        assertEquals(2, activity.list(cn.calromex.module_integral.R.id.integral_activity_rcv).adapter!!.itemCount)
    }
}
