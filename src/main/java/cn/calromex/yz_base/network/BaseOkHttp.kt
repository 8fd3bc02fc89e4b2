package cn.calromex.yz_base.network

import cn.calromex.yz_base.AppConfig
import cn.calromex.yz_base.ModuleApplication
import cn.calromex.yz_base.SharedConstant
import cn.calromex.yz_base.util.SharedUtil
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * One shared OkHttpClient. The stored login token is read on every request, so a login or logout
 * applies to the next call, and is sent in the "token" header when present.
 */
object BaseOkHttp {

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(AppConfig.TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(AppConfig.TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(AppConfig.TIME_OUT, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val context = ModuleApplication.context
                val token = if (context == null) "" else SharedUtil.getString(context, SharedConstant.TOKEN)
                val request = chain.request()
                if (token.isBlank()) {
                    chain.proceed(request)
                } else {
                    chain.proceed(request.newBuilder().header("token", token).build())
                }
            }
            .build()
    }

    fun instance(): OkHttpClient = client
}
