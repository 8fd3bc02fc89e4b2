/*
 * Robolectric tests that drive the account screens and check the outcome in two places: the toasts
 * the app shows, and the test server's own records (users, sessions, issued auth codes, uploads,
 * PC login states). Every test begins logged out because loggedOut runs first. Tests that need a
 * session call logIn, which stores a server-issued token and the matching user. The screen helpers
 * (open, started, type, click, settle) come from ScreenTest, and each step feeds the next screen
 * that the previous click started.
 */
package com.melnenex.kangyuan

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import cn.calromex.module_main.activities.login_pc.view.LoginPcActivity
import cn.calromex.module_main.activities.main.view.*
import cn.calromex.module_main.activities.scan.view.ScanActivity
import cn.calromex.module_mine.activities.account.view.AccountSafeActivity
import cn.calromex.module_mine.activities.banks.view.VerifyPhoneActivity
import cn.calromex.module_mine.activities.phone.view.NewPhoneActivity
import cn.calromex.module_mine.activities.password.view.*
import cn.calromex.yz_base.ModuleApplication
import cn.calromex.yz_base.SharedConstant
import cn.calromex.yz_base.bean.user.UserInfo
import cn.calromex.yz_base.enumm.AuthCodeEnum
import cn.calromex.yz_base.util.SharedUtil
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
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
import stubs.server.newPcLogin
import java.io.File

/** Login and register, passwords, scan and PC login. */
@RunWith(RobolectricTestRunner::class)
class AccountTest : ScreenTest() {

    /**
     * Clears both the stored preferences and the in-memory user, so no test inherits the previous
     * test's session; after logoutShared the token reads as the empty string, which the token()
     * assertions compare against.
     */
    @Before
    fun loggedOut() {
        SharedUtil.logoutShared(app); ModuleApplication._userinfo = null
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()
    /**
     * Looks the token up in the server's session table, so equality with a user's id shows that
     * the app stored a token the server really issued for that user.
     */
    private fun userId(token: String?) = server.sessions[token]
    private fun token() = SharedUtil.getString(app, SharedConstant.TOKEN)
    private fun logIn() {
        // The !! makes the test fail at once if the seeded account does not accept this password.
        // The user set next is users[1], the record that holds this same phone number.
        SharedUtil.putString(app, SharedConstant.TOKEN, server.login("13800000001", "123456")!!)
        ModuleApplication.setUserinfo(server.gson.fromJson(server.publicUser(server.users[1]!!), UserInfo::class.java))
    }
    /**
     * The cast throws when no fragment carries the tag "dialog", so a dialog that never appeared
     * fails the test at this call instead of later.
     */
    private fun dialog(a: Activity) = (a as AppCompatActivity).supportFragmentManager.findFragmentByTag("dialog") as DialogFragment

    @Test
    fun registerWithAvatarThenLogInByPasswordAndByCode() {
        val phone = "13900000002"
        val reg = open("/main/registerActivity", RegisterActivity::class.java)
        reg.type(id.phone, "13800000001"); reg.click(id.get_auth_code)
        // A phone that is already registered is refused with a toast, and the server holds no code
        // for it, so the refusal happened before any code was sent.
        assertTrue(ShadowToast.showedToast("用户已注册，如忘记密码，可在登录页找回！")); assertNull(server.authCode("13800000001", 1))
        reg.type(id.phone, phone); advance(60); reg.click(id.get_auth_code)
        reg.type(id.auth_code, server.authCode(phone, 1)!!); reg.type(id.password, "abc12345"); reg.type(id.password_again, "abc12345")
        reg.click(id.register)

        val info = started(PerfectUserInfoActivity::class.java)
        assertEquals(1, info.sex) // a plain registration brings no sex: the form keeps male
        // Grants the permissions up front so the avatar flow is not stopped by a runtime
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        info.click(id.upload_avatar)
        dialog(info).dialog!!.findViewById<TextView>(id.from_album).performClick()
        // Writes a real 8x8 PNG and hands it back as the result of the intent the album choice
        // started, so the screen gets a readable image to upload.
        val picked = File.createTempFile("avatar", ".png").apply { outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        shadowOf(info).receiveResult(shadowOf(info).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        settle()
        info.click(id.woman); info.type(id.nickName, "新会员")
        // Confirms the birthday dialog without touching it, taking whatever date it opened with.
        info.click(id.birthday); dialog(info).dialog!!.findViewById<TextView>(id.btn_confirm).performClick()
        info.click(id.register)

        val me = server.users[userId(token())]!!
        // All four facts are checked in one comparison: phone, nickname, sex 2 after tapping
        // woman, and an avatar URL found among the server's uploads, which shows the picked file
        // was uploaded and not only shown.
        assertEquals(listOf(phone, "新会员", 2, true), listOf(me["mobile"].asString, me["nickname"].asString, me["sex"].asInt, me["avatar"].asString in server.account.uploads))
        started(MainActivity::class.java)

        SharedUtil.logoutShared(app)
        val login = open("/main/loginActivity", LoginActivity::class.java)
        // The WeChat button fails with a toast here, so only the password and code paths below can
        // log in.
        login.click(id.login_with_wechat); assertEquals("授权登录失败", toast())
        login.type(id.phone, phone); login.type(id.password, "wrong999"); login.click(id.login)
        // A wrong password must leave the stored token empty, not holding some partial value.
        assertEquals("账号或密码错误", toast()); assertEquals("", token())
        login.type(id.password, "abc12345"); login.click(id.login)
        assertEquals(me["userId"].asInt, userId(token()))

        SharedUtil.logoutShared(app)
        // Switches the same screen to code login and asks for a code for the phone still typed in
        // the field.
        login.click(id.change_login_mode); login.click(id.get_auth_code)
        login.type(id.auth_code, "000000"); login.click(id.login)
        // A made-up code must not log in; only the code the server recorded for this phone does,
        // below.
        assertEquals("", token())
        login.type(id.auth_code, server.authCode(phone, 2)!!); login.click(id.login)
        assertEquals(me["userId"].asInt, userId(token()))
    }

    @Test
    fun forgotPasswordThenOnlyTheNewOneWorks() {
        val phone = "13800000001"
        val verify = open("/mine/verifyPhone", VerifyPhoneActivity::class.java, bundleOf("verifyType" to AuthCodeEnum.USER_FORGET_PASSWORD))
        verify.type(id.input_phone_message, phone); verify.click(id.get_authcode)
        // Appends the issued code one character at a time, as typing would, instead of setting the
        // whole text at once.
        verify.findViewById<EditText>(id.gone_edit).apply { server.authCode(phone, 3)!!.forEach { append(it.toString()) } }
        verify.click(id.next_step)

        val set = started(SetNewPasswordActivity::class.java)
        // The reset screen carries the verified phone over from the previous step.
        assertEquals(phone, set.findViewById<TextView>(id.user_account)!!.text.toString())
        set.type(id.password, "newpass88"); set.type(id.password_again, "newpass88"); set.click(id.right_title)
        assertEquals("设置成功", toast())
        // After the reset only the new password works; the old one now gets null from the server.
        assertNotNull(server.login(phone, "newpass88")); assertNull(server.login(phone, "123456"))
    }

    @Test
    fun changePasswordNeedsTheOldOneAndEightCharacters() {
        logIn()
        val change = open("/mine/changePassword", ChangePasswordActivity::class.java)
        // The three attempts run in order on one screen. The first two must both fail, one for a
        // password that is too short and one for a wrong old password, so the third can still
        // change the password using the original one.
        for ((old, new, said) in listOf(Triple("123456", "short", "新的密码设置不合规范"), Triple("654321", "longer888", "原密码错误"), Triple("123456", "longer888", "修改成功"))) {
            change.type(id.old_password, old); change.type(id.new_password, new); change.type(id.new_password_again, new)
            change.click(id.right_title); assertEquals(said, toast())
        }
        assertNotNull(server.login("13800000001", "longer888"))
    }

    @Test
    fun accountSafeShowsTheStateAndTheVerifiedPhoneIsReplaced() {
        logIn()
        val safe = open("/mine/accountSafe", AccountSafeActivity::class.java)
        val text = { v: Int -> safe.findViewById<TextView>(v).text.toString() }
        // Reads four labels at once: name, phone, password state shown as set, and WeChat shown as
        // not bound.
        assertEquals(listOf("康源会员", "13800000001", "已设置", "未绑定"), listOf(id.user_name, id.user_phone, id.about_password, id.about_wechat).map(text))

        safe.click(id.user_phone)
        val verify = started(VerifyPhoneActivity::class.java)
        verify.click(id.get_authcode)
        // The current phone is proven by its code first; only then does the screen for the new
        // number start.
        verify.findViewById<EditText>(id.gone_edit).apply { server.authCode("13800000001", 5)!!.forEach { append(it.toString()) } }
        verify.click(id.next_step)
        val phone = started(NewPhoneActivity::class.java)
        phone.type(id.new_phone, "13700000003"); phone.click(id.get_authcode)
        phone.type(id.auth_code, server.authCode("13700000003", 6)!!); phone.click(id.bind_phone)
        // The change must reach both the server's record for user 1 and the in-memory user the app
        // keeps.
        assertEquals(listOf("13700000003", "13700000003"), listOf(server.users[1]!!["mobile"].asString, ModuleApplication._userinfo!!.mobile))
    }

    /**
     * Feeds a decoded QR result straight to the screen's callback, so no camera is needed.
     */
    private fun scan(text: String): ScanActivity {
        val scan = open("/main/scanActivity", ScanActivity::class.java)
        scan.onScanResultCallback(Result(text, null, null, BarcodeFormat.QR_CODE)); settle()
        return scan
    }

    @Test
    fun scannedSecurityCodeOpensTheGoods() {
        // goods detail comes with module_shopping: here the path opens a plain screen
        ARouter.getInstance().addRouteGroup { it["/shopping/goodsDetail"] = RouteMeta.build(RouteType.ACTIVITY, Activity::class.java, "/shopping/goodsDetail", "shopping", 0, 0) }
        scan("tzapp://goods/security/code?code=KY2024000401")
        val goods = started(Activity::class.java).intent.extras!!
        // The code maps to sku 401 with scan count 3 in the server's data.
        assertEquals(listOf(401, 3), listOf(goods.getInt("skuId"), goods.getInt("scanNum")))
        val refused = scan("tzapp://goods/security/code?code=FAKE")
        // A code the server does not recognise gets a dialog instead of a screen.
        assertNotNull(dialog(refused))
        // turned: the screen is built again from its saved state, and the dialog with it
        val state = android.os.Bundle().also { androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(refused, it) }
        assertNotNull(dialog(org.robolectric.Robolectric.buildActivity(ScanActivity::class.java, refused.intent).setup(state).get()))
        // The back button closes the scan screen.
        refused.click(id.left_img); assertTrue(refused.isFinishing)
    }

    @Test
    fun scannedPcLoginCodeIsConfirmedOrCancelled() {
        logIn()
        // Runs once confirming and once cancelling, each time with a new login code from the
        // server.
        for (confirm in listOf(true, false)) {
            val code = server.newPcLogin()
            scan("tzapp://user/request/login?{\"loginCode\":\"$code\"}")
            // Scanning alone moves the code to "scanned", before any button is pressed.
            assertEquals("scanned", server.account.pcLogins[code]!!.first)
            val pc = started(LoginPcActivity::class.java)
            pc.click(if (confirm) id.login_pc else id.login_pc_cancel)
            // A confirmed code is paired with user 1, the logged-in user; a cancelled one is
            // paired with no user.
            assertEquals(if (confirm) "confirmed" to 1 else "cancelled" to null, server.account.pcLogins[code])
            assertEquals(if (confirm) "登陆成功" else "取消登录", toast())
        }
    }
}
