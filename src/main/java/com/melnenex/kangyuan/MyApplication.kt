/*
 * Sets up the app process: stores the application context in a companion field, configures
 * ARouter, and drives a ModuleApplication instance by hand. Android calls attachBaseContext before
 * onCreate, so the instance is created and given this app's base context first. onCreate then
 * initializes ARouter and forwards onCreate to it. getContext returns null until onCreate has run.
 */
package com.melnenex.kangyuan

import android.app.Application
import android.content.Context
import cn.calromex.yz_base.ModuleApplication
import com.alibaba.android.arouter.launcher.ARouter
import java.lang.reflect.Method

class MyApplication:Application() {
    companion object{
        var _context: Context? = null
        fun getContext(): Context? {
            return _context
        }
    }

    private var moduleApplication:ModuleApplication? = null


    override fun onCreate() {
        super.onCreate()
        // Set before anything else in onCreate so later code can read it through getContext.
        _context = applicationContext
        // 这两行必须写在init之前，否则这些配置在init过程中将无效
        ARouter.openDebug()        // 开启调试模式
        ARouter.openLog()          // 打印日志
        ARouter.init(this)              // 尽可能早，推荐在Application中初始化

        // If creating the module instance failed, it is still null and this call is skipped.
        moduleApplication?.onCreate()
    }

    override fun onTerminate() {
        super.onTerminate()
        // Releases ARouter when the process ends.
        ARouter.getInstance().destroy()
    }
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Built here, not in onCreate, so it can be attached to the base context below.
        moduleApplication=getModuleApplicationInstance(this)


        try {
            // Application.attach is not public, so it is found with getDeclaredMethod and made
            // accessible. Any reflection failure is printed and ignored, and the instance is left
            // without a base context.
            val localMethod: Method = Application::class.java.getDeclaredMethod("attach", *arrayOf<Class<*>>(Context::class.java))
            if (localMethod != null) {
                localMethod.isAccessible = true
                localMethod.invoke(moduleApplication, *arrayOf(getBaseContext()))
            }
        } catch (localException: Exception) {
            localException.printStackTrace()
        }
    }
    /**
     * 加载子module中的application
     */
    private fun getModuleApplicationInstance(paramContext: Context): ModuleApplication? {
        try {
            // Creates the instance only once, so later calls return the existing one.
            if (moduleApplication == null) {
                var classLoader: ClassLoader? = paramContext!!.getClassLoader()
                if (classLoader != null) {
                    classLoader.loadClass(ModuleApplication::class.java.name)
                    moduleApplication=ModuleApplication()
                    return moduleApplication
                }
            }
        } catch (localException: Exception) {
            localException.printStackTrace()
        }
        return moduleApplication
    }



}
