/*
 * Robolectric tests of the buying flow: search, goods list, detail and SKU choice, coupons, order
 * submission and payment, each checked against the test server's data. Screens are built straight
 * from intents with open. next waits for the intent of the screen a click routed to, so one screen
 * leads to the next. RecyclerView rows are laid out by hand before being read, and dialogs are
 * found by their fragment tag. Most tests log in first by storing a token only; pay also sets a
 * user with a pay password.
 */
package com.melnenex.kangyuan

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.calromex.module_main.activities.sreach.view.SreachActivity
import cn.calromex.module_shopping.R
import cn.calromex.module_shopping.activities.goods.view.GoodsDetailActivity
import cn.calromex.module_shopping.activities.goodslist.view.GoodsListActivity
import cn.calromex.module_shopping.activities.pay.view.PayActivity
import cn.calromex.module_shopping.activities.submit.view.SubmitActivity
import cn.calromex.module_shopping.dialog.GoodsSkuSelectDialog
import cn.calromex.yz_base.ModuleApplication
import cn.calromex.yz_base.SharedConstant
import cn.calromex.yz_base.bean.user.UserInfo
import cn.calromex.yz_base.bean.request.goods.RequestFeeInfo
import cn.calromex.yz_base.bean.request.goods.RequestGoodsInfo
import cn.calromex.yz_base.bean.request.goods.RequestStoreInfo
import cn.calromex.yz_base.util.SharedUtil
import com.google.gson.Gson
import com.melnenex.kangyuan.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import cn.calromex.yz_base.R as BaseR

/** Search, goods detail and SKU, submit order, pay, against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class BuyingTest : AppTest() {

    /**
     * Stores the token only, without setting any user info.
     */
    private fun login() = SharedUtil.putString(app, SharedConstant.TOKEN, server.login("13800000001", "123456")!!)
    /**
     * setClass lets an intent returned by next() be opened as the given class; settle after setup
     * lets the first loads finish.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent()) =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get().also { settle() }
    /** the next screen started: ARouter runs its interceptors on a worker thread first */
    private fun next(): Intent {
        // Up to 300 tries with 10 ms sleeps, about three seconds, before the test fails.
        repeat(300) { settle(); shadowOf(app).nextStartedActivity?.let { return it }; Thread.sleep(10) }
        throw AssertionError("no screen started")
    }
    /**
     * Measures with unspecified sizes and lays out a 1080x4000 area so the list creates its child
     * views; without a layout pass it has no children to return.
     */
    private fun RecyclerView.row(i: Int): View { measure(0, 0); layout(0, 0, 1080, 4000); return getChildAt(i) }
    /**
     * The !! fails the test when the fragment has no dialog yet.
     */
    private fun FragmentActivity.dialog(tag: String) = (supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog!!
    /**
     * The newest order in the server's data is the one just submitted.
     */
    private fun order() = server.data.getAsJsonArray("orders").last().asJsonObject

    @Test
    fun searchListsMatchingGoodsSortsByPriceAndFindsStores() {
        login()
        val search = open(SreachActivity::class.java)
        // Five hot searches come from the server before anything is typed.
        assertEquals(5, search.findViewById<RecyclerView>(cn.calromex.module_main.R.id.search_hot).adapter!!.itemCount)
        search.findViewById<EditText>(BaseR.id.search).setText("燕窝")
        search.findViewById<View>(BaseR.id.right_title).performClick()
        // Submitting the search routes to the goods list, which is opened from that intent.
        val list = open(GoodsListActivity::class.java, next())
        val goods = list.findViewById<RecyclerView>(R.id.goodsListRcv)
        assertEquals(2, goods.adapter!!.itemCount)
        val tabs = list.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs)
        tabs.getTabAt(2)!!.select(); settle()
        // Tab 2 sorts by price; only digits and dots are kept, so a currency sign does not matter.
        assertEquals("168.00", goods.row(0).findViewById<TextView>(BaseR.id.price).text.toString().filter { it.isDigit() || it == '.' })
        goods.row(0).findViewById<View>(BaseR.id.add_cart).performClick(); settle()
        assertEquals(601, server.cart.single().skuId)
        tabs.getTabAt(2)!!.select(); settle()
        // Selecting the same tab a second time sends sort 4 to the server.
        assertEquals("4", server.requests.last().requestUrl!!.queryParameter("sort"))
        tabs.getTabAt(3)!!.select(); settle()
        // Tab 3 lists the matching stores.
        assertEquals(1, list.findViewById<RecyclerView>(R.id.storeRcv).adapter!!.itemCount)
    }

    private fun detail(skuId: Int) = open(GoodsDetailActivity::class.java, Intent().putExtras(bundleOf("skuId" to skuId)))
    /**
     * Row group of the SKU dialog is one property; row value of its inner list is one chip of that
     * property.
     */
    private fun GoodsDetailActivity.chip(group: Int, value: Int): TextView {
        val rows = dialog("skuDialog").findViewById<RecyclerView>(R.id.rcv_goods_sku)
        return rows.row(group).findViewById<RecyclerView>(R.id.rcv_sku).row(value) as TextView
    }

    @Test
    fun chosenSkuReloadsTheDetailAndGoesToTheCart() {
        login()
        val activity = detail(1101)
        activity.findViewById<View>(R.id.buy_now).performClick(); settle()
        // Choosing another value of the second property reloads the detail for sku 1102, which the
        // cart then receives.
        activity.chip(1, 1).performClick(); settle()
        assertEquals("1102", server.requests.last { it.path!!.contains("goodsDetail") }.requestUrl!!.queryParameter("skuId"))
        activity.dialog("skuDialog").findViewById<View>(R.id.btn_add_cart).performClick(); settle()
        assertEquals(listOf(1102), server.cart.filter { it.userId == 1 }.map { it.skuId })
    }

    @Test
    fun skuChipsOfferOnlyCombinationsThatExist() {
        login()
        val activity = detail(1101)
        activity.findViewById<View>(R.id.buy_now).performClick(); settle()
        assertTrue(activity.chip(0, 1).isEnabled) // 青色 + 10件 exists
        activity.chip(1, 1).performClick(); settle() // 16件: only in 白色
        assertFalse(activity.chip(0, 1).isEnabled)
        val sku = activity.supportFragmentManager.findFragmentByTag("skuDialog") as GoodsSkuSelectDialog
        // The dialog's own data agrees with the disabled chip: in the first group only the first
        // value is still optional.
        assertEquals(listOf(true, false), sku.propertyList[0].attr.map { it.isOptional })
    }

    @Test
    fun detailTakesACouponAndCollects() {
        login()
        val activity = detail(101)
        activity.findViewById<View>(R.id.couponSelect).performClick(); settle()
        // Takes the first coupon in the dialog, then collects the goods and adds a recommended
        // item to the cart.
        activity.dialog("dialog").findViewById<RecyclerView>(R.id.rcv).row(0).findViewById<View>(R.id.get_coupon).performClick(); settle()
        assertEquals(1, server.data.getAsJsonArray("userCoupons").size())
        activity.findViewById<View>(R.id.collect_goods).performClick(); settle()
        assertEquals(1, server.data.getAsJsonArray("collects").size())
        activity.findViewById<RecyclerView>(R.id.guest_like_rcv).row(0).findViewById<View>(BaseR.id.add_cart).performClick(); settle()
        assertEquals(1, server.cart.size)
    }

    @Test
    fun reviewsByTabAndTheirMedia() {
        // Reviews are opened without logging in.
        detail(101).findViewById<View>(R.id.more_evaluate).performClick()
        val reviews = open(cn.calromex.module_shopping.activities.goods.view.EvaluateActivity::class.java, next())
        val list = reviews.findViewById<RecyclerView>(R.id.evaluate_rcv)
        assertEquals(3, list.adapter!!.itemCount)
        reviews.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab).getTabAt(1)!!.select(); settle()
        assertEquals(1, list.adapter!!.itemCount) // 好评: grade 4-5
        // Tapping the first image of the first review opens the review detail with its text.
        list.row(0).findViewById<RecyclerView>(R.id.evaluate_imgs).row(0).performClick()
        val media = open(cn.calromex.module_shopping.activities.evaluate.view.EvaluateDetailActivity::class.java, next())
        assertEquals("吃了一个月，精神好多了", media.findViewById<TextView>(R.id.evaluate_content).text.toString())
    }

    /** buy-now of [num] of [skuId] as GoodsDetailActivity builds it */
    private fun submit(skuId: Int, num: Int, addressId: Int? = null) = open(SubmitActivity::class.java, Intent().putExtras(bundleOf("request" to
        RequestFeeInfo(addressId, 2, arrayListOf(RequestStoreInfo(null, arrayListOf(RequestGoodsInfo(num, skuId)), null, 1)), arrayListOf(), 1))))
    /**
     * The total as shown on screen, currency formatting included.
     */
    private fun SubmitActivity.total() = findViewById<TextView>(R.id.actualPrice).text.toString()

    private fun buyTwoVitaminsWithCoupon(): SubmitActivity {
        login()
        // Seeds one coupon bound to user 1, so the submit screen offers it; the dialog's first row
        // then applies it.
        server.data.getAsJsonArray("userCoupons").add(Gson().toJsonTree(mapOf("id" to 1, "userId" to 1, "couponId" to 1, "orderCode" to "", "bindTime" to "")))
        val activity = submit(101, 2)
        activity.findViewById<View>(R.id.enable_coupon_num).performClick(); settle()
        activity.dialog("dialog").findViewById<RecyclerView>(R.id.rcv).row(0).findViewById<View>(R.id.get_coupon).performClick(); settle()
        return activity
    }

    @Test
    fun buyNowWithCouponSubmitsAWaitPayOrder() {
        val activity = buyTwoVitaminsWithCoupon()
        assertEquals("118.00", activity.total()) // 178 goods - 20 coupon - 40 seckill, free freight
        activity.findViewById<EditText>(R.id.ed_remark).setText("工作日送货")
        activity.findViewById<View>(R.id.submit_order).performClick(); settle()
        // The pay screen gets the new order's code and the same total as the submit screen.
        val pay = next()
        assertEquals(order().get("orderCode").asString, pay.getStringExtra("orderCode"))
        assertEquals("118.00", pay.extras!!.getString("amount"))
        // The order is stored with status 2, the remark is stored on its store, and inventory
        // drops by the 2 bought, to 198.
        assertEquals(2, order().get("status").asInt)
        assertEquals("工作日送货", order().getAsJsonArray("stores")[0].asJsonObject.get("remark").asString)
        assertEquals(198, server.sku(101)!!.second.get("inventory").asInt)
    }

    @Test
    fun feesFollowTheAddressAndCouponThresholds() {
        login()
        val activity = submit(201, 1)
        assertEquals("47.90", activity.total()) // 39.90 + 8 freight to the default address
        // One item at 39.90 reaches no coupon threshold.
        assertEquals("暂无可用优惠券", activity.findViewById<TextView>(R.id.enable_coupon_num).text.toString())
        val remote = Gson().fromJson(server.data.getAsJsonArray("addresses")[1], cn.calromex.yz_base.bean.address.AddressBean::class.java)
        // Result 1000 hands over the second address; its freight is 20, since 39.90 + 20 = 59.90.
        activity.onResultBack(1000, Intent().putExtra("address", remote)); settle()
        assertEquals("59.90", activity.total())
    }

    @Test
    fun aDeletedAddressAsksForAnotherAndStillShowsTheFees() {
        login()
        // Address 99 is not among the server's addresses, so the screen asks for one and the total
        // is 39.90 with no freight.
        val activity = submit(201, 1, addressId = 99)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.non_address).visibility)
        assertEquals("39.90", activity.total())
    }

    private fun pay(): PayActivity {
        buyTwoVitaminsWithCoupon().findViewById<View>(R.id.submit_order).performClick(); settle()
        // Marks the user as having a pay password, so paying from the balance asks for it.
        ModuleApplication.userinfo = Gson().fromJson(server.publicUser(server.users[1]!!).apply { addProperty("isPayPwd", true) },
            UserInfo::class.java)
        return open(PayActivity::class.java, next())
    }

    private fun PayActivity.payWith(row: Int) {
        // Picks the channel row, then presses verify.
        findViewById<RecyclerView>(R.id.pay_channel_list).row(row).performClick()
        findViewById<View>(R.id.btn_pay_verify).performClick(); settle()
    }

    @Test
    fun balancePayTakesThePayPasswordAndPaysTheOrder() {
        val activity = pay()
        activity.payWith(0)
        activity.dialog("pwdDialog").findViewById<EditText>(BaseR.id.gone_edit).setText("000000"); settle()
        // A wrong pay password leaves the order at status 2.
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast())
        assertEquals(2, order().get("status").asInt)
        activity.payWith(0)
        activity.dialog("pwdDialog").findViewById<EditText>(BaseR.id.gone_edit).setText("123456"); settle()
        assertEquals(3, order().get("status").asInt)
        // The correct password pays the order (status 3) and leaves 382.00 in the balance.
        assertEquals("382.00", server.users[1]!!.get("balance").asString)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("paySuccessDialog") != null)
        repeat(100) { if (!activity.isFinishing) { Thread.sleep(10); advance(1) } } // the animation loads off the main thread
        assertTrue(activity.isFinishing)
        // After the success dialog the screen finishes with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun bankCardPayAsksTheBankCodeAndWalletsLeaveTheOrderUnpaid() {
        val activity = pay()
        activity.payWith(1) // alipay and wechat: neither wallet can be reached here
        activity.payWith(2)
        // Row 3 is the bank card; after the pay password the order still waits for the SMS code.
        activity.payWith(3)
        activity.dialog("pwdDialog").findViewById<EditText>(BaseR.id.gone_edit).setText("123456"); settle()
        assertEquals(2, order().get("status").asInt)
        val code = server.data.getAsJsonArray("bankCards")[0].asJsonObject.get("smsCode").asString
        val bank = activity.dialog("BankDialog")
        bank.findViewById<EditText>(R.id.auth_code).setText(code)
        bank.findViewById<View>(R.id.pay_confirm).performClick(); settle()
        assertEquals(3, order().get("status").asInt)
        // The bank code completes the order, stored with payWay 4, and the bank dialog closes.
        assertEquals(4, order().get("payWay").asInt)
        assertFalse(bank.isShowing)
    }
}
