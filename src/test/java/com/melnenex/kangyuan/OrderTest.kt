/*
 * Drives the shopping module's order, after-sale, review and logistics screens under Robolectric.
 * Each test builds its order through order(), which logs in, submits the order and then advances
 * it with server calls. Screens are opened with open(). A screen that the app starts on its own is
 * picked up by next() and then opened, because Robolectric records started intents instead of
 * launching them. Rows are laid out by row() before their views are clicked, and dialogs are found
 * by fragment tag. Assertions check both the views and the server's stored JSON, which the
 * returned order object reflects as it changes.
 */
package com.melnenex.kangyuan

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.Switch
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.calromex.module_shopping.R
import cn.calromex.module_shopping.activities.goods.view.EvaluateActivity
import cn.calromex.module_shopping.activities.logistics.view.LogisticsActivity
import cn.calromex.module_shopping.activities.order.view.*
import cn.calromex.yz_base.SharedConstant
import cn.calromex.yz_base.enumm.OrderStatusEnum
import cn.calromex.yz_base.util.SharedUtil
import cn.calromex.yz_base.util.alioss.OnOssUploadCallback
import cn.calromex.yz_base.util.alioss.OssUtil
import cn.calromex.yz_base.widget.RatingBar
import com.google.gson.JsonObject
import com.melnenex.kangyuan.testing.AppTest
import okhttp3.FormBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ship
import cn.calromex.yz_base.R as BaseR

/** Orders, after-sale, reviews and logistics, against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class OrderTest : AppTest() {
    /**
     * Set by order() and read by call(), so calling call() before order() in a test throws,
     * because the lateinit property is still uninitialised.
     */
    private lateinit var token: String
    private fun call(path: String, body: RequestBody) = post(token, path, body)
    /**
     * Adds the pairs in their given order; a repeated key is added twice, not replaced.
     */
    private fun form(vararg p: Pair<String, String>) = FormBody.Builder().apply { p.forEach { add(it.first, it.second) } }.build()

    /** logs in and buys 2 of sku 101 (138.00), taken as far as [status] (2 wait pay, 3 paid, 4 shipped, 1 received) */
    private fun order(status: Int, goods: String = """{"num":2,"skuId":101}"""): JsonObject {
        // Assigned before anything else, so that call() below posts with this login's token.
        token = server.login("13800000001", "123456")!!
        // Stored under SharedConstant.TOKEN, so screens opened later act as the same login.
        SharedUtil.putString(app, SharedConstant.TOKEN, token)
        val code = submitOrder(token, goods)
        // Any status other than 2 pays from balance first. For example, status 4 pays, then ships
        // below, and stops there.
        if (status != 2) call("pay/balancePay", form("orderCode" to code, "payPwd" to "123456"))
        // Shipping gives the order the courier name and tracking number that the logistics test
        // later reads back.
        if (status == 4 || status == 1) server.ship(code, "顺丰速运", "SF1002003004")
        // Takes the newest order in the server's data. Tests read this same object after UI
        // actions, so they expect the server to update it in place.
        val o = server.data.getAsJsonArray("orders").last().asJsonObject
        // Only status 1 goes on to confirm receipt, after paying and shipping.
        if (status == 1) call("order/confirm", form("orderId" to o["orderId"].asString))
        return o
    }
    /**
     * setClass fills in the component, so the intent targets cls. setup() runs create, start and
     * resume, and settle() then runs what the screen queued.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent) = Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get().also { settle() }
    /**
     * bundleOf throws for a value type that a Bundle cannot hold.
     */
    private fun <T : Activity> open(cls: Class<T>, vararg extras: Pair<String, Any?>) = open(cls, Intent().putExtras(bundleOf(*extras)))
    private fun next(): Intent {
        // Polls up to 300 times, about 3 seconds of sleeps, because a click may start its screen
        // only after background work. Taking the intent also removes it, so a second call waits
        // for the next start.
        repeat(300) { settle(); shadowOf(app).nextStartedActivity?.let { return it }; Thread.sleep(10) }
        throw AssertionError("no screen started")
    }
    /**
     * measure(0, 0) is an unspecified measure, and the fixed 1080×4000 layout makes the
     * RecyclerView attach its rows. getChildAt gives the i-th attached child, which matches
     * adapter position i only while nothing has scrolled.
     */
    private fun RecyclerView.row(i: Int): View { measure(0, 0); layout(0, 0, 1080, 4000); return getChildAt(i) }
    /**
     * Throws if no fragment has that tag or if its dialog has not been created.
     */
    private fun FragmentActivity.dialog(tag: String) = (supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog!!
    /**
     * The first settle lets the transaction that adds the dialog run; the second lets the
     * confirmed action finish.
     */
    private fun FragmentActivity.confirm() { settle(); dialog("common").findViewById<View>(BaseR.id.positive).performClick(); settle() }
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun cancelAWaitingOrderPutsItsGoodsBackInTheCart() {
        val o = order(2)
        val list = open(OrderListActivity::class.java, "orderStatus" to OrderStatusEnum.WAIT_PAY)
        val rows = list.findViewById<RecyclerView>(R.id.order_list)
        // Only the unpaid order just made is listed.
        assertEquals(1, rows.adapter!!.itemCount)
        rows.row(0).findViewById<View>(R.id.cancel_order).performClick(); settle()
        val dialog = list.dialog("cancelDialog")
        // RadioGroup.check takes a view id, so this picks the option whose id is 1; the reason
        // asserted below comes from that choice.
        dialog.findViewById<RadioGroup>(R.id.cancel_group).check(1)
        // Turns on putting the goods back into the cart, which the cart assertion below depends
        // on.
        dialog.findViewById<Switch>(R.id.is_add_cart).isChecked = true
        dialog.findViewById<View>(R.id.verify_cancel_order).performClick(); settle()
        assertEquals(0, o["status"].asInt)
        assertEquals("我不想买了", o["cancelReason"].asString)
        // Both units of sku 101 are back in the cart as a single line.
        assertEquals(listOf(101 to 2), server.cart.map { it.skuId to it.num })
        assertEquals(200, server.sku(101)!!.second["inventory"].asInt)
        // With its only order cancelled, the wait-pay list shows its empty view.
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.empty_order).visibility)
    }

    @Test
    fun confirmAShippedOrderAndTrackItsParcel() {
        val o = order(4)
        val detail = open(OrderDetailActivity::class.java, "orderId" to o["orderId"].asInt)
        assertEquals("商家已发货", detail.text(R.id.delivery_name))
        detail.findViewById<View>(R.id.delivery_status).performClick()
        // The delivery status click starts the logistics screen, which is then opened from that
        // intent.
        val track = open(LogisticsActivity::class.java, next())
        assertTrue(track.text(R.id.ship_code).endsWith("SF1002003004"))
        assertTrue(track.text(R.id.ship_name).contains("顺丰速运"))
        // Two tracking entries come from the shipment made in order().
        assertEquals(2, track.findViewById<RecyclerView>(R.id.logistics_rcv).adapter!!.itemCount)
        // Receiving the goods first asks for confirmation in the common dialog, and confirm()
        // accepts it.
        detail.findViewById<View>(R.id.delivery_goods).performClick(); detail.confirm()
        // Status 1 is the received state in order()'s numbering.
        assertEquals(1, o["status"].asInt)
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.btn_delete_order).visibility)
    }

    @Test
    fun actionsFollowTheOrderStatus() {
        val o = order(2)
        val detail = open(OrderDetailActivity::class.java, "orderId" to o["orderId"].asInt)
        // While unpaid, the address can be changed and the order cannot be deleted.
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.change_address).visibility)
        assertEquals(View.GONE, detail.findViewById<View>(R.id.btn_delete_order).visibility)
        // The server itself refuses both delete and refund for an unpaid order, whatever the
        // screen shows.
        assertEquals("当前订单不能删除", call("order/delete", form("orderId" to o["orderId"].asString))["msg"].asString)
        assertEquals("当前订单不能申请退款", call("order/refund", form("orderCode" to o["orderCode"].asString, "reason" to "不想要了"))["msg"].asString)
        detail.findViewById<View>(R.id.btn_order_detail_pay).performClick()
        // Paying from the detail screen starts a screen that carries this order's code.
        assertEquals(o["orderCode"].asString, next().getStringExtra("orderCode"))
        val list = open(OrderListActivity::class.java, "orderStatus" to OrderStatusEnum.ALL)
        list.findViewById<RecyclerView>(R.id.order_list).row(0).findViewById<View>(R.id.pay).performClick()
        // The list's pay button passes the total as a two-decimal string.
        assertEquals("138.00", next().extras!!.getString("amount"))
        call("pay/balancePay", form("orderCode" to o["orderCode"].asString, "payPwd" to "123456"))
        // Once the order is paid, the server refuses an address change.
        assertEquals("订单已支付，不能修改地址", call("order/updateAddress", form("orderId" to o["orderId"].asString, "addressId" to "1"))["msg"].asString)
        call("order/refund", form("orderCode" to o["orderCode"].asString, "reason" to "不想要了"))
        // After the refund request, the order is in status 6.
        assertEquals(6, o["status"].asInt)
    }

    @Test
    fun afterSaleAppliedShowsInTheListAndItsDetail() {
        val o = order(1)
        // The test expects the first goods line's id to be orderId × 100 + 1, for example 701 for
        // order 7.
        val lineId = o["orderId"].asLong * 100 + 1
        val apply = open(SubmitAfterSaleActivity::class.java, "orderGoodsId" to lineId)
        // The whole line's 138.00 is offered back.
        assertEquals("￥138.00", apply.text(R.id.return_price))
        apply.findViewById<View>(R.id.refund_reason).performClick(); settle()
        // The reason button opens reasonDialog, and the second option is picked.
        apply.dialog("reasonDialog").findViewById<View>(R.id.reason_2).performClick(); settle()
        apply.findViewById<EditText>(R.id.remark).setText("包装破损")
        apply.findViewById<View>(R.id.submit_refund).performClick(); settle()
        // single() also checks that exactly one after-sale record was stored.
        val record = server.data.getAsJsonArray("afterSales").single().asJsonObject
        assertEquals("包装破损", record["remark"].asString)
        val list = open(AfterSaleActivity::class.java)
        // The new record appears under the tab at index 1, not under the first tab.
        list.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout).getTabAt(1)!!.select(); settle()
        val rows = list.findViewById<RecyclerView>(R.id.order_list)
        assertEquals(1, rows.adapter!!.itemCount)
        rows.row(0).performClick()
        val detail = open(AfterSaleDetailActivity::class.java, next())
        assertEquals(record["reason"].asString, detail.text(R.id.refund_reason))
        // The detail screen shows the reason stored with the record and its initial status text.
        assertEquals("等待商家确认", detail.text(R.id.status_base))
    }

    @Test
    fun reviewWithFourStarsShowsAmongTheGoodsReviews() {
        val o = order(1)
        val detail = open(OrderDetailActivity::class.java, "orderId" to o["orderId"].asInt)
        detail.findViewById<View>(R.id.evaluate).performClick()
        val review = open(SubmitEvaluateActivity::class.java, next())
        val row = review.findViewById<RecyclerView>(R.id.rcv).row(0)
        val stars = row.findViewById<RatingBar>(R.id.goods_evaluate)
        val t = SystemClock.uptimeMillis()
        // An up event at 70% of the bar's width, 1 px down. The grade assertion at the end expects
        // this touch to count as 4 stars.
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, stars.width * 0.7f, 1f, 0))
        row.findViewById<EditText>(R.id.evaluate_context).setText("效果不错，回购")
        // The title bar's right button submits the review.
        review.findViewById<View>(BaseR.id.right_title).performClick(); settle()
        // A second comment for the same order is refused, which shows that the first submit was
        // stored.
        assertEquals("订单未完成或已评价", call("order/comment", """{"orderId":${o["orderId"]},"goodsComment":[],"logisticsGrade":5,"serviceGrade":5}""".toRequestBody())["msg"].asString)
        // The reviews screen for goods 1 lists the new review first.
        val reviews = open(EvaluateActivity::class.java, "goodsId" to 1)
        val first = reviews.findViewById<RecyclerView>(R.id.evaluate_rcv).row(0)
        assertEquals("效果不错，回购", first.findViewById<TextView>(R.id.content).text.toString())
        assertEquals(4, server.data.getAsJsonArray("comments").last().asJsonObject["grade"].asInt)
    }

    @Test
    fun eachGoodsKeepsItsPublicChoiceAfterAPhotoIsAdded() {
        // Two lines, one each of sku 101 and 102, so the review screen has two rows.
        val o = order(1, """{"num":1,"skuId":101},{"num":1,"skuId":102}""")
        open(OrderDetailActivity::class.java, "orderId" to o["orderId"].asInt).findViewById<View>(R.id.evaluate).performClick()
        val review = open(SubmitEvaluateActivity::class.java, next())
        val rows = review.findViewById<RecyclerView>(R.id.rcv)
        // Only the first goods has its isOpen setting toggled.
        rows.row(0).findViewById<View>(R.id.isOpen).performClick()
        // Granted so that picking a photo is not held up by permission requests.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // A real 8×8 PNG, so the picked file decodes as an image.
        val picked = File.createTempFile("pic", ".png").apply { outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        for (i in listOf(1, 0)) { // a row's old holder is reused for the other row
            // Clicks the first image cell of that row's photo list, which opens the picker dialog.
            rows.row(i).findViewById<RecyclerView>(R.id.img_rcv).row(0).performClick(); settle()
            review.dialog("dialog").findViewById<View>(BaseR.id.from_album).performClick()
            // Answers the album request as if the temp PNG had been chosen.
            shadowOf(review).receiveResult(shadowOf(review).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
            // Lays the list out again before the next row is used.
            settle(); rows.row(0); advance(1)
        }
        review.findViewById<View>(BaseR.id.right_title).performClick(); settle()
        // The two newest comments, in row order. The toggled first row and the untouched second
        // row get different nicknames, so each goods kept its own choice.
        assertEquals(listOf("匿名用户", "康源会员"), server.data.getAsJsonArray("comments").toList().takeLast(2).map { it.asJsonObject["nickname"].asString })
    }

    @Test
    fun reviewVideoGoesToOssUnderTheKeyFileSignIssued() {
        // Stores a login token before asking for a file sign.
        SharedUtil.putString(app, SharedConstant.TOKEN, server.login("13800000001", "123456")!!)
        // A synchronous call; its data holds the credentials, bucket and object key used below.
        val sign = cn.calromex.qyunbill.net.BaseRetrofit.retrofit.fileSign("v.mp4").execute().body()!!.data!!
        val video = java.io.File(app.cacheDir, "v.mp4").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        var said = ""
        OssUtil.updateOssToken(app, sign.keyId, sign.keySecret, sign.token)
        // The callback may arrive on another thread, and said stays empty until it does.
        OssUtil.uploadFile(android.net.Uri.fromFile(video), sign.objectKey, sign.bucketName, object : OnOssUploadCallback {
            override fun onSuccess() { said = "ok" }
            override fun onFailure(errorMessage: String) { said = errorMessage }
            override fun onProgress(currentSize: Long, totalSize: Long) {}
        })
        // Waits up to 300 rounds of 10 ms, settling each time, and stops as soon as a callback has
        // written something.
        for (i in 1..300) { if (said.isNotEmpty()) break; Thread.sleep(10); settle() }
        assertEquals("ok", said)
        // The server holds the file's three bytes under the object key that fileSign gave.
        assertEquals(listOf<Byte>(1, 2, 3), server.account.uploads[sign.objectKey]!!.toList())
    }
}
