/*
 * Fragment counterpart of the MVP base activity. The presenter is created and attached in
 * onAttach, detached in onDestroyView, and attached again in onViewCreated when the view is
 * rebuilt. A fragment coming back from the back stack therefore gets callbacks again on the same
 * presenter. The viewDetached flag is the only state linking those callbacks. Feedback uses toasts
 * on the fragment's context, preferences go through SharedUtil with requireContext, and startMain
 * routes through ARouter, while finishActivity does nothing here.
 */
package cn.calromex.yz_base.mvp

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import cn.calromex.yz_base.util.SharedUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.zalmetro.exj.YzBaseFragment

abstract class BaseMvpFragment<T : ViewBinding,V:IBaseView, P : BasePresenter<V,*>>: YzBaseFragment<T>(),
    IBaseView {
    abstract fun createPresenter(): P?
    var mPresenter: P? = null
        protected set

    /**
     * True between onDestroyView and the next onViewCreated, telling onViewCreated to reattach.
     */
    private var viewDetached = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initPresenter()
    }

    fun initPresenter() {
        mPresenter = createPresenter()
        // The cast is unchecked, so a subclass is expected to implement V itself.
        mPresenter?.attachView(this as V)
        viewDetached = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On first creation the flag is still false, because initPresenter already attached, so
        // the view is not attached twice.
        if (viewDetached) {
            mPresenter?.attachView(this as V)
            viewDetached = false
        }
    }


    override fun onFail(code: Int, msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    override fun showLoading() {

    }

    override fun dismissLoading() {

    }

    override fun onNetError(ex: Throwable?) {
        Toast.makeText(context, ex?.message.toString(), Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the presenter's weak reference, so results arriving while the view is gone are
        // dropped.
        mPresenter?.detachView()
        viewDetached = true
    }

    override fun sharedAny(key: String, value: Any?) {
        // requireContext throws when the fragment is not attached, so these preference calls only
        // work while attached.
        when(value){
            is Boolean -> SharedUtil.putBoolean(requireContext(), key, value)
            is String -> SharedUtil.putString(requireContext(), key, value)
            is Int -> SharedUtil.putInt(requireContext(), key, value)
            else -> Log.e(TAG, "sharedAny: 检测${value}类型失败")
        }
    }

    override fun <S> getShared(key: String, defaultValue: S):S {
        // The default's runtime type picks the getter; an unsupported type is logged and returned
        // as is.
        return when(defaultValue){
            is Boolean -> SharedUtil.getBoolean(requireContext(), key, defaultValue) as S
            is String -> SharedUtil.getString(requireContext(), key, defaultValue) as S
            is Int -> SharedUtil.getInt(requireContext(), key, defaultValue) as S
            else -> {
                Log.e(TAG, "sharedAny: 检测${defaultValue}类型失败")
                return defaultValue
            }
        }
    }

    override fun toast(string: String) {
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show()
    }

    override fun finishActivity() {
        
    }

    /**
     * 跳转到首页
     */
    override fun startMain() {
        ARouter.getInstance().build("/main/mainActivity").navigation()
    }

}
