/*
 * Builds the Retrofit-backed Api against BASE_URL, using the shared OkHttp client and Gson
 * conversion. The lazy property creates one instance on first access and reuses it after that,
 * while each direct call to getRetrofit builds a new one.
 */
package cn.calromex.qyunbill.net

import cn.calromex.yz_base.AppConfig.BASE_URL
import cn.calromex.yz_base.network.Api
import cn.calromex.yz_base.network.BaseOkHttp

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object BaseRetrofit {
    @get:JvmName("retrofitApi")
    val retrofit: Api by lazy { getRetrofit() }

    fun getRetrofit(): Api {
        val retrofit = Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(BaseOkHttp.instance())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Api::class.java)
        return retrofit
    }
}
