/*
 * Opens each developer screen directly by intent and checks that it does its job: the test
 * screen's button label, the browser screen staying open, the share screen closing on back, the
 * voice screen uploading a recorded clip, and the video screen loading a three-item playlist. The
 * video part sends every non-loopback host through an HTTP proxy at the Backend's port. It
 * restores the system ProxySelector in finally, so later tests see the default routing again.
 */
package com.melvovan.welvora.ui.testTool

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.media3.ui.PlayerView
import backend.Backend
import com.melvovan.welvora.AppRun
import com.melvovan.welvora.R
import com.melvovan.welvora.ui.web.TestShareActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.URI

@RunWith(RobolectricTestRunner::class)
class TestToolTest {
    private inline fun <reified T : Activity> start(): T = AppRun.start(Intent(RuntimeEnvironment.getApplication(), T::class.java))

    @Test
    fun developerScreensStartByIntentAndDoTheirWork() {
        val base = Backend.start()
        AppRun.loggedIn()
        assertEquals("test", start<Test0Activity>().findViewById<TextView>(R.id.btn0).text)
        assertFalse(start<BrowserWeakActivity>().isFinishing)
        val share = start<TestShareActivity>()
        share.findViewById<android.view.View>(R.id.iv_back).performClick()
        assertTrue(share.isFinishing)

        // Holding the voice button records a clip; letting go uploads it.
        val voice = start<TestVoiceActivity>()
        val button = voice.findViewById<TextView>(R.id.btn_voice)
        val next = Backend.store.id().toInt() + 1
        button.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        // The touch-down makes the recorder choose an output file. The test writes 256 bytes there
        // itself and expects exactly that size back from the Backend after the touch-up.
        val clip = File(voice.mMediaRecorderManager.lastFilePath!!).apply { writeBytes(ByteArray(256)) } // what the microphone gave
        button.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0f, 0f, 0))
        AppRun.settle(2)
        assertEquals(256, Backend.store.file("files/$next/${clip.name}")!!.bytes.size)

        // The playlist's fixed host is reached through the backend stand-in, never itself.
        val proxy = Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", URI(base).port))
        val system = ProxySelector.getDefault()
        ProxySelector.setDefault(object : ProxySelector() {
            // Loopback requests go direct so calls to the Backend are not proxied to itself; every
            // other host goes through the proxy at the Backend's port.
            override fun select(uri: URI) = listOf(if (uri.host == "127.0.0.1") Proxy.NO_PROXY else proxy)
            override fun connectFailed(uri: URI?, sa: java.net.SocketAddress?, ioe: java.io.IOException?) {}
        })
        val video = Robolectric.buildActivity(TestVideoActivity::class.java).setup()
        try {
            AppRun.settle()
            val player = video.get().findViewById<PlayerView>(R.id.player_view).player!!
            // The playlist must hold three items and be set to play as soon as it is ready.
            assertEquals(3, player.mediaItemCount)
            assertTrue(player.playWhenReady)
        } finally {
            video.pause().stop().destroy() // the player is released before the route goes
            ProxySelector.setDefault(system)
        }
    }
}
