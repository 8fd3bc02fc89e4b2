/*
 * Opens store, message and article screens the way the app does, through ARouter paths from a
 * logged-in MainActivity. It checks what those screens show and what they change in the in-process
 * server's data. open() logs user 1 in, starts MainActivity and navigates, then builds the reached
 * activity from the intent that started() finds. started() has to poll, because ARouter does not
 * hand that intent over synchronously. The other helpers read lists, texts and the server's
 * storeFocus entries, and shippedOrder() prepares a paid, shipped order so that a logistics notice
 * exists.
 */
package com.melnenex.kangyuan

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cn.calromex.module_main.activities.article.view.ArticleDetailActivity
import cn.calromex.module_main.activities.article.view.ArticleListActivity
import cn.calromex.module_main.activities.main.view.MainActivity
import cn.calromex.module_main.activities.message.view.LogisticsMessageActivity
import cn.calromex.module_main.activities.message.view.MessageManagerActivity
import cn.calromex.module_main.activities.message.view.SystemMessageActivity
import cn.calromex.module_main.activities.message.view.SystemMessageDetailActivity
import cn.calromex.module_shopping.activities.order.view.OrderDetailActivity
import cn.calromex.module_store.activities.view.StoreMainActivity
import cn.calromex.module_store.adapter.FragmentAdapter
import cn.calromex.module_store.fragments.view.StoreCategoryFragment
import cn.calromex.module_store.fragments.view.StoreGoodsFragment
import cn.calromex.yz_base.R
import cn.calromex.module_store.R.id as S
import cn.calromex.module_main.R.id as M
import cn.calromex.yz_base.SharedConstant
import cn.calromex.yz_base.util.SharedUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.melnenex.kangyuan.testing.AppTest
import okhttp3.FormBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ship

/** Store, messages, articles: opened by their ARouter paths, against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class StoreMessageArticleTest : AppTest() {

    /** logs in, then follows [path] from the main screen as the app does and starts what it reached */
    private fun <T : Activity> open(path: String, cls: Class<T>, args: Pair<String, Any?>? = null): T {
        SharedUtil.putString(app, SharedConstant.TOKEN, server.login("13800000001", "123456")!!)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle() }
        // listOfNotNull turns a missing args pair into an empty bundle; a given pair becomes the
        // bundle's only extra.
        ARouter.getInstance().build(path).with(bundleOf(*listOfNotNull(args).toTypedArray())).navigation(main)
        // Robolectric does not launch the target itself, so the recorded intent is used to build
        // and set up the activity, and its extras go with it.
        return Robolectric.buildActivity(cls, started(main, cls)).setup().get().also { settle() }
    }

    /** the intent that started [cls], from [from] or the application (ARouter navigates asynchronously) */
    private fun started(from: Activity, cls: Class<*>): Intent {
        // Up to 300 rounds of settle plus a 10 ms pause; each round checks the activity's started
        // intents first and then the application's.
        repeat(300) {
            settle(); Thread.sleep(10)
            // The return inside the lambda leaves started() itself, because repeat is inline; an
            // intent for a different class is not returned, and the loop goes on.
            listOf(shadowOf(from), shadowOf(app)).firstNotNullOfOrNull { it.nextStartedActivity }?.takeIf { it.component?.className == cls.name }?.let { return it }
        }
        throw AssertionError("${cls.simpleName} not started")
    }

    private fun Activity.list(id: Int) = findViewById<RecyclerView>(id).also { it.measure(0, 0); it.layout(0, 0, 1080, 4000) }
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Store ids from the server's storeFocus array, in stored order; the store test expects [2]
     * after following and an empty list after unfollowing.
     */
    private fun follows() = server.data.getAsJsonArray("storeFocus").map { it.asJsonObject["storeId"].asInt }

    /** an order of sku 101, paid from the balance, that the merchant ships: its code */
    private fun shippedOrder(): String {
        val token = server.login("13800000001", "123456")!!
        // Sku 101 at quantity 1, ordered through AppTest.submitOrder to address 1 without coupons,
        // then paid from the balance with the pay password.
        val code = submitOrder(token, """{"num":1,"skuId":101}""")
        post(token, "pay/balancePay", FormBody.Builder().add("orderCode", code).add("payPwd", "123456").build())
        // Shipping the order is what gives the message hub its one logistics notice in the hub
        // test.
        server.ship(code, "顺丰速运", "SF1002003004")
        return code
    }

    @Test
    fun storeIsFollowedAndItsGoodsSortByPrice() {
        // Store 2 opens with 36 followers; following it adds storeId 2 to storeFocus and raises
        // user 1's focusStoreCount from 0 to 1.
        val store = open("/store/mainActivity", StoreMainActivity::class.java, "storeId" to 2)
        assertEquals("山野滋补专营店", store.text(S.store_name))
        assertEquals("36人已关注", store.text(S.store_fans_num))

        store.findViewById<View>(S.focusStore).performClick()
        settle()
        assertEquals(listOf(2), follows())
        assertEquals(1, server.users[1]!!["focusStoreCount"].asInt)
        val pager = store.findViewById<ViewPager>(S.viewpager)
        pager.currentItem = 2 // the info tab pushes the fans count into the header
        settle()
        assertEquals("37人已关注", store.text(S.store_fans_num))

        pager.currentItem = 0
        settle()
        // The goods fragment is taken from the pager's adapter so that its loaded goods list can
        // be read directly.
        val goods = (pager.adapter as FragmentAdapter).getItem(0) as StoreGoodsFragment
        val sortTabs = store.findViewById<TabLayout>(S.store_tablayout)
        // The third sort tab must request goods/getGoodsList with storeId 2 and sort 3, and the
        // four goods come back in rising price order.
        sortTabs.getTabAt(2)!!.select()
        settle()
        val asked = server.requests.last { it.path!!.contains("goods/getGoodsList") }.requestUrl!!
        assertEquals("2" to "3", asked.queryParameter("storeId") to asked.queryParameter("sort"))
        assertEquals(listOf("人参切片", "冰糖燕窝饮", "长白山人参", "即食燕窝"), goods.goods.map { it.title })
        sortTabs.getTabAt(2)!!.select() // tapped again: price falling
        settle()
        assertEquals("即食燕窝", goods.goods.first().title)

        store.findViewById<View>(S.focusStore).performClick() // unfollow
        settle()
        assertEquals(emptyList<Int>(), follows())
    }

    @Test
    fun storeCategoriesHoldOnlyItsGoodsAndAnEmptyListShowsNothing() {
        // On the category page only this store's own first level and its single second level are
        // listed.
        val store = open("/store/mainActivity", StoreMainActivity::class.java, "storeId" to 2)
        val pager = store.findViewById<ViewPager>(S.viewpager)
        pager.currentItem = 1
        settle()
        assertEquals(1, store.list(S.store_first_category).adapter!!.itemCount)
        assertEquals(1, store.list(S.store_secondary_category).adapter!!.itemCount) // 传统滋补 only
        val fragment = (pager.adapter as FragmentAdapter).getItem(1) as StoreCategoryFragment
        // An empty category list must clear the first-level adapter to 0 rather than keep the old
        // row.
        fragment.updateStoreCategory(arrayListOf())
        assertEquals(0, store.list(S.store_first_category).adapter!!.itemCount)
    }

    @Test
    fun hubCountsFallAsNoticesAreReadAndMarkAllClearsThem() {
        // Because the order was shipped first, the hub starts with 2 unread system notices and 1
        // logistics notice.
        val code = shippedOrder()
        val hub = open("/main/messageManager", MessageManagerActivity::class.java)
        assertEquals("2", hub.text(M.system_message_count))
        assertEquals("1", hub.text(M.logistics_count))

        hub.findViewById<View>(M.system_message).performClick()
        // The hub starts its lists for a result, so the intent is taken from the for-result queue
        // and kept for receiveResult below.
        val listIntent = shadowOf(hub).nextStartedActivityForResult
        val list = Robolectric.buildActivity(SystemMessageActivity::class.java, listIntent.intent).setup().get().also { settle() }
        val rows = list.list(M.rcv)
        assertEquals(3, rows.adapter!!.itemCount)
        rows.getChildAt(0).findViewById<View>(M.message_info).performClick() // 618大促预告 (rich text)
        // The detail screen opens through started(), and for a rich-text notice its web view must
        // be visible.
        val detailIntent = started(list, SystemMessageDetailActivity::class.java)
        val detail = Robolectric.buildActivity(SystemMessageDetailActivity::class.java, detailIntent).setup().get().also { settle() }
        assertEquals("618大促预告", detail.text(R.id.tv_centre_title))
        assertEquals(View.VISIBLE, detail.findViewById<View>(M.webView).visibility)

        // Handing RESULT_OK back to the hub makes it reload the counts: the system badge is hidden
        // now that the notice is read, and the logistics badge stays.
        shadowOf(hub).receiveResult(listIntent.intent, Activity.RESULT_OK, null)
        settle()
        assertEquals(View.GONE, hub.findViewById<View>(M.system_message_count).visibility)
        assertEquals(View.VISIBLE, hub.findViewById<View>(M.logistics_count).visibility)

        hub.findViewById<View>(M.logisticsMessage).performClick()
        val logistics = Robolectric.buildActivity(LogisticsMessageActivity::class.java, shadowOf(hub).nextStartedActivityForResult.intent).setup().get().also { settle() }
        // The one logistics notice comes from shippedOrder(), and its row carries the shipped
        // status.
        assertEquals(1, logistics.list(M.rcv).adapter!!.itemCount)
        assertEquals("您的订单已发货", (logistics.list(M.rcv).getChildAt(0).findViewById<TextView>(M.logistics_status)).text.toString())
        logistics.list(M.rcv).getChildAt(0).performClick() // the notice opens its order
        val order = Robolectric.buildActivity(OrderDetailActivity::class.java, started(logistics, OrderDetailActivity::class.java)).setup().get().also { settle() }
        // The order detail must show the code of the order that shippedOrder() created.
        assertEquals(code, order.text(cn.calromex.module_shopping.R.id.order_code))

        // right_title marks everything read: the logistics badge disappears and every notice in
        // the server data has isRead true.
        hub.findViewById<View>(R.id.right_title).performClick()
        settle()
        assertEquals(View.GONE, hub.findViewById<View>(M.logistics_count).visibility)
        assertTrue(server.data.getAsJsonArray("notices").all { it.asJsonObject["isRead"].asBoolean })
    }

    @Test
    fun articleListWithoutCategoriesOpensEmptyAndRefreshes() {
        // Empties articleCategories in place; size() is read once when repeat starts, and index 0
        // is removed each round.
        server.data.getAsJsonArray("articleCategories").run { repeat(size()) { remove(0) } }
        val list = open("/main/articleListActivity", ArticleListActivity::class.java)
        // onRefresh is called directly with the page's SmartRefreshLayout instead of a swipe; with
        // no categories the list must stay at 0 rows.
        list.onRefresh(list.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(M.article_sr)); settle()
        assertEquals(0, list.list(M.article_rcv).adapter!!.itemCount)
    }

    @Test
    fun articleFromTheListIsCollectedUncollectedAndPraisedOnce() {
        val list = open("/main/articleListActivity", ArticleListActivity::class.java)
        val rows = list.list(M.article_rcv)
        assertEquals(2, rows.adapter!!.itemCount)
        rows.getChildAt(0).performClick() // newest first: 维生素怎么吃
        val article = Robolectric.buildActivity(ArticleDetailActivity::class.java, started(list, ArticleDetailActivity::class.java)).setup().get().also { settle() }
        // The newest row is article 2, and its id must reach the detail screen.
        assertEquals(2, article.articleId)
        // Reads the articleIds from the server's articleCollect array on every call, so each
        // assertion sees the latest state.
        val collected = { server.data.getAsJsonArray("articleCollect").map { it.asJsonObject["articleId"].asInt } }

        // The same button toggles: the first tap collects article 2 and switches to the collected
        // drawable, and the second tap removes it.
        article.findViewById<View>(R.id.right_img_second).performClick()
        settle()
        assertEquals(listOf(2), collected())
        assertEquals(cn.calromex.module_main.R.drawable.main_article_colloned,
            shadowOf(article.findViewById<android.widget.ImageView>(R.id.right_img_second).drawable).createdFromResId)
        article.findViewById<View>(R.id.right_img_second).performClick()
        settle()
        assertEquals(emptyList<Int>(), collected())

        // A praise raises article 2's praiseNum to 9 and hides the button; a later tap on the
        // hidden view must leave the count at 9.
        article.findViewById<View>(M.is_helpful).performClick()
        settle()
        assertEquals(9, server.arr("articles").single { it["articleId"].asInt == 2 }["praiseNum"].asInt)
        assertEquals(View.GONE, article.findViewById<View>(M.is_helpful).visibility)
        article.findViewById<View>(M.is_helpful).performClick() // a second praise is refused
        settle()
        assertEquals(9, server.arr("articles").single { it["articleId"].asInt == 2 }["praiseNum"].asInt)
    }
}
