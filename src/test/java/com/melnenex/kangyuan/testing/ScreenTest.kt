package com.melnenex.kangyuan.testing

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Base of the tests that follow ARouter paths from screen to screen, typing and clicking by view id. */
abstract class ScreenTest : AppTest() {
    /** the screen the app started last, of class cls, built with its intent */
    protected fun <T : Activity> started(cls: Class<T>): T {
        // ARouter's interceptor thread starts the screen a moment later
        val intent = (1..200).firstNotNullOfOrNull { settle(); generateSequence { shadowOf(app).nextStartedActivity }
            .firstOrNull { it.component?.className == cls.name } ?: null.also { Thread.sleep(10) } }
        assertNotNull("${cls.simpleName} not started", intent)
        return Robolectric.buildActivity(cls, intent).setup().get().also { settle() }
    }
    protected fun <T : Activity> open(path: String, cls: Class<T>, extras: Bundle? = null): T {
        ARouter.getInstance().build(path).with(extras).navigation(); return started(cls)
    }
    protected fun Activity.type(v: Int, text: String) = findViewById<EditText>(v).setText(text)
    protected fun Activity.click(v: Int) { findViewById<View>(v).performClick(); settle() }
}
