package com.melvovan.welvora.ui.dynamic

import android.Manifest
import android.content.Intent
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
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TaskReplyTest {

    @Before
    fun backend() {
        Backend.start()
        AppRun.loggedIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.RECORD_AUDIO)
    }

    private fun api() = NetworkClient.getHostApi()

    /** Ten silent AAC frames (ADTS, mono, 16 kHz): what the recorder leaves in its file. */
    private val clip = List(10) { intArrayOf(0xFF, 0xF1, 0x60, 0x40, 0x02, 0x1F, 0xFC, 0x21, 0x00, 0x49, 0x90, 0x02, 0x19, 0x00, 0x23, 0x80) }
        .flatMap { f -> f.map { it.toByte() } }.toByteArray()

    @Test
    fun seeMyReplyAndTheTeachersCommentThenAnswerByTextAndByVoice() {
        val model = runBlocking { api().getDynamicDetail("808") }.result!!.first()!!
        val task = AppRun.start<GeneralTaskDetailActivity>(Intent(RuntimeEnvironment.getApplication(), GeneralTaskDetailActivity::class.java)
            .putExtra("DATA_INDEX", 7).putExtra("DATA_KEY", model))
        assertTrue(AppRun.texts(task).toString(), AppRun.texts(task).containsAll(listOf("王小明妈妈", "豆芽第三天长出了小芽。", "豆芽记录得很仔细，继续加油！")))
        val reply = task.supportFragmentManager.fragments.filterIsInstance<ReplyDetailFragment>().single()
        fun answer(): InputAudioFragmentDialog {
            task.findViewById<android.view.View>(R.id.comment_input_layout).performClick()
            AppRun.settle(1)
            return reply.childFragmentManager.findFragmentByTag("InputAudioFragment") as InputAudioFragmentDialog
        }
        fun <T> InputAudioFragmentDialog.child(c: Class<T>) = c.cast(childFragmentManager.findFragmentByTag(c.name))!!

        answer().child(InputText2FragmentDialog::class.java).mBinding.apply {
            editView.setText("谢谢老师！")
            sendLayout.performClick()
        }
        AppRun.settle()
        assertTrue(AppRun.texts(task).toString(), AppRun.texts(task).contains("谢谢老师！"))

        val voice = answer()
        voice.child(InputText2FragmentDialog::class.java).mBinding.confirmView.performClick()
        AppRun.settle(1)
        voice.mBinding.d.performClick() // record
        AppRun.settle(1)
        val recorder = InputAudioFragmentDialog::class.java.getDeclaredField("recorderManager\$delegate").apply { isAccessible = true }
        File(((recorder.get(voice) as Lazy<*>).value as MediaRecorderManager).lastFilePath!!).writeBytes(clip)
        voice.mBinding.d.performClick() // stop: the clip uploads
        AppRun.settle()
        voice.mBinding.e.performClick()
        AppRun.settle(1)
        voice.child(ReplyCommentFragment::class.java).mBinding.confirmTxt.performClick()
        AppRun.settle()
        val url = runBlocking { api().getTaskCommentList("1601") }.result!!.last()!!.reviewlog_audiourl!!
        assertArrayEquals(clip, Backend.store.file(url.removePrefix(Backend.store.baseUrl))!!.bytes)
    }
}
