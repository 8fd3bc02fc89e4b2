/*
 * Base fragment for screens built on view binding. onCreateView reads the binding class from the
 * generic argument T and calls its static inflate(LayoutInflater, ViewGroup, Boolean) by
 * reflection, then onViewCreated calls init. It gives each view a main-thread coroutine scope tied
 * to a Job. The Job is made in onAttach, remade if cancelled, and cancelled in onDestroyView.
 * Clicks pass a one-second throttle before widgetClick. onResume calls loadNet on the first resume
 * after each view is created, and refreshNet on later resumes.
 */
package com.zalmetro.exj

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class YzBaseFragment<T:ViewBinding> : Fragment(),View.OnClickListener,CoroutineScope {
    /**
     * Simple name of the runtime subclass, computed on first use.
     */
    val TAG: String by lazy { this.javaClass.simpleName }

    lateinit var mContext: Context

    lateinit var binding:T

    var mContextView: View? = null

    /**
     * Time in ms of the last accepted click. Starting at 0 lets the first click through.
     */
    var lastClick = 0L

    /**
     * True until the first onResume after each view creation.
     */
    var isFirstLoad = true

    /**
     * Cancelling job cancels every coroutine launched from this scope.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private lateinit var job:Job

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        job = Job()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // onDestroyView cancelled the previous job, and a fresh one lets the new view launch
        // coroutines again.
        if (job.isCancelled) job = Job()
        // genericSuperclass is read from the runtime class. The instantiated class must therefore
        // extend YzBaseFragment directly with a concrete binding class as T, or this cast fails.
        var type: Any? = (this.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        val c = type as Class<*>?
        if (mContextView != null) {
            (mContextView?.parent as ViewGroup).removeView(mContextView)
            return mContextView as View
        }
        val m: Method = c!!.getDeclaredMethod("inflate",
            LayoutInflater::class.java,ViewGroup::class.java,Boolean::class.java)
        // inflate is static, so invoke gets null as its target. Passing false leaves adding the
        // view to the parent to the fragment manager.
        binding = m.invoke(null,layoutInflater,container,false) as T
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }

    abstract fun init()

    /**
     * startActivity
     */
    open fun startActivity(clz: Class<*>?){
        startActivity(clz,null)
    }

    /**
     * startActivity
     */
    open fun startActivity(clz: Class<*>?,bundle: Bundle?){
        val intent = Intent()
        // Throws if the fragment is not attached to an activity or clz is null.
        intent.setClass(activity!!,clz!!)
        if (bundle != null){
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    override fun onClick(v: View?) {
        if (fastClick()){
            // Only clicks that pass the throttle reach widgetClick, and a null view throws here.
            widgetClick(v!!)
        }
    }

    /**
     * 防止快速点击
     */
    private fun fastClick():Boolean{
        // Example: with lastClick at 5000, a click at 5800 gives 800 and is dropped without
        // updating lastClick. A click at 6200 gives 1200, passes and sets lastClick to 6200.
        val time = System.currentTimeMillis() - lastClick
        return if (time > 1000){
            lastClick = System.currentTimeMillis()
            true
        }else{
            false
        }
    }

    abstract fun widgetClick(v: View)

    override fun onResume() {
        super.onResume()
        // onDestroyView resets isFirstLoad. A fragment returning from the back stack with a new
        // view therefore calls loadNet again, not refreshNet.
        if (isFirstLoad){
            loadNet()
            isFirstLoad = false
        }else{
            refreshNet()
        }
    }

    /**
     * Empty by default, so subclasses that need reloading on resume override it.
     */
    open fun refreshNet(){}

    abstract fun loadNet()


    override fun onDestroyView() {
        super.onDestroyView()
        isFirstLoad = true
        // Stops coroutines started for the destroyed view, and onCreateView makes a new job for
        // the next view.
        job.cancel()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.fontScale != 1F){
            resources
        }
        super.onConfigurationChanged(newConfig)
    }
}
