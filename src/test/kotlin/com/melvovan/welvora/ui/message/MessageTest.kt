/*
 * Drives the message centre, one message type's list and the opening of push notifications against
 * Backend, checking both the screens and the unread counts the server keeps. setUp starts Backend,
 * logs in, then fetches the child through the host API and saves it with student_id "301". This
 * way the screens and unread() work on the same child. unread() reads counts straight from the API
 * rather than the UI, so a test can check what the server recorded after a tap or a push. The last
 * test also relies on a second child, "302", being known to Backend.
 */
package com.melvovan.welvora.ui.message

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.welvora.AppRun
import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.http.NetworkClient
import kotlinx.coroutines.runBlocking
import com.melvovan.welvora.aboutSDK.push.JPushSkipActivity
import com.melvovan.welvora.ui.dynamic.generalDetail.GeneralReplyActivity
import org.json.JSONObject
import com.melvovan.welvora.common.dialog.CommonDialog
import org.koin.java.KoinJavaComponent.get
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import backend.Backend
import backend.with

@RunWith(RobolectricTestRunner::class)
class MessageTest {
    /**
     * A getter rather than a stored value, so every access returns the application Robolectric
     * built for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun setUp() {
        Backend.start()
        AppRun.loggedIn()
        // The child chosen, as MainVM stores it after login
        DataStorage().saveRoleInfo(runBlocking { NetworkClient.getHostApi().getStuOneInfo() }.result!!.apply { student_id = "301" })
    }

    /**
     * Fetches child 301's message types and returns the unread field of the first entry whose
     * message_type equals type. first throws NoSuchElementException when no entry matches, and
     * it!! throws if a null entry is reached before the match.
     */
    private fun unread(type: String) =
        runBlocking { NetworkClient.getHostApi().getMessageTypes("301") }.result.first { it!!.message_type == type }!!.unread

    @Test fun messageCentreShowsTypesWithTheirNewestMessageAndUnreadCounts() {
        // An older message of the type, added last
        Backend.store.rows("messages").add(Backend.store.rows("messages")[0].asJsonObject.with("message_id" to "2599",
            "message_content" to "旧的通知", "message_time" to "2000-01-01 08:00:00", "is_read" to "1"))
        // The extra row copies row 0 but has id 2599, a much older time and is_read "1". The
        // screen must therefore still show the newest message of the type, and this read copy must
        // not be counted as unread.
        val notice = AppRun.start<NoticeActivity>(Intent(app, NoticeActivity::class.java))
        val texts = AppRun.texts(notice)
        // Passing texts.toString() as the message prints every text on the screen when the check
        // fails.
        assertTrue(texts.toString(), texts.containsAll(listOf("班级通知", "班级圈有新动态，请查看。", "成长记录", "1")))
    }

    @Test fun openingAMessageOfATypeMarksItRead() {
        val notice = AppRun.start<NoticeActivity>(Intent(app, NoticeActivity::class.java))
        val types = notice.findViewById<RecyclerView>(com.melvovan.welvora.R.id.type_recycler_view)
        // Tapping the second type row should open that type's list. The check at the end reads
        // type "2", so this row is expected to be that type.
        types.getChildAt(1).performClick()
        val sub = AppRun.next<SubNoticeActivity>(notice)!!
        assertTrue(AppRun.texts(sub).contains("今日家园联系已发布"))
        val list = sub.findViewById<RecyclerView>(com.melvovan.welvora.R.id.recycler_view)
        // Opening the first message of the list is what should bring type 2's unread count down to
        // "0", read back from the server after AppRun.settle.
        list.getChildAt(0).performClick()
        AppRun.settle()
        assertEquals("0", unread("2"))
    }

    @Test fun openingAPushNotificationLandsOnItsPost() {
        // What JPush hands the app when the notification is tapped: the payload with the message as n_extras
        val extras = """{"message_id":"2501","student_id":"301","school_id":"501","message_url":"dynamicDetail","message_jumpid":"801"}"""
        // JMessageExtra is a JSON object whose n_extras field holds the message JSON as a string,
        // so the payload is nested. Here message_url "dynamicDetail" with message_jumpid "801"
        // should lead to GeneralReplyActivity.
        val intent = Intent(app, JPushSkipActivity::class.java)
            .putExtra("JMessageExtra", JSONObject().put("msg_id", "9001").put("rom_type", 0).put("n_extras", extras).toString())
        val skip = AppRun.start<JPushSkipActivity>(intent)
        // nextStartedActivity takes the intent JPushSkipActivity started and removes it from the
        // queue, so a second call would not return it again.
        val opened = shadowOf(skip).nextStartedActivity
        assertEquals(GeneralReplyActivity::class.java.name, opened.component!!.className)
        assertEquals(1, opened.getIntExtra("OPEN_TYPE", 0))
        // Message 2501 is of type 1, so landing on its post must also mark it read on the server.
        assertEquals("0", unread("1"))
    }

    @Test fun aPushForTheOtherChildSwitchesChildFirst() {
        AppRun.home() // the app runs with 王小明 chosen and the child list loaded
        // student_id "302" differs from the saved child "301", so the skip screen must offer a
        // child switch before it opens the post.
        val extras = """{"message_id":"2503","student_id":"302","school_id":"501","message_url":"dynamicDetail","message_jumpid":"801"}"""
        val skip = AppRun.start<JPushSkipActivity>(Intent(app, JPushSkipActivity::class.java)
            .putExtra("JMessageExtra", JSONObject().put("msg_id", "9002").put("n_extras", extras).toString()))
        (skip.supportFragmentManager.fragments.single() as CommonDialog).mBinding.cancelBtn.performClick()
        AppRun.settle()
        // The role is read from the DataStorage Koin hands out, the same one the app reads, and it
        // must now hold child 302.
        assertEquals("302", get<DataStorage>(DataStorage::class.java).getRoleInfo()!!.student_id)
        assertEquals(GeneralReplyActivity::class.java.name, shadowOf(skip).nextStartedActivity.component!!.className)
    }
}
