/*
 * Fills and submits questionnaire 807. The required question first blocks the vote; then a text, a
 * photo and a video answer are sent, and the awarded points show. find() scrolls through the
 * answer list until some row holds the wanted view, because RecyclerView only binds rows near the
 * visible area. The test ends by reading the post back from the API to check the completion flag
 * and every stored answer.
 */
package com.melvovan.welvora.ui.questionnaire

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.melvovan.welvora.AppRun
import com.melvovan.welvora.R
import com.melvovan.welvora.common.dialog.TakeCameraDialog
import com.melvovan.welvora.common.dialog.TakeVideoDialog
import com.melvovan.welvora.http.NetworkClient
import com.melvovan.welvora.ui.questionnaire.dialog.QuestionnaireIntegralDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class QuestionnaireTest {

    @Before
    fun backend() {
        Backend.start()
        AppRun.loggedIn()
    }

    private fun <T : View> find(a: QuestionnaireActivity, id: Int): T {
        val rows = a.findViewById<RecyclerView>(R.id.recycler_view)
        // firstNotNullOf returns the first row's matching view and throws NoSuchElementException
        // if no row has one.
        return (0 until rows.adapter!!.itemCount).firstNotNullOf { row ->
            rows.scrollToPosition(row)
            AppRun.settle(1)
            rows.findViewHolderForAdapterPosition(row)?.itemView?.findViewById<T>(id)
        }
    }

    @Test
    fun requiredQuestionStopsTheSubmitThenTextPhotoAndVideoAnswersAreSentAndPointsShow() {
        val a = AppRun.start<QuestionnaireActivity>(Intent(RuntimeEnvironment.getApplication(), QuestionnaireActivity::class.java)
            .putExtra("DYNAMIC_ID_ID", "807").putExtra("DATA_INDEX", 3))
        val shown = AppRun.texts(a)
        assertTrue(shown.toString(), shown.contains("Q1. 教学 *") && shown.contains("关闭") && shown.any { it.startsWith("调研问卷 小一班｜") })
        // Voting before any answer must raise the question_must_answer toast.
        find<View>(a, R.id.vote).performClick()
        AppRun.settle(1)
        assertEquals(a.getString(R.string.question_must_answer), (ShadowToast.getLatestToast().view as TextView).text.toString())
        find<EditText>(a, R.id.answer_input).setText("很满意")
        // Media permissions are granted before the photo and video pickers are opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        find<RecyclerView>(a, R.id.photo_rv).getChildAt(0).findViewById<View>(R.id.container).performClick()
        AppRun.settle(1)
        // The dialog's photo button is the action AppRun.pick runs; p.jpg is the file name
        // expected back among the answers.
        AppRun.pick({ (a.supportFragmentManager.findFragmentByTag("TakeCameraDialog") as TakeCameraDialog).mBinding.photo.performClick() }, "p.jpg")
        find<View>(a, R.id.upload_container).performClick()
        AppRun.settle(1)
        AppRun.pick({ (a.supportFragmentManager.findFragmentByTag("TakeVideoDialog") as TakeVideoDialog).mBinding.video.performClick() }, "v.mp4")
        find<View>(a, R.id.vote).performClick()
        AppRun.settle()
        // A finished vote sets result code 2001 and shows QuestionnaireIntegralDialog with the
        // points.
        assertEquals(2001, shadowOf(a).resultCode)
        assertTrue(a.supportFragmentManager.fragments.any { it is QuestionnaireIntegralDialog })
        assertTrue(AppRun.texts(a).toString(), AppRun.texts(a).any { it.contains("5") })
        val post = runBlocking { NetworkClient.getHostApi().getDynamicDetail("807") }.result!!.first()!!
        assertEquals("1", post.iscomplete)
        // Each answer keeps what follows "/files/" and then the first '/'. For example,
        // ".../files/x/p.jpg" becomes "p.jpg". A text answer contains neither, and substringAfter
        // returns it whole, as "很满意".
        assertEquals(listOf("很满意", "p.jpg", "ossfile.mp4"), post.question!!.map { "${it.answer}".substringAfter("/files/").substringAfter('/') })
    }
}
