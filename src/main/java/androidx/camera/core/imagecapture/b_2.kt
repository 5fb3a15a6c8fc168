/*
 * Runs one deferred action chosen by kind, casting target and payload to the types that branch
 * expects, so a mismatched pair throws ClassCastException when the runnable runs, not when it is
 * built. The branches cover a capture-error callback, a font callback, queueing onto a
 * DispatchQueue, forwarding network and audio events, swapping the surface of a
 * SphericalGLSurfaceView, handing on a Bitmap or a removal notification, scrolling and focusing
 * screen views, and running page scripts in a WebView. An instance keeps no state beyond its three
 * constructor values, so it can be posted and run later on whichever thread runs it.
 */
package androidx.camera.core.imagecapture

import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.view.Surface
import android.view.View
import android.webkit.WebView

import androidx.camera.core.ImageCaptureException
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.lifecycle.DispatchQueue
import androidx.media3.common.util.NetworkTypeObserver
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.common.cache.RemovalListener
import com.google.common.cache.RemovalListeners
import com.google.common.cache.RemovalNotification
import com.melvovan.welvora.ui.dynamic.generalTask.GeneralTaskDetailActivity
import com.melvovan.welvora.ui.learning.progress.fragment.ProgressListFrag
import com.melvovan.welvora.ui.message.fragment.NoticeFragment
import com.melvovan.welvora.ui.studentWarm.KidWarmApplyActivity
import com.melvovan.welvora.ui.web.PageFinishedRunnable
import com.melvovan.welvora.ui.web.WebOnlyReservationActivity

import java.util.concurrent.CopyOnWriteArrayList

import kotlin.jvm.internal.Ref

/**
 * Runnable that performs one of several deferred actions, selected by [kind],
 * on [target] with [payload].
 */
class b_2(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : Runnable {

    /**
     * Kinds 0 through 13 each have their own branch; any other value, negative ones included,
     * falls to the last branch, which expects a FragmentStrictMode.Policy target and ignores
     * payload.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val takePictureRequest = target as TakePictureRequest
                // Exactly one of b() and c() must be non-null: the error goes to whichever one is
                // set, and a request with both or neither throws IllegalStateException instead of
                // reporting the error.
                val hasCapturedCallback = takePictureRequest.b() != null
                val hasSavedCallback = takePictureRequest.c() != null
                val imageCaptureException = payload as ImageCaptureException
                when {
                    hasCapturedCallback && !hasSavedCallback ->
                        takePictureRequest.b()!!.b(imageCaptureException)

                    hasSavedCallback && !hasCapturedCallback ->
                        takePictureRequest.c()!!.onError(imageCaptureException)

                    else ->
                        throw IllegalStateException("One and only one callback is allowed.")
                }
            }

            1 -> (target as ResourcesCompat.FontCallback).onFontRetrieved(payload as Typeface)
            2 -> {
                val dispatchQueue = target as DispatchQueue
                val runnable = payload as Runnable
                // If offer returns false, check throws IllegalStateException with this message and
                // a() is never reached; a() runs only once the runnable is in d.
                check(dispatchQueue.d.offer(runnable)) { "cannot enqueue any more runnables" }
                dispatchQueue.a()
            }

            3 -> {
                val listener = target as NetworkTypeObserver
                // c() is read when this runs, not when the runnable was built, so the listener
                // gets the observer's value at run time.
                val networkType = listener.c()
                (payload as NetworkTypeObserver.Listener).a(networkType)
            }

            4 -> {
                val eventDispatcher = target as AudioRendererEventListener.EventDispatcher
                val str = payload as String
                val audioRendererEventListener: AudioRendererEventListener =
                    eventDispatcher.b
                audioRendererEventListener.i(str)
            }

            5 -> (target as AudioSink.Listener).c(payload as AudioSink.AudioTrackConfig)
            6 -> {
                val sphericalGLSurfaceView = target as SphericalGLSurfaceView
                // The previous texture and surface are captured before the fields are overwritten,
                // so they can still be released at the end.
                val surfaceTexture: SurfaceTexture? = sphericalGLSurfaceView.g
                val surface: Surface? = sphericalGLSurfaceView.h
                val surfaceTexture2 = payload as SurfaceTexture
                val surfaceValue = Surface(surfaceTexture2)
                sphericalGLSurfaceView.g = surfaceTexture2
                sphericalGLSurfaceView.h = surfaceValue

                // Every registered listener is given the new Surface; iterating a
                // CopyOnWriteArrayList walks a snapshot, so listeners added or removed during the
                // loop do not disturb it.
                for (videoSurfaceListener in sphericalGLSurfaceView.a as CopyOnWriteArrayList<SphericalGLSurfaceView.VideoSurfaceListener>) {
                    videoSurfaceListener.C(surfaceValue)
                }

                // The old resources are released only after the fields point at the replacement
                // and the listeners have been handed it; on the first swap both are null and
                // nothing is released.
                if (surfaceTexture != null) {
                    surfaceTexture.release()
                }
                if (surface != null) {
                    surface.release()
                }
            }

            7 -> PlayerView.a((target as PlayerView), (payload as Bitmap))
            8 -> RemovalListeners.a(
                (target as RemovalListener<*, *>),
                payload as RemovalNotification<*, *>
            )

            9 -> {
                val generalTaskDetailActivity = target as GeneralTaskDetailActivity
                val view = generalTaskDetailActivity.binding.scrollView
                // Here payload must be a non-null View, unlike kind 12, where a null view just
                // skips the focus request.
                val view2 = payload as View
                // 130 is View.FOCUS_DOWN
                view.f(130)
                view2.requestFocus()
            }

            10 -> {
                val progressListFrag = target as ProgressListFrag
                val ref = payload as Ref.IntRef
                val parent = (ref.a)

                val binding = progressListFrag.mBinding
                val recyclerView = binding.recyclerView
                val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager
                // Only a GridLayoutManager is handled, and any other or missing layout manager
                // leaves the list where it is; GridLayoutManager extends LinearLayoutManager,
                // which is why the next line can hold it as one.
                if (layoutManager !is GridLayoutManager) {
                    return
                }

                val linearLayoutManager: LinearLayoutManager = layoutManager
                val firstVisible: Int = linearLayoutManager.findFirstVisibleItemPosition()
                val lastVisible: Int = linearLayoutManager.findLastVisibleItemPosition()
                // Worked example: with items 3 to 8 on screen and a target of 5, child 5 - 3 = 2
                // is on screen and scrollBy moves the list by that child's top so it lines up with
                // the top; a target of 3 or less, or above 8, goes through scrollToPosition
                // instead.
                when {
                    parent > firstVisible ->
                        when {
                            parent <= lastVisible ->
                                recyclerView.scrollBy(0, recyclerView.getChildAt(parent - firstVisible).top)

                            else -> recyclerView.scrollToPosition(parent)
                        }

                    else -> recyclerView.scrollToPosition(parent)
                }
            }

            11 -> {
                val circleNoticeFragment = target as NoticeFragment
                val temp = payload as Ref.IntRef

                val binding = circleNoticeFragment.mBinding

                val recyclerView = binding.babyRV
                val recyclerWidth = recyclerView.width
                (recyclerView.layoutManager as? GridLayoutManager)?.apply {
                    // Example: a list 1080 wide and a laid-out child 360 wide give an offset of
                    // (1080 - 360) / 2 = 360; if the manager is not a GridLayoutManager, nothing
                    // scrolls.
                    val child = findViewByPosition(temp.a)
                    // centre the item; without a laid-out child assume one span's width
                    scrollToPositionWithOffset(
                        temp.a, (recyclerWidth - (child?.width ?: (recyclerWidth / b))) / 2
                    )
                }
            }

            12 -> {
                val kidWarmApplyActivity = target as KidWarmApplyActivity
                // 130 is View.FOCUS_DOWN
                kidWarmApplyActivity.binding.scrollView.f(130)
                // payload may be null here, and in that case only the scroll happens.
                val view: View? = payload as View?
                view?.requestFocus()
            }

            13 -> {
                val wv = target as WebView
                val activity = payload as WebOnlyReservationActivity
                // The two scripts go to two WebViews: the click script to the target view and the
                // resize script to the activity's own webView.
                val url = "javascript:document.querySelector('.top1').click()"
                wv.loadUrl(url)
                activity.binding.webView
                    .loadUrl("javascript:android.resize(document.documentElement.clientWidth, document.documentElement.scrollHeight)")
                // A new PageFinishedRunnable is posted on the activity's handler to run 1000 ms
                // later, after both script loads have been requested.
                val pageFinishedRunnable = PageFinishedRunnable()
                activity.handler.postDelayed(pageFinishedRunnable, 1000L)
            }

            else -> (target as FragmentStrictMode.Policy).b.a()
        }
    }
}
