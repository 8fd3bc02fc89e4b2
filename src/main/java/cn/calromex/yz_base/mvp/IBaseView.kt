/*
 * Declares what a view must offer: reporting network errors and failed requests, toasts, a loading
 * indicator, closing or starting screens, and keyed caching.
 */
package cn.calromex.yz_base.mvp

interface IBaseView{
    /**
     * 网络请求错误
     */
    fun onNetError(ex: Throwable?)

    fun toast(string: String)

    /**
     * 展示loading
     */
    fun showLoading()
    fun dismissLoading()

    /**
     * 请求失败
     */
    fun onFail(code: Int, msg: String)
    /**
     * 销毁持有的Activity
     */
    fun finishActivity()

    fun startMain()
    /**
     * 缓存数据
     */
    fun sharedAny(key: String, value: Any?)

    /**
     * 读取缓存数据
     */
    fun <T> getShared(key: String, value: T): T
}
