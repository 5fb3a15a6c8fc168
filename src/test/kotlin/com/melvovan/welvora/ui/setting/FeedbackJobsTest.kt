/*
 * Drives the feedback and network-speed screens through Robolectric against the in-process
 * Backend, which is restarted before every test. Each test first calls withRole so the screens see
 * a logged-in parent. It then finds the hosted SuggestionFragment, or views by id, and clicks them
 * as a user would. The feedback tests check that submit stays disabled until both a theme label
 * and some text are present, and that a sent entry lands in the backend's feedback rows with its
 * theme, text and photo path. The speed test checks the format of the shown figure and which
 * screens its two buttons open.
 */
package com.melvovan.welvora.ui.setting

import android.view.View
import android.widget.TextView
import backend.Backend
import com.luck.picture.lib.basic.PictureCommonFragment
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.melvovan.welvora.AppRun
import com.melvovan.welvora.R
import com.melvovan.welvora.ui.helpCenter.HelpAllAnswerActivity
import com.melvovan.welvora.ui.setting.fragment.SuggestionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class FeedbackJobsTest {

    @Before
    fun backend() {
        Backend.start()
    }

    /**
     * Reads every stored feedback row back as a JSON object, so a test can assert on exactly what
     * the screen posted.
     */
    private fun feedback() = Backend.store.rows("feedback").map { it.asJsonObject }

    @Test
    fun feedbackIsSentWithItsTextAndPhoto() {
        withRole()
        val activity = AppRun.start<SuggestionActivity>(intent<SuggestionActivity>())
        val suggestion = activity.supportFragmentManager.fragments.filterIsInstance<SuggestionFragment>().single()
        val labels = suggestion.mBinding.labelsView
        // The first label is 功能建议, so clicking child 1 picks a different theme; the stored theme
        // is later expected to be 页面问题.
        assertEquals("功能建议", (labels.getChildAt(0) as TextView).text.toString())
        labels.getChildAt(1).performClick()
        // A chosen theme alone is not enough; submit stays disabled until content is typed as
        // well.
        assertFalse(suggestion.mBinding.tvSubmit.isEnabled)
        suggestion.mBinding.etContent.setText("希望增加夜间模式")
        // The user picks a photo in the gallery, which has it compressed before handing it back.
        val shot = File(RuntimeEnvironment.getApplication().filesDir, "shot.jpg").apply { writeBytes(ByteArray(1024)) }
        // Zeroing DoubleUtils.lastClickTime keeps the add-image click from counting as following
        // too soon after an earlier click.
        ReflectionHelpers.setStaticField(DoubleUtils::class.java, "lastClickTime", 0L)
        suggestion.mBinding.ivAddImage.performClick()
        // The tap starts the picture selector activity, whose single fragment is a
        // PictureCommonFragment; calling onCompress on it directly hands back the file as if it
        // had been picked and compressed.
        val gallery = AppRun.next<PictureSelectorSupporterActivity>(activity)!!.supportFragmentManager.fragments.single() as PictureCommonFragment
        gallery.onCompress(arrayListOf(LocalMedia.generateLocalMedia(activity, shot.path)))
        AppRun.settle(2)
        suggestion.mBinding.tvSubmit.performClick()
        AppRun.settle(2)
        // single() also fails if the submit sent nothing or sent twice.
        val sent = feedback().single()
        assertEquals("页面问题", sent.get("feedback_theme").asString)
        assertEquals("希望增加夜间模式", sent.get("feedback_content").asString)
        assertTrue(sent.get("feedback_imglist").asString.endsWith("/shot.jpg"))
        // A successful send finishes the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun emptyFeedbackCannotBeSent() {
        withRole()
        val activity = AppRun.start<SuggestionActivity>(intent<SuggestionActivity>())
        val suggestion = activity.supportFragmentManager.fragments.filterIsInstance<SuggestionFragment>().single()
        // Text without a theme keeps submit disabled; after a theme is picked, clearing the text
        // must disable it again, so both fields are required.
        suggestion.mBinding.etContent.setText("有问题")
        assertFalse(suggestion.mBinding.tvSubmit.isEnabled)
        suggestion.mBinding.labelsView.getChildAt(0).performClick()
        suggestion.mBinding.etContent.setText("")
        assertFalse(suggestion.mBinding.tvSubmit.isEnabled)
    }

    @Test
    fun speedTestDownloadsAndShowsItsSpeed() {
        withRole()
        val activity = AppRun.start<NetworkSpeedActivity>(intent<NetworkSpeedActivity>())
        activity.findViewById<View>(R.id.tv_start_speed).performClick()
        AppRun.settle(5)
        val speed = activity.findViewById<TextView>(R.id.tv_speed).text.toString()
        // The regex demands two decimals followed by MB/s, and 0.00MB/s is ruled out so a download
        // that moved no bytes fails; the speed text doubles as the failure message.
        assertTrue(speed, Regex("\\d+\\.\\d\\dMB/s").matches(speed) && speed != "0.00MB/s")
        assertTrue(activity.findViewById<TextView>(R.id.tv_system_info).text.startsWith("机型版本"))
        // Each triple pairs a button id with its expected label and the activity class a tap on it
        // must start, which is read from the shadow's next started intent.
        for ((id, label, opens) in listOf(Triple(R.id.tv_primary_action, "帮助中心", HelpAllAnswerActivity::class.java),
                Triple(R.id.tv_secondary_action, "意见反馈", SuggestionActivity::class.java))) {
            val button = activity.findViewById<TextView>(id)
            assertEquals(label, button.text.toString())
            AppRun.tap(button)
            assertEquals(opens.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }
}
