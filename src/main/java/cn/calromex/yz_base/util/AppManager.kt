package cn.calromex.yz_base.util

import android.app.Activity

/**
 * Stack of the open activities: YzBaseActivity adds itself in onCreate and removes itself in
 * onDestroy.
 */
object AppManager {

    private val activities = ArrayList<Activity>()

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    /**
     * 关闭该类的所有 Activity
     */
    fun finishActivity(cls: Class<*>?) {
        activities.filter { it.javaClass == cls }.forEach {
            activities.remove(it)
            it.finish()
        }
    }

    /**
     * The most recently opened activity of that class, or null when none is open.
     */
    fun getActivity(cls: Class<*>?): Activity? = activities.lastOrNull { it.javaClass == cls }
}
