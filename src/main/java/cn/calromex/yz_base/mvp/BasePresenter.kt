/*
 * Base presenter holding its view only through a WeakReference and creating its model on each
 * attachView. initCallBack turns a DSL block into a network callback. A successful HTTP response
 * with body code 200 goes to onSuccess, and 401 opens the login route. Any other body code or HTTP
 * error calls the DSL's onFail and then the view's onFail, while transport failures get a short
 * message for onFail and the throwable for the view's onNetError. The view-forwarding helpers do
 * nothing once the view is gone, and attachView must run first because the reference is lateinit.
 */
package cn.calromex.yz_base.mvp

import cn.calromex.yz_base.SharedConstant
import cn.calromex.yz_base.network.BaseResult
import cn.calromex.yz_base.network.Callback
import cn.calromex.yz_base.network.RetrofitCoroutineDSL
import com.alibaba.android.arouter.launcher.ARouter
import java.lang.ref.WeakReference
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.Call
import retrofit2.Response

abstract class BasePresenter<T : IBaseView, K : IBaseModel> : IBasePresenter<T> {

    private lateinit var weakReference: WeakReference<T>
    protected var mModel: K? = null //可以不使用

    /**
     * The DSL block runs once, here, so its handlers are set before any response; e.g. a body with
     * code 500 and null msg gives onFail("错误日志为空", 500), and a null body gives code -1.
     */
    fun <B> initCallBack(dsl: RetrofitCoroutineDSL<B>.() -> Unit): Callback<BaseResult<B>> {

        val coroutineDsl = RetrofitCoroutineDSL<B>()
        coroutineDsl.dsl()

        // Built over B? because data may be null, then cast to the declared type; the cast is
        // unchecked.
        val callback = object : Callback<BaseResult<B?>> {
            override fun onResponse(call: Call<BaseResult<B?>>, response: Response<BaseResult<B?>>) {
                if (response.isSuccessful){
                    if (response.body()?.code == 200){
                        coroutineDsl.onSuccess?.invoke(response.body()?.data)
                    }else if (response.body()?.code == 401){
                        ARouter.getInstance().build("/main/loginActivity").navigation()
                    }else{
                        coroutineDsl.onFail?.invoke(response.body()?.msg ?: "错误日志为空",response.body()?.code ?: -1)
                        onFail(response.body()?.code ?: -1,response.body()?.msg ?: "错误日志为空")
                    }
                }else{
                    // For a non-2xx response the raw error body text, or an empty string, is
                    // reported with the HTTP status.
                    val error = response.errorBody()?.string() ?: ""
                    coroutineDsl.onFail?.invoke(error,response.code())
                    onFail(response.code(),error)
                }
            }

            override fun onFailure(call: Call<BaseResult<B?>>, t: Throwable) {
                val errorMessage: String = when (t) {
                    is UnknownHostException -> {
                        "找不到服务器..."
                    }

                    is SocketTimeoutException -> {
                        "服务器连接超时"
                    }

                    is ConnectException -> {
                        "服务器连接错误"
                    }

                    is NumberFormatException -> {
                        "数据出错..."
                    }

                    else -> {
                        // t.message can be null, which becomes the text "null" here.
                        t.message.toString()
                    }
                }
                // Transport failures always report code -1 to the DSL.
                coroutineDsl.onFail?.invoke(errorMessage,-1)
                onNetError(t)
            }
        }as Callback<BaseResult<B>>
        return callback
    }



    override fun attachView(view: T) {
        weakReference = WeakReference(view)
        // A new model is created on every attach, including a fragment's reattach after its view
        // is rebuilt.
        mModel = createModel()
    }

    protected abstract fun createModel(): K?


    override fun detachView() {
        if (isViewAttach()) {
            weakReference.clear()
        }
    }

    override fun isViewAttach(): Boolean {
        // Throws UninitializedPropertyAccessException if attachView has never run.
        return weakReference.get() != null
    }

    /**
     * The JvmName avoids a JVM signature clash between this property's getter and getView().
     */
    @get:JvmName("viewRef")
    val view: T?
        get() = getView()

    open fun getView(): T? {
        return weakReference.get()
    }

    protected open fun showLoading() {

        if (isViewAttach()) {
            getView()!!.showLoading()
        }
    }

    protected open fun onFail(code: Int, msg: String) {

        if (isViewAttach()) {
            getView()!!.onFail(code, msg)
        }
    }

    protected open fun onNetError(t: Throwable) {
        if (isViewAttach()) {
            getView()!!.onNetError(t)
        }
    }



    protected open fun dismissLoading() {

        if (isViewAttach()) {
            getView()!!.dismissLoading()
        }
    }

    override fun isLogin(): Boolean {
        // Logged in means a non-blank stored token; with no view attached the result is false.
        return getView()?.getShared(SharedConstant.TOKEN,"")?.isNotBlank() ?: false
    }

}
