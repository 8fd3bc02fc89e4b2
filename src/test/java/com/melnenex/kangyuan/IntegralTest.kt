/*
 * Drives the points module's screens under Robolectric against the server replacement that AppTest
 * exposes as `server`, and checks both what the screens show and what the server's data holds
 * afterwards. Each test stores a server-issued token first, opens a screen with `open`, then
 * clicks views or calls screen callbacks directly, calling `settle` after each step so pending
 * replies are applied before asserting. A screen started by another screen is caught with
 * `started`, and its intent is passed to the next `open`, so flows run screen by screen in order.
 * Points and balance are read back from the live user JSON through `user`.
 */
package com.melnenex.kangyuan

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import cn.calromex.module_integral.R
import cn.calromex.module_integral.activities.collect.view.IntegralCollectActivity
import cn.calromex.module_integral.activities.detaillist.view.DetailListActivity
import cn.calromex.module_integral.activities.market.IntegralMarketActivity
import cn.calromex.module_integral.activities.myintegral.view.MyIntegralActivity
import cn.calromex.module_integral.activities.goods.view.GoodsDetailActivity
import cn.calromex.module_integral.activities.history.view.ExchangeHistoryActivity
import cn.calromex.module_integral.activities.history.view.HistoryDetailActivity
import cn.calromex.module_integral.activities.recharge.view.RechargeActivity
import cn.calromex.module_integral.activities.submit.view.SubmitIntegralOrderActivity
import cn.calromex.module_shopping.activities.pay.view.PayActivity
import cn.calromex.yz_base.ModuleApplication
import cn.calromex.yz_base.SharedConstant
import cn.calromex.yz_base.bean.user.UserInfo
import cn.calromex.yz_base.enumm.TransactionDetailEnum
import cn.calromex.yz_base.util.SharedUtil
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.melnenex.kangyuan.testing.AppTest
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.addIntegralRecord
import java.math.BigDecimal

/** Points exchange (and its cash part paid), my points (recharge, ledger, history) against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class IntegralTest : AppTest() {
    /**
     * A getter, so each read looks up user 1 again and sees whatever the last action changed; `!!`
     * fails at once if that user is absent.
     */
    private val user get() = server.users[1]!!

    /**
     * Stores the token returned for this phone and password under the shared token key; `!!` fails
     * the test at once if the login is refused.
     */
    private fun login() = SharedUtil.putString(app, SharedConstant.TOKEN, server.login("13800000001", "123456")!!)

    /**
     * `setClass` overwrites the target, so an intent captured from another screen can be reused as
     * is; `setup` takes the activity to resumed, and the following settle lets its first requests
     * finish.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent()) =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get().also { settle() }

    /**
     * Throws if the id is not a TextView on this screen.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * A RecyclerView has no children until it is measured and laid out, so it is given a 1080 by
     * 4000 frame; the adapter count does not depend on this, but `getChildAt` and `childCount` do.
     */
    private fun Activity.list(id: Int) = findViewById<RecyclerView>(id).also { it.measure(0, 0); it.layout(0, 0, 1080, 4000) }

    /** ARouter's login interceptor runs off the main thread: waits for the screen it starts */
    private fun started(): Intent {
        // Polls up to 200 times, settling and sleeping 10 ms each round, and returns the first
        // intent the application started.
        repeat(200) { shadowOf(app).nextStartedActivity?.let { return it }; settle(); Thread.sleep(10) }
        // Reached after about two seconds plus settle time with nothing started.
        error("nothing started")
    }

    /**
     * The tag must be the one the screen showed the dialog with; a missing fragment fails the
     * cast.
     */
    private fun Activity.dialog(tag: String) = (this as androidx.fragment.app.FragmentActivity).supportFragmentManager
        .findFragmentByTag(tag) as DialogFragment

    @Test
    fun exchangeWithThePayPasswordLowersThePointsAndListsTheExchange() {
        login()
        // Replaces the cached user with the server's public user forced to `isPayPwd` true, so the
        // detail screen takes the path for a user who has a pay password.
        ModuleApplication.userinfo = Gson().fromJson(server.publicUser(user).apply { addProperty("isPayPwd", true) }, UserInfo::class.java)
        val detail = open(GoodsDetailActivity::class.java, Intent().putExtras(bundleOf("goodsId" to 9002)))
        assertEquals("600积分", detail.text(R.id.goods_amount))
        assertTrue(detail.text(R.id.address_pre).startsWith("配送至 - 浙江省"))
        detail.findViewById<TextView>(R.id.integral_exchange).performClick()
        settle()
        // Confirming in the dialog starts the order screen; its intent must carry address id 1.
        detail.dialog("dialog").dialog!!.findViewById<TextView>(R.id.confirm).performClick()
        val next = started()
        assertEquals(1, next.extras!!.getInt("addressId"))

        val submit = open(SubmitIntegralOrderActivity::class.java, next)
        assertEquals("包邮", submit.text(R.id.btn_select_type))
        submit.findViewById<TextView>(R.id.exchange_now).performClick()
        settle()
        // Only text is set, with no click: the hidden field of the password dialog submits once
        // six digits are entered.
        submit.dialog("pwdDialog").dialog!!.findViewById<EditText>(cn.calromex.yz_base.R.id.gone_edit).setText("123456")
        settle()
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast())
        // The order costs 600 points, so 1200 becomes 600.
        assertEquals("600", user["integral"].asString)
        assertEquals("积分兑换-竹纤维毛巾两条装", server.data.getAsJsonArray("integralRecords").last().asJsonObject["hisDesc"].asString)

        // The exchange history then holds two entries, and its first row shows waiting for
        // shipment.
        val history = open(ExchangeHistoryActivity::class.java).list(R.id.rcv)
        assertEquals(2, history.adapter!!.itemCount)
        assertEquals("等待发货", history.getChildAt(0).findViewById<TextView>(R.id.exchange_history_status).text.toString())
    }

    @Test
    fun exchangeRefusesAWrongPayPasswordAndCashFreightGoesToPay() {
        login()
        // The order screen is opened directly with address 0, goods 9005 and a quantity of one.
        val submit = open(SubmitIntegralOrderActivity::class.java, Intent().putExtras(bundleOf("addressId" to 0, "goodsId" to 9005, "num" to 1)))
        assertTrue(submit.findViewById<TextView>(R.id.exchange_now).isShown)
        // The password callback is called without the dialog; a wrong password must leave the 1200
        // points untouched.
        submit.onPasswordFinished("111111")
        settle()
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast())
        assertEquals("1200", user["integral"].asString)

        // the picker hands back the Xinjiang address: the fees are asked again for it
        val picked = Gson().fromJson(server.data.getAsJsonArray("addresses")[1], cn.calromex.yz_base.bean.address.AddressBean::class.java)
        // Request code 1000 stands for the address picker's reply.
        submit.onResultBack(1000, Intent().putExtra("address", picked))
        settle()
        assertEquals("运费￥12.00", submit.text(R.id.btn_select_type))
        // Paying the cash part creates an order with status 2 and closes the order screen.
        submit.findViewById<TextView>(R.id.will_pay).performClick()
        settle()
        val order = server.data.getAsJsonArray("integralOrders").last().asJsonObject
        assertEquals(2, order["orderStatus"].asInt)
        assertTrue(submit.isFinishing)

        // the freight is paid from the balance on the pay screen it opened
        ModuleApplication.userinfo = Gson().fromJson(server.publicUser(user), UserInfo::class.java)
        val pay = open(PayActivity::class.java, started())
        // The channel list is laid out so that its first row exists to click.
        pay.list(cn.calromex.module_shopping.R.id.pay_channel_list).getChildAt(0).performClick()
        pay.findViewById<TextView>(cn.calromex.module_shopping.R.id.btn_pay_verify).performClick()
        settle()
        pay.dialog("pwdDialog").dialog!!.findViewById<EditText>(cn.calromex.yz_base.R.id.gone_edit).setText("123456")
        settle()
        // `order` is the object taken before payment, so status 3 is only seen if the server
        // updated that same object.
        assertEquals(3, order["orderStatus"].asInt)
        assertEquals("488.00", user["balance"].asString)
    }

    @Test
    fun rechargeWithACardOnceAndRefuseWrongOrUsedCards() {
        login()
        val recharge = open(RechargeActivity::class.java)
        // Fills both card fields, taps recharge and settles, so each call is one complete attempt.
        fun charge(no: String, pwd: String) {
            recharge.findViewById<EditText>(R.id.card_no).setText(no)
            recharge.findViewById<EditText>(R.id.card_pwd).setText(pwd)
            recharge.findViewById<TextView>(R.id.recharge).performClick()
            settle()
        }
        charge("JF20250001", "000000")
        assertEquals("卡号或密码错误", ShadowToast.getTextOfLatestToast())
        // The right password adds 500 points, taking 1200 to 1700, and clears the card number
        // field.
        charge("JF20250001", "731904")
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast())
        assertEquals("", recharge.text(R.id.card_no))
        assertEquals("1700", user["integral"].asString)
        // Repeating the same card is refused, and the points stay at 1700.
        charge("JF20250001", "731904")
        assertEquals("该充值卡已使用", ShadowToast.getTextOfLatestToast())
        assertEquals("1700", user["integral"].asString)
    }

    /**
     * Reads a private boolean of the refresh layout by reflection; throws if no field of that name
     * exists.
     */
    private fun SmartRefreshLayout.enabled(flag: String) = SmartRefreshLayout::class.java.getDeclaredField(flag).also { it.isAccessible = true }.getBoolean(this)

    /**
     * Opens the ledger in its points mode through the `detailType` extra.
     */
    private fun ledger() = open(DetailListActivity::class.java, Intent().putExtra("detailType", TransactionDetailEnum.INTEGRAL))

    @Test
    fun ledgerPagesOlderRecordsAcrossMonthsAndMergesTheSplitMonth() {
        login()
        val ledger = ledger()
        // The first page yields three month groups, newest first, the last of them September with
        // two records.
        assertEquals(listOf("2025年11月", "2025年10月", "2025年09月"), ledger.details.map { it.time })
        assertEquals(2, ledger.details[2].hisList.size)
        assertEquals(3, ledger.list(R.id.rcv).childCount)
        assertEquals("支出￥200.00  收入￥200.00", ledger.text(R.id.current_month_info))
        val sr = ledger.findViewById<SmartRefreshLayout>(R.id.sr)
        // `onLoadMore` is called directly with the layout; the older page continues September
        // instead of adding a group.
        ledger.onLoadMore(sr)
        settle()
        assertEquals(3, ledger.details.size)
        // September's first record is followed by records 3, 2 and 1, so the new page is appended
        // in descending id order.
        assertEquals(listOf(3, 2, 1), ledger.details[2].hisList.drop(1).map { it.recordId })
        // The lowest loaded id becomes the cursor for the next older page.
        assertEquals(1, ledger.endRecordId)
        assertTrue(sr.enabled("mEnableLoadMore"))
        ledger.onLoadMore(sr)
        settle()
        // The second load finds nothing older than record 1 and turns loading more off.
        assertFalse(sr.enabled("mEnableLoadMore"))
    }

    @Test
    fun ledgerRefreshPutsNewerRecordsAtTheStartOfTheMonth() {
        login()
        // A record added before opening makes 13 the newest id the ledger starts from.
        server.addIntegralRecord(user, 1, BigDecimal("100"), "积分卡充值")
        val ledger = ledger()
        assertEquals(13, ledger.startRecordId)
        server.addIntegralRecord(user, 2, BigDecimal("30"), "积分兑换")
        ledger.onRefresh(ledger.findViewById<SmartRefreshLayout>(R.id.sr))
        settle()
        // After refresh, the newer record 14 is placed before 13 in the current month and becomes
        // the start cursor.
        assertEquals(listOf(14, 13), ledger.details[0].hisList.map { it.recordId })
        assertEquals(14, ledger.startRecordId)
        assertTrue(ledger.findViewById<SmartRefreshLayout>(R.id.sr).enabled("mEnableRefresh"))
    }

    @Test
    fun historyDetailShowsUnitPointsOfAnUnevenTotalAndTheLogisticsEntry() {
        login()
        // Order 1's total does not divide evenly by its quantity; the screen shows 33 points per
        // unit.
        val detail = open(HistoryDetailActivity::class.java, Intent().putExtras(bundleOf("orderId" to 1)))
        assertEquals("33积分", detail.text(R.id.price))
        assertTrue(detail.findViewById<android.view.View>(R.id.check_logistic).isShown)
    }

    @Test
    fun marketByCategoryMyPointsAndCollectedGoods() {
        login()
        val market = open(IntegralMarketActivity::class.java)
        assertEquals(5, market.list(R.id.integral_market_rcv).adapter!!.itemCount)
        // Tab index 2 narrows the market from 5 goods to 2.
        market.findViewById<TabLayout>(R.id.integral_tabs).getTabAt(2)!!.select()
        settle()
        assertEquals(2, market.list(R.id.integral_market_rcv).adapter!!.itemCount)

        val mine = open(MyIntegralActivity::class.java)
        assertTrue(mine.text(R.id.my_all_integral).endsWith(" 积分"))
        assertEquals(1, mine.list(R.id.integral_history_rcv).adapter!!.itemCount)

        val detail = open(GoodsDetailActivity::class.java, Intent().putExtras(bundleOf("goodsId" to 9001)))
        // Collecting goods 9001 switches the label to collected and gives the collected list 2
        // entries.
        detail.findViewById<android.view.View>(R.id.collect_goods).performClick()
        settle()
        assertEquals("已收藏", detail.text(R.id.collect_goods_text))
        assertEquals(2, open(IntegralCollectActivity::class.java).list(R.id.rcv).adapter!!.itemCount)
    }
}
