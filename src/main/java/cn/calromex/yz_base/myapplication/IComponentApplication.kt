/*
 * Lets a component set itself up from an Application instance, which may be null.
 */
package cn.calromex.yz_base.myapplication

import android.app.Application

/**
 * "组件Application"的基类
 */
interface IComponentApplication {
    fun init(application: Application?)
}
