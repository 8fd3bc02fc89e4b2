/*
 * Opens the promotion screens the way the app reaches them, through BannerTransitions or an
 * ARouter path. It checks their lists, cart additions, applications and coupon states against the
 * server's stored data. Navigation completes later rather than at once, so started() polls for the
 * intent, checks that it names the expected class and builds that activity. Lists are laid out by
 * rcv() before row() looks up a holder by adapter position, and every test starts logged in
 * through the @Before method.
 */
package com.melnenex.kangyuan

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.calromex.module_main.activities.message.view.CouponCenterActivity
import cn.calromex.module_main.activities.newuser.view.NewUserActivity
import cn.calromex.module_shopping.R
import cn.calromex.module_shopping.activities.goods.view.GoodsDetailActivity
import cn.calromex.module_shopping.activities.seckill.view.SeckillActivity
import cn.calromex.module_shopping.activities.vip.view.VipGoodsListActivity
import cn.calromex.module_shopping.activities.zero.view.ZeroDetailActivity
import cn.calromex.module_shopping.activities.zero.view.ZeroListActivity
import cn.calromex.yz_base.SharedConstant
import cn.calromex.yz_base.arouter.BannerTransitions
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.util.SharedUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.melnenex.kangyuan.testing.AppTest
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Seckill, zero-price goods, VIP goods, new-user goods and the coupon center against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class PromotionTest : AppTest() {
    /**
     * Stores a fresh login token before each test.
     */
    @Before
    fun logIn() { SharedUtil.putString(app, SharedConstant.TOKEN, server.login("13800000001", "123456")!!) }

    /** the next screen started (ARouter runs its interceptors on a worker thread first), opened */
    private fun <T : Activity> started(cls: Class<T>): T {
        // Each round settles and takes the next started intent; when there is none, it sleeps 10
        // ms and yields null so the search goes on. After 300 empty rounds, firstNotNullOfOrNull
        // returns null and !! throws.
        val intent = (1..300).firstNotNullOfOrNull { settle(); shadowOf(app).nextStartedActivity ?: null.also { Thread.sleep(10) } }!!
        // Fails when navigation reached a different screen from the one expected.
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get().also { settle() }
    }
    /**
     * navigation() without a context starts the screen for the path, and started() then waits for
     * it.
     */
    private fun <T : Activity> open(path: String, cls: Class<T>): T { ARouter.getInstance().build(path).navigation(); return started(cls) }
    /**
     * Measures and lays out at 1080×4000, so rows within that height get holders.
     */
    private fun Activity.rcv(id: Int) = findViewById<RecyclerView>(id).also { it.measure(0, 0); it.layout(0, 0, 1080, 4000) }
    /**
     * Throws when position i has no holder, for example a row laid out beyond the 4000 px height.
     */
    private fun RecyclerView.row(i: Int) = findViewHolderForAdapterPosition(i)!!.itemView
    /**
     * The text of the most recent toast, which may come from an earlier step if the last action
     * showed none.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun seckillBannerListsFlashSaleGoodsAndAddsToCart() {
        // A type 5 banner leads to the seckill list.
        BannerTransitions.startActivity("{\"type\":\"5\"}")
        val list = started(SeckillActivity::class.java).rcv(R.id.rcv)
        assertEquals(1, list.adapter!!.itemCount)
        list.row(0).findViewById<View>(R.id.add_cart).performClick(); settle()
        assertEquals("添加成功", toast())
        // One unit of sku 101.
        assertEquals(listOf(101 to 1), server.cart.map { it.skuId to it.num })
    }

    @Test
    fun zeroPriceGoodsAreAppliedForOnceWithEveryField() {
        // A type 6 banner leads to the zero-price list.
        BannerTransitions.startActivity("{\"type\":\"6\"}")
        val list = started(ZeroListActivity::class.java)
        // One goods in each of the two lists.
        assertEquals(listOf(1, 1), listOf(R.id.topRcv, R.id.bottomRcv).map { list.rcv(it).adapter!!.itemCount })
        list.rcv(R.id.bottomRcv).row(0).findViewById<View>(R.id.apply_now).performClick(); settle()
        assertEquals(null, shadowOf(app).nextStartedActivity) // upcoming: not yet open
        list.rcv(R.id.topRcv).row(0).findViewById<View>(R.id.apply_now).performClick()
        // Copied so that every apply() below builds a new detail screen from the same extras.
        val intent = Intent(started(ZeroDetailActivity::class.java).intent)
        // Each call opens a new detail screen, opens the application dialog and fills in name,
        // phone and address before applying. The returned screen's isFinishing tells whether the
        // application was accepted.
        fun apply(name: String): ZeroDetailActivity {
            val detail = Robolectric.buildActivity(ZeroDetailActivity::class.java, intent).setup().get()
            assertEquals("保湿修护面霜 试用装", detail.findViewById<TextView>(R.id.name).text.toString())
            detail.findViewById<View>(R.id.apply_now).performClick(); settle()
            val dialog = (detail.supportFragmentManager.findFragmentByTag("dialog") as DialogFragment).dialog!!
            listOf(R.id.name to name, R.id.phone to "13800000001", R.id.address to "浙江省杭州市西湖区文三路1号").forEach { (id, text) -> dialog.findViewById<EditText>(id).setText(text) }
            dialog.findViewById<View>(R.id.apply).performClick(); settle()
            return detail
        }
        // A name of one space counts as blank: the screen stays open and a toast asks for complete
        // information.
        assertFalse(apply(" ").isFinishing)
        assertEquals("请完善申请信息", toast())
        assertEquals(0, server.requests.count { it.path!!.endsWith("applyZeroBuy") }) // the dialog keeps a blank field from being sent
        // The first full application closes the screen.
        assertTrue(apply("张康源").isFinishing)
        assertEquals("申请成功", toast())
        // Applying again is refused with a toast, and the screen stays open.
        assertFalse(apply("张康源").isFinishing)
        assertEquals("您已申请过该商品", toast())
        val applies = server.data.getAsJsonArray("zeroApplies")
        // Exactly one application was stored, for goods 8, with the entered name and phone.
        assertEquals(listOf("8 张康源 13800000001"), applies.map { it.asJsonObject.let { a -> "${a["goodsId"]} ${a["name"].asString} ${a["mobile"].asString}" } })
    }

    @Test
    fun vipGoodsShowMemberBannersAndAddToCart() {
        val vip = open("/shopping/vipGoodsList", VipGoodsListActivity::class.java)
        // realCount counts the banner's own items, not the extra pages it adds for looping.
        assertEquals(2, vip.findViewById<Banner<*, *>>(R.id.vip_banner).realCount)
        val goods = vip.rcv(R.id.rcv)
        assertEquals(5, goods.adapter!!.itemCount)
        // The second goods adds sku 301 to the cart.
        goods.row(1).findViewById<View>(R.id.add_cart).performClick(); settle()
        assertEquals(listOf(301), server.cart.map { it.skuId })
        // The second member banner's parameter routes to the zero-price list.
        BannerTransitions.startActivity(vip.banners[1].paramData)
        started(ZeroListActivity::class.java)
    }

    @Test
    fun newUserGoodsShowTopTwoAndAGridOpeningTheirDetail() {
        val page = open("/main/newUserActivity", NewUserActivity::class.java)
        val top = page.rcv(R.id.top_rcv)
        // The top list holds two goods, and the first is priced 9.90.
        assertEquals(2, top.adapter!!.itemCount)
        assertEquals("￥9.90", top.row(0).findViewById<TextView>(R.id.price).text.toString())
        val grid = page.rcv(R.id.bottom_rcv)
        assertEquals(4, grid.adapter!!.itemCount)
        // Opening the third grid goods passes its skuId, 901, to the goods detail.
        grid.row(2).performClick()
        assertEquals(901, started(GoodsDetailActivity::class.java).intent.getIntExtra("skuId", 0))
    }

    @Test
    fun couponCenterTakesACouponThatThenShowsTakenAndAmongMine() {
        val center = open("/main/couponCenter", CouponCenterActivity::class.java)
        // Looked up again on each use, because the list can rebind after a click or a refresh.
        fun receive(i: Int) = center.rcv(R.id.rcv).row(i).findViewById<ImageView>(R.id.receive)
        // The drawable's source resource, so the test can tell the two button images apart.
        fun art(i: Int) = shadowOf(receive(i).drawable).createdFromResId
        assertEquals(listOf(R.drawable.ic_icon_get_coupon_enable_bg, R.drawable.ic_icon_get_coupon_enable_bg), listOf(art(0), art(1)))
        // Taking the first coupon shows a success toast, disables its button and switches it to
        // the normal image.
        receive(0).performClick(); settle()
        assertEquals("领取成功", toast())
        assertFalse(receive(0).isEnabled)
        assertEquals(R.drawable.ic_icon_get_coupon_normal_bg, art(0))
        // onRefresh is called directly with the screen's swipe layout.
        center.onRefresh(center.binding.sr); settle() // the server now answers it as taken
        // After reloading, only the first coupon shows as taken.
        assertEquals(listOf(R.drawable.ic_icon_get_coupon_normal_bg, R.drawable.ic_icon_get_coupon_enable_bg), listOf(art(0), art(1)))
        val mine = BaseRetrofit.getRetrofit().getCouponList(1, 1).execute().body()!!.data!!.list
        // The taken coupon, id 1, is the user's only coupon.
        assertEquals(listOf(1L), mine.map { it.couponId })
    }

    @Test
    fun sectionsWithNothingToShowAreHidden() {
        // Removes index 3 before index 2, so the first removal does not shift the second's index.
        server.data.getAsJsonArray("firstBuy").apply { remove(3); remove(2) }
        // Removes the second zero-price goods.
        server.data.getAsJsonArray("zeroGoods").remove(1)
        val page = open("/main/newUserActivity", NewUserActivity::class.java)
        // With the trimmed data, the top section is hidden and two goods remain in the grid.
        assertEquals(listOf(View.GONE, 2), listOf(page.findViewById<View>(R.id.top_ll).visibility, page.rcv(R.id.bottom_rcv).adapter!!.itemCount))
        val zero = open("/shopping/zeroGoodsList", ZeroListActivity::class.java)
        // The zero-price list hides its bottom section while the top section stays visible.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(R.id.topLL, R.id.bottomLL).map { zero.findViewById<View>(it).visibility })
    }
}
