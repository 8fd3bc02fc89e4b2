/*
 * Base activity that inflates the ViewBinding named by its type argument through reflection and
 * runs a fixed startup order: initParms, orientation, inflate, initPresenter, initView,
 * doBusiness. It debounces clicks before widgetClick, passes OK results and fully granted
 * permission results to onResultBack, and ties a main-thread coroutine scope to its own lifetime.
 * It registers with AppManager on create and unregisters on destroy.
 */
package cn.calromex.yz_base

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import cn.calromex.yz_base.util.AppManager
import cn.calromex.yz_base.util.AppUtil

import com.alibaba.android.arouter.launcher.ARouter

import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class YzBaseActivity<T : ViewBinding> : AppCompatActivity(), View.OnClickListener, CoroutineScope {
    var TAG: String = javaClass.simpleName
    var isOrientation: Boolean = false
    /**
     * job is lateinit and is set in onCreate, so reading coroutineContext before onCreate throws.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    private lateinit var job: Job
    lateinit var binding: T
    var lastClick: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppManager.addActivity(this)
        ARouter.getInstance().inject(this)
        job = Job()
        // Subclasses must extend YzBaseActivity<SomeBinding> directly; otherwise this cast or the
        // next one fails outside the try and crashes onCreate.
        val type = javaClass.genericSuperclass as ParameterizedType
        val inflateMethod: Method
        val clz: Class<T> = type.actualTypeArguments[0] as Class<T>
        try {
            // initParms runs before the orientation is chosen, so subclasses can set isOrientation
            // from the intent extras.
            initParms(intent.extras)
            if(isOrientation){
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }else{
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            // 通过反射调用 ViewBinding 的 inflate 方法创建布局
            inflateMethod = clz.getDeclaredMethod("inflate", LayoutInflater::class.java)
            // inflate is a static method on the binding class, so it is invoked with a null
            // receiver.
            binding = inflateMethod.invoke(null, layoutInflater) as T
            setContentView(binding.root)
            initPresenter()
            initView()
            doBusiness()
        } catch (e: Exception) {
            e.printStackTrace()
            // A screen that could not be built is closed rather than left open without content.
            finish()
        }
    }

    open fun initParms(bundle: Bundle?) {

    }

    abstract fun doBusiness()

    abstract fun initPresenter()

    abstract fun initView()

    override fun onClick(v: View) {
        if (fastClick()) {
            widgetClick(v)
        }
    }

    abstract fun widgetClick(v: View)

    fun fastClick(): Boolean {
        // Example: a click at 1000 ms sets lastClick to 1000; a click at 1150 is 150 ms later,
        // within 200, so it is ignored and lastClick stays 1000; a click at 1250 is accepted.
        return if (System.currentTimeMillis() - lastClick <= 200) {
            false
        } else {
            lastClick = System.currentTimeMillis()
            true
        }
    }

    @JvmOverloads
    fun startActivity(clz: Class<*>?, bundle: Bundle? = null) {
        val intent = Intent()
        // A null class throws NullPointerException here.
        intent.setClass(this, clz!!)
        if (bundle != null) intent.putExtras(bundle)
        startActivity(intent)
    }

    fun startActivityForResult(clz: Class<*>?, bundle: Bundle?, requestCode: Int) {
        val intent = Intent()
        intent.setClass(this, clz!!)
        if (bundle != null) intent.putExtras(bundle)
        startActivityForResult(intent, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are passed on; cancelled results are dropped.
        if (resultCode == RESULT_OK) {
            onResultBack(requestCode, data)
        }

    }


    open fun onResultBack(requestCode: Int, data: Intent?) {}

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results reach onResultBack with null data, so permission request codes must
        // differ from activity request codes.
        if (AppUtil.hasAllPermissionsGranted(grantResults)) {
            onResultBack(requestCode, null)
        } else {
            Toast.makeText(this, AppConfig.REQUEST_PERMISSON_FAIL_MESSAGE, Toast.LENGTH_SHORT).show()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the job stops the coroutines launched in this scope.
        job.cancel()
        AppManager.removeActivity(this)
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.fontScale != 1f)//非默认值
            // Reading resources runs the getResources override below.
            resources
        super.onConfigurationChanged(newConfig)
    }

    override fun getResources(): Resources {
        val res = super.getResources()
        if (res.configuration.fontScale != 1f) { //非默认值
            val newConfig = Configuration()
            newConfig.setToDefaults(); //设置默认
            createConfigurationContext(newConfig);
        }
        return res;
    }
}
