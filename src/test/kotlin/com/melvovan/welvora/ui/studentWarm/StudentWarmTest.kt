/*
 * Drives the reminder screens under Robolectric against a freshly started Backend. Each test opens
 * the reminder list from the home activity, then either switches its ViewPager tabs and counts the
 * rows in each page's fragment, or fills in the apply form. The apply test covers the whole round
 * trip: it catches the teacher picker's start, runs the picker itself and hands its result back to
 * the apply activity by hand. It then submits and reopens the list to find the new request. The
 * refusal test checks the toast after each incomplete submit.
 */
package com.melvovan.welvora.ui.studentWarm

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.melvovan.welvora.AppRun
import com.melvovan.welvora.R
import com.melvovan.welvora.databinding.FragStudentWarmLayoutBinding
import com.melvovan.welvora.ui.launch.MainActivity
import com.melvovan.welvora.ui.studentWarm.fragment.StudentWarmFrag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StudentWarmTest {

    private lateinit var home: MainActivity

    /**
     * Runs before every test, so each test starts from the Backend's initial data and a fresh home
     * activity; Backend.start only reloads that data when the server is already running.
     */
    @Before
    fun backend() {
        Backend.start()
        home = AppRun.home()
    }

    private fun reminders(): StudentWarmActivity {
        StudentWarmActivity.start(home)
        return AppRun.next(home)!!
    }

    /**
     * Selecting a tab and settling lets ViewPager2 create the page. FragmentStateAdapter tags its
     * fragments "f" plus the item id, which by default equals the position, so tab 2 is found as
     * "f2".
     */
    private fun rows(warm: StudentWarmActivity, tab: Int): Int {
        warm.binding.viewPager.currentItem = tab
        AppRun.settle(2)
        val frag = warm.supportFragmentManager.findFragmentByTag("f$tab") as StudentWarmFrag
        return (frag.viewBinding as FragStudentWarmLayoutBinding).mRecyclerView.adapter!!.itemCount
    }

    @Test
    fun remindersShowTheTeachersRepliesByStatus() {
        val warm = reminders()
        val texts = AppRun.texts(warm)
        assertTrue(texts.toString(), texts.contains("中午请提醒孩子喝水") && texts.any { it.contains("收到，会按时喂药。") })
        // With the Backend's starting data, tab 1 must be empty and tab 2 must hold exactly one
        // row.
        assertEquals(0, rows(warm, 1))
        assertEquals(1, rows(warm, 2))
    }

    @Test
    fun medicineRequestGoesToTheChosenTeacher() {
        val warm = reminders()
        warm.binding.textButton.performClick()
        val apply = AppRun.next<KidWarmApplyActivity>(warm)!!
        apply.mBinding.timeLayout.performClick()
        apply.mBinding.nameEdit.setText("布洛芬")
        apply.mBinding.useEdit.setText("午饭后5ml")
        apply.mBinding.teacherLayout.performClick()
        // Robolectric records the picker launch instead of running it, so the test starts the
        // picker from that intent and later delivers its result with receiveResult, as the system
        // would.
        val asked = shadowOf(apply).nextStartedActivityForResult
        val pick = AppRun.start<KidWarmTeacherActivity>(asked.intent)
        val list = pick.findViewById<RecyclerView>(R.id.kudangdang_kjs_recycler_list)
        // The first teacher row is selected before the select button is pressed; the name asserted
        // after the result comes back must belong to that row.
        list.getChildAt(0).performClick()
        AppRun.settle(1)
        pick.findViewById<TextView>(R.id.kudangdang_warm_teacher_select_button).performClick()
        assertTrue(pick.isFinishing)
        shadowOf(apply).receiveResult(asked.intent, shadowOf(pick).resultCode, shadowOf(pick).resultIntent)
        AppRun.settle(1)
        assertTrue(AppRun.texts(apply).toString(), AppRun.texts(apply).any { it.contains("李老师") })
        apply.mBinding.submitBtn.performClick()
        AppRun.settle(2)
        assertTrue(apply.isFinishing)

        // Reopening the list fetches the warnings again, so the drug name and usage can only
        // appear if the submit was stored.
        val texts = AppRun.texts(reminders())
        assertTrue(texts.toString(), texts.any { it.contains("布洛芬") } && texts.any { it.contains("午饭后5ml") })
    }

    /**
     * Gives null when no toast was shown or the toast's view is not a TextView.
     */
    private fun toast(): String? {
        AppRun.settle(1)
        return (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()
    }

    @Test
    fun incompleteRequestIsRefused() {
        val apply = AppRun.start<KidWarmApplyActivity>(Intent(home, KidWarmApplyActivity::class.java))
        apply.mBinding.submitBtn.performClick()
        // An empty form is refused with one message. A form with only the date and the text filled
        // in is refused with another, and the activity must stay open.
        assertEquals(apply.getString(R.string.app_500), toast())
        apply.mBinding.dateLayout.performClick()
        apply.mBinding.lanEdit.setText("请多喝水")
        apply.mBinding.submitBtn.performClick()
        assertEquals(apply.getString(R.string.app_501), toast())
        AppRun.settle(1)
        assertTrue(!apply.isFinishing)
    }

}
