/*
 * Walks the app from its launcher activity, following each screen the app opens by itself and
 * printing each visible view tree. It then applies the typing and clicks given by system
 * properties. Each click is followed by advance(3). If a screen with a component was started, it
 * becomes the current screen; otherwise the current screen is printed again. Views are looked up
 * by resource name, in the showing dialogs before the screen itself.
 */
package com.melnenex.kangyuan

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.melnenex.kangyuan.testing.AppTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start: the API server replacement on 127.0.0.1, then MyApplication and the manifest's
 * MAIN/LAUNCHER activity under Robolectric; prints the visible view tree of every screen and dialog
 * it reaches. -Dclick=id1,id2,... clicks those views in turn (in the screen or its dialogs),
 * -Dtype=id=text,... types text first. Run: mvn -q test -Prun -Dclick=agree
 * (kept out of the normal test run: surefire excludes RunApp*)
 */
@RunWith(RobolectricTestRunner::class)
class RunApp : AppTest() {

    @Test
    fun run() {
        // Granted up front so that permission requests do not stop the walk.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // first() fails if the manifest declares no launcher activity.
        val launcher = app.packageManager.queryIntentActivities(main, 0).first().activityInfo
        println("== application ${app.javaClass.name} (${app.packageName}), server ${System.getProperty("app.base.url")}")
        var activity = start(main.setClassName(app, launcher.name))
        // Entries without '=' are skipped, and splitting with limit 2 keeps any further '=' inside
        // the text.
        System.getProperty("type")?.split(',')?.filter { it.contains('=') }?.forEach {
            val (idName, text) = it.split('=', limit = 2)
            (find(activity, idName) as EditText).setText(text)
            println("== type $idName \"$text\"")
        }
        System.getProperty("click")?.split(',')?.filter { it.isNotBlank() }?.forEach { idName ->
            println("== click $idName")
            find(activity, idName).performClick()
            advance(3)
            // A start made from the activity and one made from the application context both count.
            val next = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            // Intents without a component, such as implicit ones, are not followed.
            if (next?.component != null) activity = start(next) else print(activity)
        }
    }

    private fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        settle()
        print(activity)
        advance(3)
        // Recurses while each opened screen starts another one with a component, so the walk ends
        // at the last screen in such a chain, printing each screen on the way.
        return shadowOf(activity).nextStartedActivity?.takeIf { it.component != null }?.let { start(it) } ?: activity
    }

    /**
     * Only showing dialogs of fragments held directly by the support fragment manager; an activity
     * that is not a FragmentActivity gives none.
     */
    private fun dialogs(activity: Activity): List<Dialog> =
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<DialogFragment>()
            ?.mapNotNull { it.dialog }?.filter { it.isShowing } ?: emptyList()

    private fun find(activity: Activity, idName: String): View {
        // getIdentifier returns 0 for an unknown name. A dialog's view wins over the screen's view
        // with the same id, and no match raises an error.
        val id = app.resources.getIdentifier(idName, "id", app.packageName)
        return (dialogs(activity).mapNotNull { it.findViewById<View>(id) } + listOfNotNull(activity.findViewById<View>(id)))
            .firstOrNull() ?: error("no view with id $idName")
    }

    private fun print(activity: Activity) {
        println("== ${activity.javaClass.name}")
        dump(activity.window.decorView.findViewById(android.R.id.content), "")
        dialogs(activity).forEach { println("== dialog"); dump(it.window!!.decorView, "") }
    }

    private fun dump(v: View, indent: String) {
        // A hidden view and its whole subtree are skipped.
        if (v.visibility != View.VISIBLE) return
        // runCatching covers ids that have no resource entry name.
        val id = if (v.id != View.NO_ID) runCatching { "#" + v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""
        val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        // Adds the adapter's item count for lists.
        val items = (v as? RecyclerView)?.adapter?.let { " items=${it.itemCount}" } ?: ""
        println("$indent${v.javaClass.simpleName}$id$text$items")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$indent  ")
    }
}
