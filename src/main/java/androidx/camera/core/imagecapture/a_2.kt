/*
 * Runs one of many unrelated actions on a single object. The selector in a picks the action, and
 * run casts b to the type that action needs. The two extra constructors fix the selector: a
 * DeferrableSurface gives 2 and a Violation gives 21. For every other selector, callers must pass
 * a b of the matching type. A wrong pairing is only found when run executes, as a
 * ClassCastException. Any selector outside 0 to 21 falls through to the last branch, which casts b
 * to MediaRecorderManager and calls stopRecording.
 */
package androidx.camera.core.imagecapture

import android.view.View
import android.view.Window
import androidx.camera.core.impl.CameraStateRegistry
import androidx.camera.core.impl.DeferrableSurface
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.strictmode.Violation
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.common.util.concurrent.ListenableFuture
import com.melvovan.welvora.databinding.FragmentPointsListLayoutBinding
import com.melvovan.welvora.media.audio.voice.MediaRecorderManager
import com.melvovan.welvora.media.video.custom.DefaultTimeBar2
import com.melvovan.welvora.ui.dynamic.BabyCircleNoticeListActivity
import com.melvovan.welvora.ui.dynamic.DynamicFrag
import com.melvovan.welvora.ui.earlyTask.EarlyTaskActivity
import com.melvovan.welvora.ui.helpCenter.HelpAllAnswerActivity
import com.melvovan.welvora.ui.integral.fragment.PointsListFragment
import com.melvovan.welvora.ui.launch.MainActivity
import com.melvovan.welvora.ui.learning.progress.LearningProgressActivity
import com.melvovan.welvora.ui.login.fragment.LoginBabyInfoFrag
import com.melvovan.welvora.ui.myAppointment.MyAppointmentActivity
import com.melvovan.welvora.ui.stuTimeTable.StuTimeTableActivity
import com.melvovan.welvora.ui.studentAlbum.StudentAlbumActivity
import com.melvovan.welvora.ui.warmTips.WarmTipsActivity
import com.melvovan.welvora.ui.web.PageFinishedRunnable
import com.melvovan.welvora.ui.web.WebOnlyShowActivity

/**
 * b is the target and a the selector; neither is checked when the object is built, and run keeps
 * no state between calls, so one instance can be posted repeatedly.
 */
class a_2(@JvmField val b:Any, @JvmField val a:Int)  : Runnable {

    /**
     * Fixes the selector at 2, so run takes the surface branch; the String argument is not stored.
     */
    constructor(b: DeferrableSurface, s: String) : this(b, 2)

    /**
     * Fixes the selector at 21, so run throws the given Violation.
     */
    constructor(s: String, b: Violation) : this(b, 21)

    override fun run() {
        when(a){
            0->{
                (b as TakePictureManager).a()
            }
            1-> (b as CameraStateRegistry.OnOpenAvailableListener).a()
            2-> {
                val surface = b as DeferrableSurface
                // Wait for the surface to terminate, then update the shared counters
                try {
                    surface.e.get()
                    DeferrableSurface.k.decrementAndGet()
                    DeferrableSurface.j.get()
                    surface.toString()
                } catch (e: Exception) {
                    surface.toString()
                    // Any exception from the steps above is rethrown here as
                    // IllegalArgumentException, with the original as its cause; the message is
                    // built while holding surface.a's monitor.
                    synchronized(surface.a) {
                        val closed: Boolean? = surface.c
                        val useCount: Int = surface.b
                        // %b prints false for a null Boolean and %s prints the count as decimal
                        // text, e.g. "[closed: false, use_count: 3]".
                        val message = String.format(
                            "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                            surface, closed, useCount
                        )
                        throw IllegalArgumentException(message, e)
                    }
                }
            }
            // Passing true lets a task that is already running be interrupted; cancelling a future
            // that has already completed has no effect.
            3-> (b as ListenableFuture<*>).cancel(true)
            4-> {
                val owner = b as ProcessLifecycleOwner
                val startedOrResumed = owner.b
                val registry: LifecycleRegistry = owner.f
                // ON_PAUSE is sent only when owner.b is 0, and c is set so that the stop check
                // below can pass.
                if (startedOrResumed == 0) {
                    owner.c = true
                    registry.f(Lifecycle.Event.ON_PAUSE)
                }
                // ON_STOP needs both owner.a at 0 and c set, so it is never sent unless c was set,
                // either just above or earlier; d then records that the stop was sent.
                if (owner.a == 0 && owner.c) {
                    registry.f(Lifecycle.Event.ON_STOP)
                    owner.d = true
                }
            }
            5-> {
                val collector = b as DefaultAnalyticsCollector
                val eventTime: AnalyticsListener.EventTime = collector.m0()
                collector.r0(eventTime, 1028, androidx.camera.core.internal.a_2(eventTime, 12))
                collector.f.d()
            }
            6-> (b as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
            7-> (b as DefaultTimeBar2).stopScrubbing(false)
            8-> {
                val activity = b as BabyCircleNoticeListActivity
                val viewModel = activity.viewModel
                // page and isRefresh are set before loadNoticeList is called, so that call sees
                // the reset values.
                viewModel.page = 0
                activity.isRefresh = true
                viewModel.loadNoticeList("0", null)
            }
            9-> (b as EarlyTaskActivity).selectTab(0, true)
            10-> {
                val activity = b as HelpAllAnswerActivity
                val window: Window = activity.window
                val view: View = activity.findViewById(android.R.id.content)
                WindowInsetsControllerCompat(window, view).e()
            }
            11-> {
                val fragment = b as PointsListFragment
                val binding: FragmentPointsListLayoutBinding = fragment.mBinding
                // getTabAt returns null when the layout has no tab at index 0; ?. then skips the
                // select. The same holds in each tab branch below.
                val tabAt = binding.tabLayout.getTabAt(0)
                tabAt?.select()
            }
            12-> {
                val frag = b as DynamicFrag
                // A fragment that is not visible is left untouched, so this runnable does nothing
                // for a hidden DynamicFrag.
                if (frag.isVisible) {
                    frag.refresh()
                }
            }
            13-> (b as MainActivity).viewModel.refresh()
            14-> {
                val tabAt = (b as LearningProgressActivity).binding.tabLayout.getTabAt(0)
                tabAt?.select()
            }
            15-> (b as LoginBabyInfoFrag).binding.scrollView.f(130)
            16-> {
                val tabAt = (b as MyAppointmentActivity).binding.tabLayout.getTabAt(0)
                tabAt?.select()
            }
            17-> {
                val tabAt = (b as StuTimeTableActivity).binding.tabLayout.getTabAt(0)
                tabAt?.select()
            }
            18-> {
                val tabAt = (b as StudentAlbumActivity).albumBinding.tabLayout.getTabAt(0)
                tabAt?.select()
            }
            19-> {
                val tabAt = (b as WarmTipsActivity).binding.tabLayout.getTabAt(0)
                tabAt?.select()
            }
            20-> {
                val activity = b as WebOnlyShowActivity
                // Ask the page to report its size back to the app
                activity.binding.webView.loadUrl("javascript:android.resize(document.documentElement.clientWidth, document.documentElement.scrollHeight)")
                // The handler runs PageFinishedRunnable no sooner than 1000 ms after the script
                // load has been requested.
                activity.handler.postDelayed(PageFinishedRunnable(), 1000L)
            }
            // The Violation propagates out of run on whatever thread runs this, so an uncaught
            // throw ends that thread's current work.
            21-> throw(b as Violation)
            else->(b as MediaRecorderManager).stopRecording()
        }
    }


}
