package com.melvovan.welvora.ui.dynamic

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import backend.Backend
import com.melvovan.welvora.AppRun
import com.melvovan.welvora.R
import com.melvovan.welvora.http.NetworkClient
import com.melvovan.welvora.ui.dynamic.signNameTask.SignNameFragmentDialog
import com.melvovan.welvora.ui.dynamic.signNameTask.SignNameHistoryFragment
import com.melvovan.welvora.ui.dynamic.signNameTask.SignNameTaskDetailActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SignNameTest {

    @Before
    fun backend() {
        Backend.start()
        AppRun.loggedIn()
    }

    private fun api() = NetworkClient.getHostApi()

    /** The task's screen as the feed opens it; its sign dialog shows on entry. */
    private fun open(id: String): Pair<SignNameTaskDetailActivity, SignNameFragmentDialog> {
        val model = runBlocking { api().getDynamicDetail(id) }.result!!.first()!!
        val a = AppRun.start<SignNameTaskDetailActivity>(Intent(RuntimeEnvironment.getApplication(), SignNameTaskDetailActivity::class.java)
            .putExtra("DATA_INDEX", 5).putExtra("DATA_KEY", model))
        return a to a.supportFragmentManager.findFragmentByTag("SignNameFragment") as SignNameFragmentDialog
    }

    private fun signature(id: String) = runBlocking { api().getTaskDetail(id, "6") }.result?.completelog_signatureurl

    @Test
    fun signByHandThenReuseTheLastSignature() {
        val (a, dialog) = open("806")
        dialog.mBinding.submitLayout.performClick()
        AppRun.settle(1)
        assertEquals(a.getString(R.string.sign_name_tip), (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString())

        val pad = dialog.mBinding.drawNameView
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 40f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_MOVE to 400f, MotionEvent.ACTION_UP to 400f)
            .forEach { (action, x) -> pad.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, x / 4 + 50, 0)) }
        dialog.mBinding.submitLayout.performClick()
        AppRun.settle()
        val url = signature("806")!!
        assertTrue(url, url.startsWith(Backend.store.baseUrl + "files/") && url.endsWith("image.jpg"))
        assertTrue(a.supportFragmentManager.fragments.any { it is SignNameHistoryFragment })
        assertEquals("1", runBlocking { api().getDynamicDetail("806") }.result!!.first()!!.iscomplete)

        val (_, again) = open("809")
        assertTrue(again.mBinding.historyImg.isShown)
        again.mBinding.submitLayout.performClick()
        AppRun.settle()
        assertEquals(url, signature("809"))
    }
}
