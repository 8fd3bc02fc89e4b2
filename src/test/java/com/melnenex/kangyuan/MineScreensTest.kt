/*
 * Exercises the profile, settings, rule page, address, feedback and invite screens under
 * Robolectric, using clicks, dialogs found by tag and results handed back through shadows, then
 * checks the server's data or the screen. `next` follows navigation: it polls until the given
 * screen or the application has started an intent, checks that intent's target class and builds
 * that screen, so each test chains screens in the order a user would visit them. Two tests use
 * native graphics so that real bitmaps exist. One of them reads back the colour of an uploaded
 * avatar, and the other decodes the QR code drawn on the invite poster.
 */
package com.melnenex.kangyuan

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.SystemClock
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cn.calromex.module_main.activities.main.view.MainActivity
import cn.calromex.module_mine.R
import cn.calromex.module_mine.activities.address.view.AddressManagerActivity
import cn.calromex.module_mine.activities.address.view.EditAddressActivity
import cn.calromex.module_mine.activities.userinfo.view.EditUserInfoActivity
import cn.calromex.module_mine.activities.userinfo.view.EditUserNicknameActivity
import cn.calromex.module_mine.activities.help.view.FeedBackActivity
import cn.calromex.module_mine.activities.invite.view.InviteActivity
import cn.calromex.module_mine.activities.setting.view.SettingActivity
import cn.calromex.module_mine.activities.web.view.WebActivity
import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.ModuleApplication
import cn.calromex.yz_base.SharedConstant
import cn.calromex.yz_base.bean.user.UserInfo
import cn.calromex.yz_base.enumm.RuleEnum
import cn.calromex.yz_base.util.SharedUtil
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.melnenex.kangyuan.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Profile, settings and rule pages, addresses, feedback and invite poster. */
@RunWith(RobolectricTestRunner::class)
class MineScreensTest : AppTest() {

    private fun login() = SharedUtil.putString(app, SharedConstant.TOKEN, server.login("13800000001", "123456")!!)
    /**
     * A getter, so each read sees user 1's current fields on the server.
     */
    private val user get() = server.users[1]!!

    /** the next screen started from [from] (or from the application), built and shown */
    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        // Starts from the screen's own shadow, then falls back to the application's, which catches
        // starts made through the application context.
        var intent: Intent? = null
        // Up to 200 rounds of settling and a 20 ms sleep.
        for (i in 0 until 200) {
            settle(); intent = shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            if (intent != null) break
            Thread.sleep(20)
        }
        // A wrong target fails here; if nothing was started, the `!!` fails instead.
        assertEquals(cls.name, intent!!.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get().also { settle() }
    }

    /**
     * `!!` fails if the fragment is not currently showing its dialog.
     */
    private fun dialog(a: FragmentActivity, tag: String) = (a.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog!!
    private fun <V : View> Activity.v(id: Int) = findViewById<V>(id)

    @Test
    fun profileNicknameAndSexReachServerAndMineTab() {
        login()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Index 4 is the mine tab, whose user card opens the profile screen.
        main.get().findViewById<ViewPager>(cn.calromex.module_main.R.id.viewpager).currentItem = 4
        settle()
        main.get().v<View>(R.id.user_info).performClick()
        val info = next(main.get(), EditUserInfoActivity::class.java)
        info.v<View>(R.id.user_sex).performClick(); settle()
        // Choosing woman stores sex 2 on the server and shows it on the profile.
        dialog(info, "dialog").findViewById<View>(R.id.woman).performClick(); settle()
        assertEquals(2, user["sex"].asInt)
        assertEquals("女", info.v<TextView>(R.id.user_sex).text.toString())
        info.v<View>(R.id.user_birthday).performClick(); settle()
        // Confirming the date picker without turning it stores 1990-06-15 on the server and on the
        // screen.
        dialog(info, "dialog").findViewById<View>(cn.calromex.yz_base.R.id.btn_confirm).performClick(); settle()
        assertEquals(listOf("1990-06-15", "1990-06-15"), listOf(user["birthday"].asString, info.v<TextView>(R.id.user_birthday).text.toString()))

        info.v<View>(R.id.edit_user_nickname).performClick()
        val nick = next(info, EditUserNicknameActivity::class.java)
        // A nickname of only spaces is not saved, so the old nickname stays.
        nick.v<EditText>(R.id.edit_user_nickname).setText("  ")
        nick.v<View>(cn.calromex.yz_base.R.id.right_title).performClick(); settle()
        assertEquals("康源会员", user["nickname"].asString)
        nick.v<EditText>(R.id.edit_user_nickname).setText("新昵称")
        nick.v<View>(cn.calromex.yz_base.R.id.right_title).performClick(); settle()
        assertEquals("新昵称", user["nickname"].asString)

        // Resuming the main screen shows the new nickname on the mine tab.
        main.pause().resume(); settle()
        assertEquals("新昵称", main.get().v<TextView>(R.id.user_name).text.toString())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun uploadedAvatarIsTheImageTheProfileLoads() {
        login()
        // The cached user must be set before the profile opens, since the avatar is loaded from
        // it.
        ModuleApplication.setUserinfo(server.gson.fromJson(server.publicUser(user), UserInfo::class.java))
        // Granting permissions up front lets the album choice go straight to the picker.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val info = Robolectric.buildActivity(EditUserInfoActivity::class.java).setup().get()
        settle()
        info.v<View>(R.id.change_avatar).performClick(); settle()
        dialog(info, "dialog").findViewById<View>(R.id.from_album).performClick()
        // An 8 by 8 pure red PNG in a temp file stands for the picked photo.
        val picked = File.createTempFile("avatar", ".png").apply { outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // Answers the picker's pending start with that file's URI, which triggers the upload.
        shadowOf(info).receiveResult(shadowOf(info).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        settle()

        val again = Robolectric.buildActivity(EditUserInfoActivity::class.java).setup().get()
        val shown = again.v<ImageView>(R.id.user_avatar)
        // The new profile loads the avatar asynchronously; this polls up to 300 times until a
        // bitmap is shown.
        for (i in 0 until 300) { settle(); if (shown.drawable is BitmapDrawable) break; Thread.sleep(10) }
        // The loaded image must have been fetched from the path the server stored as the avatar.
        assertTrue(server.requests.any { it.method == "GET" && it.path == "/" + user["avatar"].asString })
        val px = (shown.drawable as BitmapDrawable).bitmap.let { it.getPixel(it.width / 2, it.height / 2) }
        assertTrue(Color.red(px) > 0xF0 && Color.green(px) + Color.blue(px) == 0)  // the red picked (decoded at 16 bits a pixel)
    }

    @Test
    fun logoutClearsTokenKeepsConsentAndOpensMain() {
        login()
        // Consent is set first so the test can show that logout keeps it.
        SharedUtil.putBoolean(app, "isReadPrivateRule", true)
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settle()
        setting.v<View>(R.id.logout).performClick(); settle()
        // The logout confirmation is tagged "common"; its positive button logs out and starts the
        // main screen.
        dialog(setting, "common").findViewById<View>(cn.calromex.yz_base.R.id.positive).performClick()
        next(setting, MainActivity::class.java)
        assertEquals("", SharedUtil.getString(app, SharedConstant.TOKEN))
        assertTrue(SharedUtil.getBoolean(app, "isReadPrivateRule", false))
    }

    @Test
    fun rulePageLoadsTheAgreementOfItsEnum() {
        // The rule URLs are built from this system property as the root.
        val root = System.getProperty("app.web.url")
        val web = Robolectric.buildActivity(WebActivity::class.java,
            Intent(app, WebActivity::class.java).putExtra("ruleEnum", RuleEnum.signRule)).setup().get()
        settle()
        assertEquals("隐私政策", web.v<TextView>(cn.calromex.yz_base.R.id.tv_centre_title).text.toString())
        // The page title for `signRule` is checked above; here the SDK WebView is read, whose
        // inner view is cast to the system WebView so its shadow can report the last URL loaded.
        val x5 = web.v<com.tencent.smtt.sdk.WebView>(R.id.web)
        assertEquals("${root}agreement?type=3", shadowOf(x5.view as android.webkit.WebView).lastLoadedUrl)
    }

    @Test
    fun addressAddedFromWheelsMadeDefaultThenDeleted() {
        login()
        val manager = Robolectric.buildActivity(AddressManagerActivity::class.java).setup().get()
        settle()
        manager.v<View>(R.id.add_address).performClick()
        val edit = next(manager, EditAddressActivity::class.java)
        edit.v<EditText>(R.id.name).setText("张三")
        edit.v<EditText>(R.id.phone).setText("13900000000")
        edit.v<EditText>(R.id.location_detail).setText("文三路1号")
        edit.v<View>(R.id.location).performClick(); settle()
        // The region picker dialog is tagged "locationDialog".
        val d = dialog(edit, "locationDialog")
        // drag the province wheel up by one item: 浙江省, whose first city and county follow
        val wheel = d.findViewById<View>(R.id.wheel_picker_province)
        // One wheel row is 18 sp times 2.2 in pixels; at a scale of 1 that is 39.6, truncated to
        // 39.
        val h = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, app.resources.displayMetrics) * 2.2f).toInt()
        val t = SystemClock.uptimeMillis()
        // Down, move and up events are spaced 1000 ms apart, so the drag moves the wheel by
        // exactly one row with little velocity.
        listOf(MotionEvent.ACTION_DOWN to 300f, MotionEvent.ACTION_MOVE to 300f - h, MotionEvent.ACTION_UP to 300f - h).forEachIndexed { i, (a, y) ->
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 1000L, a, 10f, y, 0))
        }
        settle()
        d.findViewById<View>(R.id.confirm).performClick(); settle()
        assertEquals("浙江省 杭州市 西湖区", edit.v<TextView>(R.id.location).text.toString())
        // Marking the address as default makes it the one the default-address endpoint returns.
        edit.v<Switch>(R.id.is_default_address).isChecked = true
        edit.v<View>(R.id.submit).performClick(); settle()

        // Calls the API synchronously, bypassing the screens, to read the stored default: 张三 with
        // county 330106.
        val def = BaseRetrofit.getRetrofit().getDefaultAddress().execute().body()!!.data!!
        assertEquals("张三" to 330106, def.name to def.countyCode)
        assertTrue(def.isDefault)
        // Answers the manager's pending for-result start with OK and no data, then settles so the
        // list reloads; each call consumes one pending start.
        val back = { shadowOf(manager).receiveResult(shadowOf(manager).nextStartedActivityForResult.intent, Activity.RESULT_OK, null); settle() }
        back()
        val list = manager.v<RecyclerView>(R.id.address_rcv)
        // The list is laid out so that a view holder exists for position 0.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertEquals(3, list.adapter!!.itemCount)

        // Editing the first row opens the edit screen for the new default.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.edit_address).performClick()
        val again = next(manager, EditAddressActivity::class.java)
        again.v<View>(R.id.delete).performClick(); settle()
        assertEquals(2, server.data.getAsJsonArray("addresses").size())
        // Deleting it leaves two addresses and no default.
        assertNull(BaseRetrofit.getRetrofit().getDefaultAddress().execute().body()!!.data)
        back()
        assertEquals(2, list.adapter!!.itemCount)
    }

    @Test
    fun feedbackIsStoredAndEmptyOneRefused() {
        val fb = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        val group = fb.v<android.widget.RadioGroup>(R.id.rg_feedback_theme)
        (group.getChildAt(1) as RadioButton).isChecked = true
        fb.v<EditText>(R.id.phone).setText("13900000000")
        // With no description, the submission is refused and nothing is stored.
        fb.v<View>(R.id.submit_feedback).performClick(); settle()
        assertEquals(0, server.data.getAsJsonArray("feedback").size())
        fb.v<EditText>(R.id.et_description).setText("希望增加夜间模式")
        fb.v<View>(R.id.submit_feedback).performClick(); settle()
        val row = server.data.getAsJsonArray("feedback")[0].asJsonObject
        assertEquals("希望增加夜间模式" to 2, row["content"].asString to row["theme"].asInt)
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        assertTrue(fb.isFinishing)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun invitePosterCarriesTheUsersQrCode() {
        login()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<ViewPager>(cn.calromex.module_main.R.id.viewpager).currentItem = 4
        settle()
        main.v<View>(R.id.share_invite).performClick()
        val invite = next(main, InviteActivity::class.java)
        // The poster is drawn asynchronously; this polls up to 300 times until a bitmap exists.
        for (i in 0 until 300) { settle(); if (invite.bitmaps.isNotEmpty()) break; Thread.sleep(10) }
        val poster: Bitmap = invite.bitmaps[0]
        // Crops the 220 by 220 square at (90, 290) where the QR code is drawn.
        val qr = Bitmap.createBitmap(poster, 90, 290, 220, 220)
        val px = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        // ZXing binarises the ARGB pixels and decodes them; a crop without a readable code throws
        // here.
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, px)))).text
        // The code must hold the register link carrying this user's code.
        assertEquals("http://wap.app.example/register?userCode=KY0001", text)
    }
}
