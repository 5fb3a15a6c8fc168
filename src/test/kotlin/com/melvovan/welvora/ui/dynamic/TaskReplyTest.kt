package com.melvovan.welvora.ui.dynamic

import android.Manifest.permission.READ_MEDIA_AUDIO
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.Manifest.permission.RECORD_AUDIO
import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.widget.TextView
import backend.Backend
import com.melvovan.welvora.AppRun
import com.melvovan.welvora.R
import com.melvovan.welvora.http.NetworkClient
import com.melvovan.welvora.media.audio.voice.MediaRecorderManager
import com.melvovan.welvora.ui.dynamic.generalTask.GeneralTaskDetailActivity
import com.melvovan.welvora.ui.dynamic.generalTask.fragment.InputAudioFragmentDialog
import com.melvovan.welvora.ui.dynamic.generalTask.fragment.InputText2FragmentDialog
import com.melvovan.welvora.ui.dynamic.generalTask.fragment.ReplyCommentFragment
import com.melvovan.welvora.ui.dynamic.generalTask.fragment.ReplyDetailFragment
import com.melvovan.welvora.ui.dynamic.signNameTask.SignNameFragmentDialog
import com.melvovan.welvora.ui.dynamic.signNameTask.SignNameTaskDetailActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class TaskReplyTest {

    @Before
    fun backend() {
        Backend.start()
        AppRun.loggedIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_MEDIA_IMAGES, READ_MEDIA_VIDEO, READ_MEDIA_AUDIO, RECORD_AUDIO)
    }

    private fun api() = NetworkClient.getHostApi()

    /** A task's screen as the feed opens it. */
    private inline fun <reified T : Activity> open(id: String): T = AppRun.start(Intent(RuntimeEnvironment.getApplication(), T::class.java)
        .putExtra("DATA_INDEX", 7).putExtra("DATA_KEY", runBlocking { api().getDynamicDetail(id) }.result!!.first()!!))

    @Test
    fun seeMyReplyAndTheTeachersCommentThenAnswerByTextAndByVoice() {
        val task = open<GeneralTaskDetailActivity>("808")
        assertTrue(AppRun.texts(task).toString(), AppRun.texts(task).containsAll(listOf("王小明妈妈", "豆芽第三天长出了小芽。", "豆芽记录得很仔细，继续加油！")))
        val reply = task.supportFragmentManager.fragments.filterIsInstance<ReplyDetailFragment>().single()
        fun answer(): InputAudioFragmentDialog {
            task.findViewById<android.view.View>(R.id.comment_input_layout).performClick()
            AppRun.settle(1)
            return reply.childFragmentManager.findFragmentByTag("InputAudioFragment") as InputAudioFragmentDialog
        }
        fun <T> InputAudioFragmentDialog.child(c: Class<T>) = c.cast(childFragmentManager.findFragmentByTag(c.name))!!

        answer().child(InputText2FragmentDialog::class.java).mBinding.apply {
            AppRun.tap(editView) // the field takes the focus
            editView.setText("谢谢老师！")
            assertTrue(sendLayout.isShown) // 发送 stays in sight while the user types
            AppRun.tap(sendLayout)
        }
        AppRun.settle()
        assertTrue(AppRun.texts(task).toString(), AppRun.texts(task).contains("谢谢老师！"))

        val voice = answer()
        voice.child(InputText2FragmentDialog::class.java).mBinding.confirmView.performClick()
        AppRun.settle(1)
        voice.mBinding.d.performClick() // records
        AppRun.settle(1)
        // what the recorder leaves in its file: ten silent AAC frames (ADTS, mono, 16 kHz)
        val clip = List(10) { listOf(0xFF, 0xF1, 0x60, 0x40, 0x02, 0x1F, 0xFC, 0x21, 0x00, 0x49, 0x90, 0x02, 0x19, 0x00, 0x23, 0x80) }.flatten().map { it.toByte() }.toByteArray()
        val recorder = InputAudioFragmentDialog::class.java.getDeclaredField("recorderManager\$delegate").apply { isAccessible = true }
        File(((recorder.get(voice) as Lazy<*>).value as MediaRecorderManager).lastFilePath!!).writeBytes(clip)
        voice.mBinding.d.performClick() // stops: the clip uploads
        AppRun.settle()
        voice.mBinding.e.performClick()
        AppRun.settle(1)
        voice.child(ReplyCommentFragment::class.java).mBinding.confirmTxt.performClick()
        AppRun.settle()
        val url = runBlocking { api().getTaskCommentList("1601") }.result!!.last()!!.reviewlog_audiourl!!
        assertArrayEquals(clip, Backend.store.file(url.removePrefix(Backend.store.baseUrl))!!.bytes)
    }

    @Test
    fun signByHandThenReuseTheLastSignature() {
        val signature = { id: String -> runBlocking { api().getTaskDetail(id, "6") }.result?.completelog_signatureurl }
        val dialog = { a: Activity -> (a as SignNameTaskDetailActivity).supportFragmentManager.findFragmentByTag("SignNameFragment") as SignNameFragmentDialog }
        val sign = dialog(open<SignNameTaskDetailActivity>("806"))
        sign.mBinding.submitLayout.performClick()
        AppRun.settle(1)
        assertEquals(sign.getString(R.string.sign_name_tip), (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString())
        listOf(MotionEvent.ACTION_DOWN to 40f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_MOVE to 400f, MotionEvent.ACTION_UP to 400f)
            .forEach { (action, x) -> sign.mBinding.drawNameView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, x / 4 + 50, 0)) }
        sign.mBinding.submitLayout.performClick()
        AppRun.settle()
        val url = signature("806")!!
        assertTrue(url, url.startsWith(Backend.store.baseUrl + "files/") && url.endsWith("image.jpg"))
        assertEquals("1", runBlocking { api().getDynamicDetail("806") }.result!!.first()!!.iscomplete)

        val again = dialog(open<SignNameTaskDetailActivity>("809"))
        assertTrue(again.mBinding.historyImg.isShown)
        again.mBinding.submitLayout.performClick()
        AppRun.settle()
        assertEquals(url, signature("809"))
    }
}
