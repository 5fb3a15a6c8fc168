/*
 * Checks the works screens of the logged-in account. The list gives per-type counts in its tabs
 * and opens the tapped work. The detail shows score, review, playback and sharing, and comments
 * and voice replies are posted back to Backend. detail() always opens work "1801" of type "1".
 * reviews() reads that work's reviews straight from the API, so a test can confirm what the server
 * stored after a tap.
 */
package com.melvovan.welvora.ui.myWorks

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.melvovan.welvora.AppRun
import com.melvovan.welvora.R
import com.melvovan.welvora.databinding.FragmentMyWorkListLayoutBinding
import com.melvovan.welvora.databinding.ItemMyWorkReplyDetailLayoutBinding
import com.melvovan.welvora.http.NetworkClient
import com.melvovan.welvora.ui.myWorks.fragment.WorkListFragment
import com.melvovan.welvora.ui.myWorks.fragment.WorkReplyFragment
import com.melvovan.welvora.ui.setting.withRole
import com.melvovan.welvora.ui.shareDialog.SharePlatformDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class MyWorksTest {

    @Before
    fun backend() {
        Backend.start()
        AppRun.loggedIn()
    }

    private fun detail(): MyWorkDetailActivity = AppRun.start(
        Intent(RuntimeEnvironment.getApplication(), MyWorkDetailActivity::class.java)
            .putExtra("WORK_TYPE_KEY", "1").putExtra("WORK_ID_KEY", "1801")
    )

    /**
     * Each !! throws if the detail, its list or its reviewList comes back null.
     */
    private fun reviews() = runBlocking { NetworkClient.getHostApi().getWorksDetail("1", "1801") }.result!!.list!!.reviewList!!

    @Test
    fun worksByTypeWithCountsOpenTheTappedWork() {
        withRole()
        val a = AppRun.start<MyWorkActivity>(Intent(RuntimeEnvironment.getApplication(), MyWorkActivity::class.java))
        // Tab 0 counts all works (2) and tab 1 the approved ones (1); each label is the string
        // resource followed by a full-width bracketed count.
        assertEquals(a.getString(R.string.all) + "（2）", a.menuTextView[0].text.toString())
        assertEquals(a.getString(R.string.approved) + "（1）", a.menuTextView[1].text.toString())
        val list = a.supportFragmentManager.fragments.filterIsInstance<WorkListFragment>().first()
        val rows = FragmentMyWorkListLayoutBinding.bind(list.requireView()).recyclerView
        assertTrue(AppRun.texts(a).containsAll(listOf("小星星", "Hello song")))
        // The first row of the all-works list opens MyWorkDetailActivity for work "1801", with its
        // review text shown.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val d = AppRun.next<MyWorkDetailActivity>(a)!!
        assertEquals("1801", d.workId)
        assertTrue(AppRun.texts(d).toString(), AppRun.texts(d).contains("发音很标准！"))

        // the tabs name the work type 1, 2, 3 their lists hold
        assertEquals(listOf("日常作业（1）", "家庭作业（1）", "试卷（0）"), a.menuTextView.drop(1).map { it.text.toString() })
        // single { it.isResumed } picks the list now on screen, because fragments for earlier tabs
        // can stay in the manager.
        AppRun.tap(a.menuTextView[2])
        val homework = a.supportFragmentManager.fragments.filterIsInstance<WorkListFragment>().single { it.isResumed }
        val first = FragmentMyWorkListLayoutBinding.bind(homework.requireView()).recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Hello song", first.findViewById<TextView>(R.id.pi_work_name).text.toString())
    }

    @Test
    fun workDetailShowsScoreAndReviewAndSharesTheStandInsShareInfo() {
        val d = detail()
        assertTrue(AppRun.texts(d).toString(), AppRun.texts(d).containsAll(listOf("小星星", "Twinkle twinkle little star", "发音很标准！")))
        assertTrue(d.mBinding.ratingBar.isShown)
        // The player holds one item, the work's audio, and tapping play sets playWhenReady.
        assertEquals(1, d.mExoPlayer.mediaItemCount)
        d.mBinding.playImg.performClick()
        assertTrue(d.mExoPlayer.playWhenReady)
        d.mBinding.shareLayout.performClick()
        AppRun.settle(2)
        val share = d.supportFragmentManager.fragments.filterIsInstance<SharePlatformDialog>().single()
        assertEquals("宝宝的作品", share.mBinding.textView3.text.toString())
        assertTrue(share.shareInfo!!.urlStr!!.contains("/DubbingWorks/dist/index?params="))
        // every control lies on the phone's screen, below the poster
        val b = share.mBinding
        // Each control must be shown, and its top y on screen plus its height must not exceed
        // heightPixels, 2340 under this configuration. The failure message names the control's id
        // and its y.
        for (control in listOf(b.actionButton, b.styleButton, b.linearLayout7, b.linearLayout9, b.linearLayout13, b.textView13)) {
            val at = IntArray(2).also { control.getLocationOnScreen(it) }
            assertTrue("${control.id} at ${at[1]}", control.isShown && at[1] + control.height <= d.resources.displayMetrics.heightPixels)
        }
        AppRun.tap(b.linearLayout12)
        val sent = shadowOf(d).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text is the share info's urlcontent, a space, then urlStr.
        assertEquals("${share.shareInfo!!.urlcontent} ${share.shareInfo!!.urlStr}", sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun commentOnTheReviewShows() {
        val d = detail()
        // An empty submit must only toast mine_globle_tip_submit_empty; the comment is sent after
        // text is entered.
        d.mBinding.submitText.performClick()
        assertEquals(d.getString(R.string.mine_globle_tip_submit_empty), ShadowToast.getTextOfLatestToast())
        d.mBinding.commentEdit.setText("谢谢老师的点评")
        d.mBinding.submitText.performClick()
        AppRun.settle()
        // The new comment must be the last review on the server and also shown on the screen.
        assertEquals("谢谢老师的点评", reviews().last().reviewlog_content)
        assertTrue(AppRun.texts(d).toString(), AppRun.texts(d).contains("谢谢老师的点评"))
    }

    @Test
    fun listeningToAVoiceCommentMarksItRead() {
        val d = detail()
        val replies = d.supportFragmentManager.fragments.filterIsInstance<WorkReplyFragment>().single()
        // The first reply row of WorkReplyFragment is taken; playing its voice must set
        // reviewlog_audioisread to "1" on the server.
        val row = replies.mBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        ItemMyWorkReplyDetailLayoutBinding.bind(row).voiceLayout.performClick()
        AppRun.settle(2)
        assertEquals("1", reviews().first().reviewlog_audioisread)
    }
}
