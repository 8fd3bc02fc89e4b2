/*
 * Checks the launch sequence that starts at WelcomeActivity. It covers the update check on
 * system/update, the privacy dialog that shows only until it is accepted, and the countdown that
 * opens MainActivity. It also covers the download of an offered update and its hand-over to the
 * installer. advance() moves the main looper's clock so the countdown ends without real waiting,
 * while settle() lets the network calls answer. A last test shows MainActivity loading the stored
 * user with the saved token.
 */
package com.melnenex.kangyuan

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.core.content.FileProvider
import cn.calromex.module_main.activities.main.view.MainActivity
import cn.calromex.module_main.activities.main.view.WelcomeActivity
import cn.calromex.yz_base.AppConfig
import cn.calromex.yz_base.ModuleApplication
import cn.calromex.yz_base.R
import cn.calromex.yz_base.SharedConstant
import cn.calromex.yz_base.dialog.PrivateRuleDialog
import cn.calromex.yz_base.dialog.UpdateDialog
import cn.calromex.yz_base.util.SharedUtil
import com.melnenex.kangyuan.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The launcher asks for an update (downloaded and handed to the installer when taken), takes consent once, counts down to MainActivity, which loads the user. */
@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {

    @Test
    fun consentOnceThenMainScreen() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        settle()
        assertTrue(server.requests.any { it.path!!.endsWith("system/update") })
        val dialog = welcome.supportFragmentManager.findFragmentByTag("privateDialog") as PrivateRuleDialog
        dialog.dialog!!.findViewById<View>(R.id.agree).performClick()
        // Three seconds of looper time let the countdown run out; agreeing must both store
        // isReadPrivateRule and lead to MainActivity.
        advance(3)
        assertTrue(SharedUtil.getBoolean(app, "isReadPrivateRule", false))
        assertEquals(MainActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)

        // A second launch in the same test sees the stored flag, so no privacy dialog appears, yet
        // the same three-second countdown still opens MainActivity.
        val again = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        settle()
        assertNull(again.supportFragmentManager.findFragmentByTag("privateDialog"))
        advance(3)
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun updateIsDownloadedAndHandedToTheInstaller() {
        // A mandatory update is offered with a relative downloadUrl; app.download.url points at
        // the server root, so the request is expected at /app/kangyuan-1.0.8.apk.
        server.update = server.gson.toJsonTree(mapOf("versionCode" to "1.0.8", "isMandatory" to true, "updateContent" to "修复已知问题",
            "downloadUrl" to "app/kangyuan-1.0.8.apk", "fileName" to "kangyuan-1.0.8.apk"))
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The shadow package manager reports that this app may request package installs.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        settle()
        (welcome.supportFragmentManager.findFragmentByTag("updateDialog") as UpdateDialog).dialog!!.findViewById<View>(R.id.agree_update).performClick()
        var install: Intent? = null
        // The install intent is not there right after the tap, so this polls up to 300 times,
        // settling and pausing 10 ms each round, and stops at the first started activity it finds.
        for (i in 0 until 300) { settle(); install = shadowOf(welcome).nextStartedActivity; if (install != null) break; Thread.sleep(10) }
        val apk = File(app.externalCacheDir, "kangyuan-1.0.8.apk")
        assertEquals(Intent.ACTION_VIEW to "application/vnd.android.package-archive", install!!.action to install.type)
        // The intent's data must be the FileProvider content URI, under
        // AppConfig.FILE_PROVIDER_AUTHORITY, for the file written to externalCacheDir.
        assertEquals(FileProvider.getUriForFile(app, AppConfig.FILE_PROVIDER_AUTHORITY, apk), install.data)
        // The file must be non-empty and the server must have been asked for it, so the installer
        // gets downloaded bytes.
        assertTrue(apk.length() > 0 && server.requests.any { it.path == "/app/kangyuan-1.0.8.apk" })
    }

    @Test
    fun mainScreenLoadsTheStoredUser() {
        val token = server.login("13800000001", "123456")!!
        SharedUtil.putString(app, SharedConstant.TOKEN, token)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        assertEquals("康源会员", ModuleApplication._userinfo?.nickname)
        // The last user/userInfo request must carry the stored token in its token header.
        assertEquals(token, server.requests.last { it.path!!.endsWith("user/userInfo") }.getHeader("token"))
    }
}
