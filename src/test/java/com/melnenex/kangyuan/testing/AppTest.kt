package com.melnenex.kangyuan.testing

import android.app.Application
import android.os.Looper
import cn.calromex.yz_base.network.BaseOkHttp
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer
import java.time.Duration

/** Base of the tests: the API server replacement on 127.0.0.1 (every address setting pointed at it) and settle(); MyApplication.onTerminate resets ARouter after each test. */
abstract class AppTest {
    companion object {
        val server = ApiServer()
        private val url: String by lazy { server.start() }
    }

    val app: Application get() = RuntimeEnvironment.getApplication()

    /** each Robolectric sandbox has its own server: point the JVM-wide settings at this one's */
    @Before
    fun resetServer() {
        System.setProperty("app.base.url", url)
        System.setProperty("app.pc.url", url)
        // the web pages, images and the update's file are served from the server's root
        listOf("app.web.url", "app.image.url", "app.download.url").forEach { System.setProperty(it, url.removeSuffix("api/app/")) }
        server.reset()
    }

    /** runs the main looper until no request is in flight and nothing is queued */
    fun settle(timeoutMs: Long = 10_000) {
        val main = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < deadline) {
            main.idle()
            if (BaseOkHttp.instance().dispatcher.runningCallsCount() == 0 && main.isIdle) return
            Thread.sleep(5)
        }
    }

    /** lets timers (countdowns, delayed posts) run */
    fun advance(seconds: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        settle()
    }

    /** posts to the server replacement as the app does, with the user's token: its answer */
    fun post(token: String, path: String, body: RequestBody): JsonObject = OkHttpClient().newCall(Request.Builder().url(url + path)
        .header("token", token).post(body).build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    /** an order the user submits of [goods] (e.g. {"num":1,"skuId":101}), bought now to address 1 without coupons: its code */
    fun submitOrder(token: String, goods: String): String = post(token, "order/submit",
        """{"addressId":1,"buyType":2,"groupList":[{"goodList":[$goods],"type":1}],"couponIds":[],"type":1}""".toRequestBody())["data"].asString
}
