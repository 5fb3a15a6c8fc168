/*
 * Robolectric helpers that move the app forward in small steps of main-looper time and real sleep,
 * so that requests answered on other threads can land. start builds an activity through its whole
 * setup, and next follows the intent an activity last started. loggedIn and home seed a session
 * before launch, texts and dialogs read the screen, and tap and pick simulate input. Each helper
 * settles after acting, so callers can read state right away.
 */
package com.melvovan.welvora

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.http.NetworkClient
import com.melvovan.welvora.ui.launch.MainActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.util.concurrent.TimeUnit

/** Drives the app as a user's device would: starts activities, lets them run, reads what they show. */
object AppRun {

    /** Runs the main looper for about [seconds] of app time, letting requests to the backend stand-in finish. */
    fun settle(seconds: Int = 5) {
        // Each of the seconds*10 rounds idles 100 ms of looper time and then sleeps 15 ms of wall
        // time. For example, settle(5) is 50 rounds: 5 s on the looper and about 0.75 s of real
        // time.
        repeat(seconds * 10) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(15)
        }
    }

    /** The intent Android starts the app with: the manifest's launcher activity. */
    fun launcherIntent(): Intent {
        val app = RuntimeEnvironment.getApplication()
        // The manifest must declare a launcher activity, or the !! throws.
        return app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    }

    /**
     * The class is loaded from the intent's component name, so the intent must be explicit. setup
     * drives create, start, resume and makes the activity visible.
     */
    fun <T : Activity> start(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
        // Settling before returning lets the requests made at launch answer first.
        settle()
        return activity
    }

    /** The activity that [from] started last, started in turn; null when it started none. */
    fun <T : Activity> next(from: Activity): T? = shadowOf(from).nextStartedActivity?.let { start(it) }

    /** A parent who logged in before: the session the app keeps, and the welcome dialog agreed to. */
    fun loggedIn(phone: String = "13800000001", password: String = "welvora123") {
        // Logs in through the app's real API client and blocks until the answer arrives, so the
        // test backend must already be running.
        val login = runBlocking { NetworkClient.getHostApi().login(phone, password) }
        DataStorage.saveLoginInfo(login.result)
        // With this flag set, launch skips the welcome dialog, as laterRunGoesStraightToMain
        // checks.
        MMKV.defaultMMKV().putBoolean("WELCOME_DIALOG", true)
    }

    /** A logged-in parent's home screen, once it has loaded the child and kindergarten the other screens read. */
    fun home(): MainActivity {
        loggedIn()
        // Starts the launcher activity and then the one it starts; the !! fails the caller when
        // none is started.
        return next(start<Activity>(launcherIntent()))!!
    }

    /** Visible texts of an activity and its dialogs, in layout order. */
    fun texts(activity: Activity): List<String> =
        (listOf(activity.window.decorView) + dialogs((activity as FragmentActivity).supportFragmentManager)).flatMap { texts(it) }

    /**
     * Recurses into child fragment managers, so dialogs owned by nested fragments count too. Only
     * dialogs that are showing contribute their window's decor view.
     */
    fun dialogs(manager: FragmentManager): List<View> = manager.fragments.flatMap { fragment ->
        listOfNotNull((fragment as? DialogFragment)?.dialog?.takeIf { it.isShowing }?.window?.decorView) +
            dialogs(fragment.childFragmentManager)
    }

    private fun texts(view: View): List<String> = when {
        // isShown also checks every ancestor, so a hidden view drops its whole subtree.
        !view.isShown -> emptyList()
        // TextView subclasses such as Button are taken whole, not searched further, and blank text
        // is dropped.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps [view] as a finger does: down and up at its centre on the screen, reaching whatever lies on top there (run with a phone's screen, `@Config(qualifiers = "w360dp-h780dp-xxhdpi")`). */
    fun tap(view: View) {
        // Window coordinates, matching dispatch to the root of the same window. The event lands on
        // whatever view is topmost at that point, which need not be view.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // Both events share one down time, and the event time is read fresh for each.
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, x, y, 0))
        settle(2)
    }

    /** The user picks small files named [names] (in the app's cache) in the PictureSelector gallery that [open] brings up; the picker hands them back as it does. */
    fun pick(open: () -> Unit, vararg names: String) {
        // PictureSelector ignores an opening within 600 ms of the last on its clock, which starts again in each test
        ReflectionHelpers.setStaticField(DoubleUtils::class.java, "lastClickTime", 0L)
        // open must bring up the picker, so the result listener that the next step calls is set.
        open()
        // Each file is 64 zero bytes in cacheDir; an existing file with the same name is
        // overwritten.
        val files = names.map { File(RuntimeEnvironment.getApplication().cacheDir, it).apply { writeBytes(ByteArray(64)) } }
        // Calls the picker's result listener directly, as a confirmed selection does, with one
        // LocalMedia per file carrying its path.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(ArrayList(files.map { LocalMedia().apply { realPath = it.path } }))
        settle(2)
    }
}
