/*
 * Tests the base rules beneath every request and route: how BasePresenter.initCallBack dispatches
 * a result, that the stored token goes out as a header, what logoutShared keeps, and how
 * UserIsLoginInterceptor handles a guarded path. The presenter is attached to a recording View, so
 * each test can check both the request's own onSuccess and onFail blocks and what reached the
 * view. Requests go to the test server from AppTest, and settle lets the queued callback run
 * before any assertion.
 */
package com.melnenex.kangyuan

import cn.calromex.qyunbill.net.BaseRetrofit
import cn.calromex.yz_base.SharedConstant
import cn.calromex.yz_base.arouter.ArouterPath
import cn.calromex.yz_base.arouter.UserIsLoginInterceptor
import cn.calromex.yz_base.bean.system.UpdateInfoBean
import cn.calromex.yz_base.mvp.BasePresenter
import cn.calromex.yz_base.mvp.IBaseModel
import cn.calromex.yz_base.mvp.IBaseView
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.util.SharedUtil
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.google.gson.JsonObject
import com.melnenex.kangyuan.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.ConnectException

/** The base rules the jobs rest on: initCallBack's branches, the token on each request, logout, the login guard. */
@RunWith(RobolectricTestRunner::class)
class BaseRulesTest : AppTest() {

    /**
     * Records the failures and the network error the presenter reports; getShared returns the
     * default it is given, so no stored value affects these tests.
     */
    private class View : IBaseView {
        val fails = ArrayList<Pair<Int, String>>()
        var netError: Throwable? = null
        override fun onNetError(ex: Throwable?) { netError = ex }
        override fun toast(string: String) {}
        override fun showLoading() {}
        override fun dismissLoading() {}
        override fun onFail(code: Int, msg: String) { fails += code to msg }
        override fun finishActivity() {}
        override fun startMain() {}
        override fun sharedAny(key: String, value: Any?) {}
        override fun <T> getShared(key: String, value: T): T = value
    }

    private class Presenter : BasePresenter<View, IBaseModel>() {
        /**
         * No model is created; initCallBack is used here without one.
         */
        override fun createModel(): IBaseModel? = null
    }

    private val screen = View()
    private val presenter = Presenter().apply { attachView(screen) }
    /**
     * Starts as "none" so a test can tell that onSuccess never ran, even when it would have
     * delivered null.
     */
    private var success: Any? = "none"
    private var fail: Pair<String, Int>? = null

    private fun requestUpdate() {
        // Sends a real getUpdateInfo call to the test server; the callback writes into success and
        // fail, and settle lets it run.
        BaseRetrofit.retrofit.getUpdateInfo().enqueue(presenter.initCallBack<UpdateInfoBean> {
            onSuccess { success = it }
            onFail { msg, code -> fail = msg to code }
        })
        settle()
    }

    @Test
    fun successDeliversDataAndOtherCodesFail() {
        server.update = JsonObject().apply { addProperty("versionCode", "9"); addProperty("isMandatory", false) }
        requestUpdate()
        assertEquals("9", (success as UpdateInfoBean).versionCode)
        assertNull(fail)

        success = "none"
        val call = BaseRetrofit.retrofit.getUpdateInfo()
        val callback = presenter.initCallBack<UpdateInfoBean> { onSuccess { success = it }; onFail { msg, code -> fail = msg to code } }
        // The response is fed in directly. Code 500 reaches the block's onFail as (msg, code) and
        // the view's onFail as (code, msg), the reverse order, while success stays "none".
        callback.onResponse(call, retrofit2.Response.success(BaseResult(500, "库存不足", null)))
        assertEquals("库存不足" to 500, fail)
        assertEquals(listOf(500 to "库存不足"), screen.fails)
        assertEquals("none", success)

        fail = null
        // A 401 body does not call the request's onFail block.
        callback.onResponse(call, retrofit2.Response.success(BaseResult(401, "请先登录", null)))
        assertNull(fail)

        callback.onFailure(call, ConnectException())
        // A transport failure becomes the connection-error message with code -1, and the view also
        // receives the exception itself.
        assertEquals("服务器连接错误" to -1, fail)
        assertTrue(screen.netError is ConnectException)
    }

    @Test
    fun storedTokenTravelsWithEachRequestAndLogoutKeepsConsent() {
        val token = server.login("13800000001", "123456")!!
        SharedUtil.putString(app, SharedConstant.TOKEN, token)
        SharedUtil.putBoolean(app, "isReadPrivateRule", true)
        requestUpdate()
        // The last request the server received carries the stored token in its "token" header.
        assertEquals(token, server.requests.last().getHeader("token"))

        SharedUtil.logoutShared(app)
        // Logout empties the token but keeps the privacy consent flag, so consent is not asked for
        // again.
        assertEquals("", SharedUtil.getString(app, SharedConstant.TOKEN))
        assertTrue(SharedUtil.getBoolean(app, "isReadPrivateRule", false))
    }

    @Test
    fun guardedPathNeedsAToken() {
        val interceptor = UserIsLoginInterceptor().apply { init(app) }
        var interrupted = false
        var continued = false
        val callback = object : InterceptorCallback {
            override fun onContinue(postcard: Postcard?) { continued = true }
            override fun onInterrupt(exception: Throwable?) { interrupted = true }
        }
        // The balance path with no stored token is interrupted and never continued.
        interceptor.process(Postcard(ArouterPath.ACTIVITY_MY_BALANCE, "mine"), callback)
        assertTrue(interrupted)
        assertFalse(continued)

        // Each flag is reset before the next check, so every assertion sees only its own call.
        interrupted = false
        interceptor.process(Postcard("/home/homeFragment", "home"), callback)
        assertTrue(continued)

        continued = false
        // Any non-empty token is enough to pass the guard; its value is not checked against the
        // server.
        SharedUtil.putString(app, SharedConstant.TOKEN, "t")
        interceptor.process(Postcard(ArouterPath.ACTIVITY_MY_BALANCE, "mine"), callback)
        assertTrue(continued)
        assertFalse(interrupted)
    }
}
