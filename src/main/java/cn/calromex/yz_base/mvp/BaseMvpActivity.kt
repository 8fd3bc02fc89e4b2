/*
 * Base activity for MVP screens. It creates its presenter through createPresenter, attaches itself
 * as the view, and detaches in onDestroy so the presenter's weak reference is cleared. Failures
 * and messages show as short toasts, primitive preferences are stored and read through SharedUtil,
 * and startMain routes to the main screen with ARouter. initPresenter is an override, so when it
 * runs is decided by YzBaseActivity.
 */
package cn.calromex.yz_base.mvp

import android.util.Log
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import cn.calromex.yz_base.YzBaseActivity
import cn.calromex.yz_base.util.SharedUtil
import com.alibaba.android.arouter.launcher.ARouter

abstract class BaseMvpActivity<T : ViewBinding,V :IBaseView, P : BasePresenter<V,*>>:YzBaseActivity<T>(),IBaseView{

    override fun initPresenter() {
        mPresenter = createPresenter()
        // The cast is unchecked, so a subclass is expected to implement V itself.
        mPresenter?.attachView(this as V)
    }

    abstract fun createPresenter(): P?

    var mPresenter: P? = null
        protected set

    override fun onFail(code: Int, msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onNetError(ex: Throwable?) {
        Toast.makeText(this, ex?.message.toString(), Toast.LENGTH_SHORT).show()
    }

    override fun showLoading() {
        
    }

    override fun dismissLoading() {
        
    }

    override fun sharedAny(key: String, value: Any?) {
        // Only Boolean, String and Int are stored; any other value, including null, is only
        // logged.
        when(value) {
            is Boolean -> SharedUtil.putBoolean(this, key, value)
            is String -> SharedUtil.putString(this, key, value)
            is Int -> SharedUtil.putInt(this, key, value)
            else -> Log.e(TAG, "sharedAny: 检测${value}类型失败")
        }
    }

    override fun <S> getShared(key: String, defaultValue: S): S {
        // The default's runtime type picks the getter; e.g. passing "" reads a String, as
        // BasePresenter.isLogin does with the token.
        return when(defaultValue) {
            is Boolean -> SharedUtil.getBoolean(this, key, defaultValue) as S
            is String -> SharedUtil.getString(this, key, defaultValue) as S
            is Int -> SharedUtil.getInt(this, key, defaultValue) as S
            else -> {
                Log.e(TAG, "sharedAny: 检测${defaultValue}类型失败")
                return defaultValue
            }
        }
    }

    override fun toast(string: String) {
        Toast.makeText(this, string, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, the presenter's view checks report no view, so late network results are
        // dropped.
        mPresenter?.detachView()
    }

    /**
     * 跳转到首页
     */
    override fun startMain() {
        ARouter.getInstance().build("/main/mainActivity").navigation()
    }

    override fun finishActivity() {
        finish()
    }

}
