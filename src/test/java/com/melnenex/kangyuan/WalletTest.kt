/*
 * Runs the wallet screens of the mine module end to end against the in-process server. It covers
 * setting the pay password through an SMS code, binding and unbinding a bank card, the
 * pay-password check, and withdrawing from the balance. It also covers the coupon, collection,
 * followed-store and footprint lists. Before each test logIn() stores user 1's token and puts the
 * server's public view of that user into ModuleApplication. Codes and passwords are entered with
 * codes(), which types into a hidden field, and lists are laid out with rows() before their rows
 * are read. Assertions check both the toast text and the server's JSON data.
 */
package com.melnenex.kangyuan

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import cn.calromex.module_integral.activities.detaillist.view.DetailListActivity
import cn.calromex.module_mine.activities.banks.view.*
import cn.calromex.module_mine.activities.collect.view.*
import cn.calromex.module_mine.activities.goodslog.view.GoodsLogActivity
import cn.calromex.module_mine.activities.coupon.view.CouponsActivity
import cn.calromex.module_mine.activities.password.view.VerifyPasswordActivity
import cn.calromex.module_mine.activities.payset.view.*
import cn.calromex.module_mine.activities.yue.view.*
import cn.calromex.yz_base.ModuleApplication
import cn.calromex.yz_base.SharedConstant
import cn.calromex.yz_base.bean.user.UserInfo
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.util.SharedUtil
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.melnenex.kangyuan.R.id
import com.melnenex.kangyuan.testing.ScreenTest
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.authCode
import stubs.server.payPassword

/** Pay password, bank cards, balance and withdrawal, coupons, collections, footprints. */
@RunWith(RobolectricTestRunner::class)
class WalletTest : ScreenTest() {
    /**
     * A getter, so every read fetches user 1's current record from the server and sees changes
     * such as a lowered balance.
     */
    private val user get() = server.users[1]!!

    @Before
    fun logIn() {
        SharedUtil.putString(app, SharedConstant.TOKEN, server.login("13800000001", "123456")!!)
        // The user info is built from the server's own record of user 1 and set before any screen
        // opens.
        ModuleApplication.setUserinfo(server.gson.fromJson(server.publicUser(user), UserInfo::class.java))
    }

    private fun Activity.text(v: Int) = findViewById<TextView>(v).text.toString()
    private fun Activity.dialog(tag: String) = (this as AppCompatActivity).supportFragmentManager.findFragmentByTag(tag) as DialogFragment
    /**
     * Appends the digits one at a time to the hidden gone_edit field inside this view, then
     * settle() lets any request that the finished code triggers complete.
     */
    private fun View.codes(code: String) { findViewById<EditText>(R.id.gone_edit).apply { code.forEach { append(it.toString()) } }; settle() }
    /**
     * Lays the list out on a 1080 by 4000 area; without a layout pass
     * findViewHolderForAdapterPosition finds no rows.
     */
    private fun View.rows() = (this as RecyclerView).also { it.measure(0, 0); it.layout(0, 0, 1080, 4000) }
    /**
     * The !! fails the test when no toast has been shown.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()!!
    /**
     * The full card numbers stored on the server, in stored order.
     */
    private fun cards() = server.data.getAsJsonArray("bankCards").map { it.asJsonObject["bankCard"].asString }

    @Test
    fun payPasswordIsSetWithTheSmsCodeAndTheOldOneNoLongerVerifies() {
        open("/mine/payManager", PayManagerActivity::class.java).click(id.pay_password)
        val verify = started(VerifyPhoneActivity::class.java)
        verify.click(id.get_authcode)
        // The SMS code is read back from the server, and the new pay password is 135790.
        verify.window.decorView.codes(server.authCode("13800000001", 4)!!)
        verify.click(id.next_step)
        started(PayPasswordActivity::class.java).window.decorView.codes("135790")
        val again = started(PayPasswordAgainActivity::class.java)
        // The confirmation 135791 differs from 135790, so the mismatch toast must appear.
        again.window.decorView.codes("135791"); again.click(id.change_pay_password)
        assertEquals("两次输入不一致", toast())
        // removeAllCodes clears the wrong entry before the matching one is typed.
        again.findViewById<View>(id.password).let { (it as cn.calromex.yz_base.widget.AuthCodeView).removeAllCodes(); it.codes("135790") }
        again.click(id.change_pay_password)
        assertEquals("设置成功", toast()); assertEquals("135790", server.payPassword(1))
        val api = BaseRetrofit.getRetrofit()
        // Checked through the app's own Retrofit API: the new password answers code 200 and the
        // old 123456 answers 500.
        assertEquals(listOf(200, 500), listOf("135790", "123456").map { api.verifyPayPwd(it).execute().body()!!.code })
    }

    @Test
    fun debitCardIsBoundWithTheBankCodeShownInFullAndUnboundWithThePayPassword() {
        val manager = open("/mine/bankManager", BankManagerActivity::class.java)
        val list = manager.findViewById<View>(id.banks).rows()
        // With one stored card the list has two rows, and position 1 opens AddBankActivity.
        assertEquals(2, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val add = started(AddBankActivity::class.java)
        add.click(id.select_bank_company)
        // Picks the first bank from the dialog tagged dialog; the CVV section then stays hidden
        // for this card.
        add.dialog("dialog").dialog!!.findViewById<View>(id.bank_company).rows().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(View.GONE, add.findViewById<View>(id.cvv_layout).visibility)
        add.type(id.ownName, "张康源"); add.type(id.cardNo, "6228481234567890"); add.type(id.userPhone, "13800000001"); add.type(id.idCardNo, "330106199006150011")
        add.click(id.get_authcode)
        // The wrong code 000000 is refused; the real code is read from server.account.codes under
        // the key phone:bank:cardNo.
        add.type(id.authCode, "000000"); add.click(id.next_step)
        assertEquals("验证码错误", toast())
        add.type(id.authCode, server.account.codes["13800000001:bank:6228481234567890"]!!); add.click(id.next_step)
        assertEquals("绑定成功", toast()); assertTrue(add.isFinishing)
        assertEquals(listOf("6222021001001234", "6228481234567890"), cards())
        // RESULT_OK is delivered as if AddBankActivity had returned, so the manager reloads, and
        // position 1 now holds the new card.
        shadowOf(manager).receiveResult(Intent().setClassName(app, AddBankActivity::class.java.name), Activity.RESULT_OK, null); settle()
        list.rows().findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        val detail = started(BankDetailActivity::class.java)
        // Only the last four digits show until the pay password is entered in pwdDialog; the full
        // number then appears in groups of four.
        assertEquals("7890", detail.text(id.bank_no))
        detail.click(id.check_card_info)
        detail.dialog("pwdDialog").dialog!!.window!!.decorView.codes("123456")
        assertEquals("6228  4812  3456  7890", detail.text(id.bank_no_all).trim())
        detail.click(id.unbind)
        // The wrong password 111111 refuses the unbind and both cards remain; 123456 then deletes
        // the card and closes the detail screen.
        detail.dialog("pwdDialog").dialog!!.window!!.decorView.codes("111111")
        assertEquals("支付密码错误", toast()); assertEquals(2, cards().size)
        detail.click(id.unbind)
        detail.dialog("pwdDialog").dialog!!.window!!.decorView.codes("123456")
        assertEquals("删除成功", toast()); assertTrue(detail.isFinishing)
        assertEquals(listOf("6222021001001234"), cards())
    }

    @Test
    fun passwordCheckOpensAddBankOnlyForThePayPassword() {
        val verify = open("/mine/verifyPassword", VerifyPasswordActivity::class.java)
        // A wrong password must show the error and start nothing; after the field is cleared, the
        // correct one opens AddBankActivity.
        verify.window.decorView.codes("111111")
        assertEquals("支付密码错误", toast()); assertNull(shadowOf(app).nextStartedActivity)
        verify.findViewById<cn.calromex.yz_base.widget.AuthCodeView>(id.verify_password).removeAllCodes(); verify.window.decorView.codes("123456")
        started(AddBankActivity::class.java)
    }

    @Test
    fun withdrawalLowersTheBalanceAndWritesTheLedgerButNotPastTheBalance() {
        val yue = open("/mine/myBalance", YuEActivity::class.java)
        // The page starts with a 500.00 balance and the card ending 1234.
        assertEquals(listOf("500.00", "1234"), listOf(yue.text(id.balance_amount), yue.text(id.bank_card)))
        yue.click(id.withdraw)
        val withdraw = started(WithdrawActivity::class.java)
        assertEquals("尾号 1234 储蓄卡", withdraw.text(id.bank_card))
        // 600 exceeds the 500.00 balance and is refused; 120 succeeds, so 500.00 - 120 leaves
        // 380.00 in the server's record.
        for ((amount, said) in listOf("600" to "可用余额不足", "120" to "提现成功")) {
            withdraw.type(id.amount, amount); withdraw.click(id.withdraw)
            withdraw.dialog("dialog").dialog!!.window!!.decorView.codes("123456")
            assertEquals(said, toast())
        }
        assertEquals("380.00", user["balance"].asString)
        yue.click(id.more_detail)
        val ledger = started(DetailListActivity::class.java)
        // The ledger's groups are flattened: the first entry is the withdrawal to the 1234 card
        // and the next is an income entry, and the withdrawal row shows 120.00.
        assertEquals(listOf("提现到中国工商银行(1234)", "推广收益"), ledger.details.flatMap { it.hisList }.map { it.hisDesc }.take(2))
        assertEquals("120.00", ledger.details[0].hisList[0].amount)
    }

    @Test
    fun balancePageShowsTheFirstCardOnceItIsBound() {
        // Removing the only card makes withdraw ask for a card first.
        server.data.getAsJsonArray("bankCards").remove(0)
        val yue = open("/mine/myBalance", YuEActivity::class.java)
        yue.click(id.withdraw); assertEquals("请先添加银行卡", toast())
        yue.click(id.add_bank)
        // Polls up to 200 rounds: each round settles and drains the for-result queue until an
        // AddBankActivity request turns up; otherwise it sleeps 10 ms and yields null so that
        // firstNotNullOf goes on. It throws if no such request appears.
        val request = (1..200).firstNotNullOf { settle(); generateSequence { shadowOf(yue).nextStartedActivityForResult }
            .firstOrNull { it.intent.component?.className == AddBankActivity::class.java.name } ?: null.also { Thread.sleep(10) } }
        // The result handed back below is tied to this request, whose request code must be 1000.
        assertEquals(1000, request.requestCode)
        // The card is written into the server data before the result is delivered, so the page's
        // reload finds it and shows 5678.
        server.data.getAsJsonArray("bankCards").add(server.gson.toJsonTree(mapOf("cardId" to 5, "userId" to 1, "bankName" to "招商银行", "card" to "尾号5678",
            "bankCard" to "6225881234565678", "bankCode" to "CMB", "branchName" to "", "realName" to "张康源", "cardType" to 1, "phone" to "13800000001")))
        shadowOf(yue).receiveResult(request.intent, Activity.RESULT_OK, null); settle()
        assertEquals(listOf(View.VISIBLE, "5678"), listOf(yue.findViewById<View>(id.bank_layout).visibility, yue.text(id.bank_card)))
    }

    @Test
    fun collectedGoodsFollowedStoresFootprintsAndUsableCouponsOpeningTheGoodsList() {
        // Collecting goods 101 and loading the detail of goods 401 put one collection and one
        // footprint on the server.
        assertEquals(200, BaseRetrofit.getRetrofit().collectGoods(101).execute().body()!!.code)
        BaseRetrofit.getRetrofit().getGoodsDateil(401, 1).execute() // goods detail (module_shopping) leaves the footprint
        val day = open("/mine/myGoodsLog", GoodsLogActivity::class.java).findViewById<View>(id.rcv).rows().findViewHolderForAdapterPosition(0)!!.itemView
        // The footprint list groups by day: the first group is today's date and holds one goods
        // row.
        assertEquals(listOf(java.time.LocalDate.now().toString(), 1), listOf(day.findViewById<TextView>(id.time).text.toString(), day.findViewById<RecyclerView>(id.rcv).adapter!!.itemCount))
        // Following store 2 directly in the data fills the followed-stores list.
        server.data.getAsJsonArray("storeFocus").add(server.gson.toJsonTree(mapOf("userId" to 1, "storeId" to 2, "createTime" to "2025-01-01 10:00:00")))
        val store = open("/mine/myStores", StoreCollectActivity::class.java).findViewById<View>(id.store_collect).rows().findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("山野滋补专营店", store.findViewById<TextView>(id.store_name).text.toString())
        val collect = open("/mine/myCollect", MyCollectActivity::class.java)
        val rows = collect.findViewById<View>(id.my_collect).rows()
        assertEquals(1, rows.adapter!!.itemCount)
        assertEquals("复合维生素片", rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(id.goods_name).text.toString())

        val mine = server.data.getAsJsonArray("userCoupons")
        // Coupon 1 has no order and coupon 2 is bound to an order; only one row is expected in the
        // coupon list.
        listOf(1 to "", 2 to "KY202501010001").forEachIndexed { n, (c, order) ->
            mine.add(server.gson.toJsonTree(mapOf("id" to n + 1, "userId" to 1, "couponId" to c, "orderCode" to order, "bindTime" to "2025-01-01 10:00:00")))
        }
        // Registers /shopping/goodsList as a plain Activity route so use_now can navigate; the
        // couponId extra must carry 1 as a long.
        ARouter.getInstance().addRouteGroup { it["/shopping/goodsList"] = RouteMeta.build(RouteType.ACTIVITY, Activity::class.java, "/shopping/goodsList", "shopping", 0, 0) }
        val coupons = open("/mine/myCoupon", CouponsActivity::class.java)
        val list = coupons.findViewById<View>(id.rcv).rows()
        assertEquals(1, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(id.use_now).performClick()
        assertEquals(1L, started(Activity::class.java).intent.extras!!.getLong("couponId"))
    }

    @Test
    fun couponsLoadMoreThatFailsAsksForTheSamePageAgain() {
        // Eleven coupons for user 1; the test expects all eleven once a load-more has failed and
        // then succeeded.
        repeat(11) { n -> server.data.getAsJsonArray("userCoupons").add(server.gson.toJsonTree(mapOf("id" to n + 1, "userId" to 1, "couponId" to 1, "orderCode" to "", "bindTime" to "2025-01-01 10:00:00"))) }
        val coupons = open("/mine/myCoupon", CouponsActivity::class.java)
        val sr = coupons.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(id.sr)
        // Removing coupons makes the next page request fail; putting the array back lets the retry
        // succeed, and a skipped or repeated page would give a count other than 11.
        val all = server.data.remove("coupons") // the server fails the next page
        coupons.onLoadMore(sr); settle()
        server.data.add("coupons", all)
        coupons.onLoadMore(sr); settle()
        assertEquals(11, coupons.findViewById<View>(id.rcv).rows().adapter!!.itemCount)
    }
}
