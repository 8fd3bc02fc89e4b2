/*
 * Checks how the app wires its push, chat and WeChat pay handling by driving screens and entry
 * points, then reading what the SDK classes recorded: PushAgent counters, Rong IM state and
 * caches, log lines and toasts. The push test runs the welcome, login and settings screens in that
 * order, since registration waits for consent and aliases follow login and logout. The pay test
 * uses wechatAnswers, which builds the intent WeChat would send back with MMessageActV2 and
 * delivers it to WXPayEntryActivity.
 */
package com.melnenex.kangyuan

import android.Manifest
import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import cn.calromex.module_main.activities.main.view.LoginActivity
import cn.calromex.module_main.activities.main.view.MainActivity
import cn.calromex.module_main.activities.main.view.WelcomeActivity
import cn.calromex.module_mine.activities.setting.view.SettingActivity
import cn.calromex.module_shopping.activities.pay.view.PayActivity
import cn.calromex.module_store.activities.view.StoreMainActivity
import cn.calromex.yz_base.SharedConstant
import cn.calromex.yz_base.dialog.PrivateRuleDialog
import cn.calromex.yz_base.enumm.GoodsTypeEnum
import cn.calromex.yz_base.push.huawei.HwMessageService
import cn.calromex.yz_base.util.SharedUtil
import cn.calromex.yz_base.wxapi.WxConst
import com.melnenex.kangyuan.testing.AppTest
import com.melnenex.kangyuan.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.umeng.message.PushAgent
import io.rong.imkit.RongIM
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.utils.RouteUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import cn.calromex.yz_base.R as BaseR
import com.melnenex.kangyuan.R.id

/** Push, customer-service chat, WeChat pay result: the app's own classes over the SDK stand-ins. */
@RunWith(RobolectricTestRunner::class)
class ServicesTest : AppTest() {
    /**
     * Messages logged under the tag, in the order they were logged.
     */
    private fun logs(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }
    /**
     * The app's shared confirm dialog, found by its fragment tag.
     */
    private fun commonDialog(a: androidx.fragment.app.FragmentActivity) = (a.supportFragmentManager.findFragmentByTag("common") as DialogFragment).dialog!!

    @Test
    fun pushRegistersAfterConsentAliasOnLoginRemovedOnLogout() {
        // Counts are taken first and later checks compare against them, so only this test's
        // registrations and alias changes count.
        val push = PushAgent.getInstance(app)
        val registered = push.registrations
        val added = push.addedAliases.size
        val deleted = push.deletedAliases.size
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get(); settle()
        assertEquals(registered, push.registrations) // nothing before consent
        (welcome.supportFragmentManager.findFragmentByTag("privateDialog") as PrivateRuleDialog).dialog!!.findViewById<View>(BaseR.id.agree).performClick()
        // Registration follows the agree click, and the counter is read only after advance(3).
        advance(3)
        assertEquals(registered + 1, push.registrations)
        // The newest push log line reports a failed registration, yet the registration was still
        // counted.
        assertTrue(logs("UmengPushUtil").last().contains("umeng注册推送失败"))

        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get(); settle()
        login.findViewById<EditText>(id.phone).setText("13800000001")
        login.findViewById<EditText>(id.password).setText("123456")
        login.findViewById<View>(id.login).performClick(); settle()
        // Logging in adds exactly one alias, "1".
        assertEquals(listOf("1"), push.addedAliases.drop(added))

        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get(); settle()
        setting.findViewById<View>(id.logout).performClick(); settle()
        // Logout asks in the common dialog, and accepting removes the same alias.
        commonDialog(setting).findViewById<View>(BaseR.id.positive).performClick(); settle()
        assertEquals(listOf("1"), push.deletedAliases.drop(deleted))
        // Logout leaves an empty token string.
        assertEquals("", SharedUtil.getString(app, SharedConstant.TOKEN))
        assertTrue(RongIM.getInstance().isLoggedOut)

        // the vendor channels' own entry points, as their platforms call them
        app.sendBroadcast(Intent("com.meizu.flyme.push.intent.REGISTER.FEEDBACK").setPackage(app.packageName)
            .putExtra("code", "200").putExtra("message", "ok")); settle()
        // The vendor broadcast reaches the app's receiver, which logs the registration result.
        assertTrue(logs("MeizuPushMsgReceiver").contains("onRegisterStatus: 魅族推送初始化成功"))
        val hms = Intent("com.huawei.push.action.MESSAGING_EVENT").setPackage(app.packageName).putExtra("device_token", "hw-token-9")
        // The manifest resolves the messaging action to exactly one service, HwMessageService.
        assertEquals(HwMessageService::class.java.name, app.packageManager.queryIntentServices(hms, 0).single().serviceInfo.name)
        // Creates the service and delivers the intent with start id 1.
        Robolectric.buildService(HwMessageService::class.java, hms).create().startCommand(0, 1)
        // The token from the intent's extra is logged as sent.
        assertTrue(logs("HuaWeiUtil").contains("sending token to server. token:hw-token-9"))
    }

    @Test
    fun loginConnectsChatAndStoreServiceOpensItsConversation() {
        // Unique per run, so a token left over from elsewhere cannot satisfy the check.
        val rcToken = "rc_token_" + System.nanoTime()
        // The server's user 1 now hands out this chat token.
        server.users[1]!!.addProperty("rcToken", rcToken)
        SharedUtil.putString(app, SharedConstant.TOKEN, server.login("13800000001", "123456")!!)
        // Opening the main screen connects chat with the token the server gave.
        Robolectric.buildActivity(MainActivity::class.java).setup(); settle()
        assertEquals(rcToken, RongIM.getConnectToken())

        val store = Robolectric.buildActivity(StoreMainActivity::class.java, Intent().putExtra("storeId", 1)).setup().get(); settle()
        // Page index 2 holds the contact button.
        store.findViewById<ViewPager>(id.viewpager).currentItem = 2; settle()
        val contact = store.findViewById<View>(id.contact_service)
        assertEquals(View.VISIBLE, contact.visibility)
        contact.performClick(); settle()
        // The conversation targets the store's service account.
        assertEquals("kf_1", RouteUtils.getConversationTargetId())
        val dao = RongUserInfoManager.getInstance().userDatabase.userDao
        // The service account's display name was cached in the chat user database.
        assertEquals("康源自营旗舰店", dao.getUser("kf_1")!!.name)

        // the SDK asks the app's provider for a user it does not know: the server's answer fills the cache
        server.users[1]!!.addProperty("nickname", "新昵称$rcToken")
        // Calls the provider as the SDK would for user 1; afterwards the cache holds the server's
        // new nickname.
        RongUserInfoManager.getInstance().userInfoProvider.getUserInfo("1"); settle()
        assertEquals("新昵称$rcToken", dao.getUser("1")!!.name)
    }

    @Test
    fun wechatPayCancelKeepsAndFailureClosesThePayScreen() {
        // Pay screen for order KY1, the same code that is put in the response's extData below.
        val pay = Robolectric.buildActivity(PayActivity::class.java, Intent().putExtra("orderCode", "KY1")
            .putExtra("amount", "10.00").putExtra("goodsType", GoodsTypeEnum.INTEGRAL)).setup().get(); settle()
        // Cancelling keeps the pay screen open, while a general error closes it; each case shows
        // its own toast.
        assertEquals("支付取消", wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL))
        assertTrue(!pay.isFinishing) // cancelled: the pay screen stays for another try
        assertEquals("请求失败", wechatAnswers(BaseResp.ErrCode.ERR_COMM))
        assertTrue(pay.isFinishing)
    }

    /** delivers a pay response to WXPayEntryActivity as WeChat sends it back; the toast it shows */
    private fun wechatAnswers(code: Int): String {
        // Reports WeChat's package name, so the message is sent as if from WeChat.
        val wechat = object : ContextWrapper(app) { override fun getPackageName() = "com.tencent.mm" }
        // Sends the response the SDK way, which starts the named entry activity in this app.
        MMessageActV2.send(wechat, MMessageActV2.Args().apply {
            targetPkgName = app.packageName; targetClassName = WXPayEntryActivity::class.java.name
            content = "weixin://sendresp?appid=" + WxConst.APP_ID
            // The response with the given error code, serialised into the bundle that is sent.
            bundle = android.os.Bundle().also { PayResp().apply { errCode = code; extData = "KY1" }.toBundle(it) }
        })
        // Takes the intent the send started and adds the token extra before delivering it.
        val fromWechat = shadowOf(app).nextStartedActivity.putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java, fromWechat).setup().get(); settle()
        // The entry activity closes itself after handling the response.
        assertTrue(entry.isFinishing)
        // The toast that the pay handling showed.
        return ShadowToast.getTextOfLatestToast()
    }
}
