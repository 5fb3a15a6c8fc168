/*
 * Opens the visits screen from the home screen and checks the tabs per status, dialling a school
 * and rating a visit. open() starts Backend, reaches MainActivity through AppRun.home(), launches
 * MyAppointmentActivity.start(home) and takes the activity it started, so each test begins on the
 * visits list. tab() and row() reach a page's fragment and a list row through view bindings.
 */
package com.melvovan.welvora.ui.myAppointment

import android.content.Intent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import backend.Backend
import com.melvovan.welvora.AppRun
import com.melvovan.welvora.R
import com.melvovan.welvora.databinding.ItemAppointmentListLayoutBinding
import com.melvovan.welvora.ui.launch.MainActivity
import com.melvovan.welvora.ui.myAppointment.dialog.CallTelDialog
import com.melvovan.welvora.ui.myAppointment.dialog.DiscussAppointDialog
import com.melvovan.welvora.ui.myAppointment.fragment.AppointmentFragFrag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyAppointmentTest {

    /**
     * Set in open(); reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var visits: MyAppointmentActivity

    @Before
    fun open() {
        Backend.start()
        val home: MainActivity = AppRun.home()
        MyAppointmentActivity.start(home)
        visits = AppRun.next(home)!!
    }

    private fun tab(index: Int): AppointmentFragFrag {
        // Setting currentItem and then settling lets ViewPager2 create and attach the page before
        // it is looked up.
        visits.findViewById<ViewPager2>(R.id.view_pager).currentItem = index
        AppRun.settle(2)
        // ViewPager2's fragment adapter tags a page "f" followed by its item id, which by default
        // is its position, so page 2 is "f2". The cast fails if the page was never created.
        return visits.supportFragmentManager.findFragmentByTag("f$index") as AppointmentFragFrag
    }

    private fun row(frag: AppointmentFragFrag, position: Int) =
        ItemAppointmentListLayoutBinding.bind(frag.mBinding.c.findViewHolderForAdapterPosition(position)!!.itemView)

    @Test
    fun visitsAreListedByStatus() {
        assertTrue(AppRun.texts(visits).toString(), AppRun.texts(visits).contains("阳光幼儿园"))
        // Tabs 0 to 3 must hold 2, 1, 1 and 0 visits, matching the visits Backend returns.
        assertEquals(2, tab(0).mBinding.c.adapter!!.itemCount)
        assertEquals(1, tab(1).mBinding.c.adapter!!.itemCount)
        assertEquals(1, tab(2).mBinding.c.adapter!!.itemCount)
        assertEquals(0, tab(3).mBinding.c.adapter!!.itemCount)
    }

    @Test
    fun callingTheSchoolDialsItsNumber() {
        val list = tab(0)
        // The call icon on the first row opens CallTelDialog, which is looked up under its tag in
        // the list fragment's child manager, not the activity's.
        row(list, 0).callView.performClick()
        AppRun.settle(1)
        val dialog = list.childFragmentManager.findFragmentByTag("CallTelDialog") as CallTelDialog
        assertEquals("555-0100", dialog.mBinding.telTxt.text.toString())
        dialog.mBinding.telTxt.performClick()
        val dial = shadowOf(visits).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // Tapping the number starts ACTION_DIAL with a tel: uri built from the same "555-0100" the
        // dialog shows.
        assertEquals("tel:555-0100", dial.data.toString())
    }

    @Test
    fun ratedVisitShowsTheRatingGiven() {
        val list = tab(0)
        // The second row's comment button opens DiscussAppointDialog. Three scores of 5, 4 and 3
        // and a text are then filled in before submitting.
        row(list, 1).commentLayout.performClick()
        AppRun.settle(1)
        val rate = list.childFragmentManager.findFragmentByTag("DiscussAppointDialog") as DiscussAppointDialog
        rate.mBinding.rbScore1.setSelectedNumber(5f)
        rate.mBinding.rbScore2.setSelectedNumber(4f)
        rate.mBinding.rbScore3.setSelectedNumber(3f)
        rate.mBinding.editView.setText("老师很耐心")
        rate.mBinding.submitBtn.performClick()
        AppRun.settle(2)
        // The row is bound again after the submit so that it reads the list as now shown. The
        // commented label must be visible, and tapping it must show the submitted text.
        val commented = row(list, 1).commentedTxt
        assertEquals(View.VISIBLE, commented.visibility)
        commented.performClick()
        AppRun.settle(2)
        assertTrue(AppRun.texts(visits).toString(), AppRun.texts(visits).contains("老师很耐心"))
    }
}
