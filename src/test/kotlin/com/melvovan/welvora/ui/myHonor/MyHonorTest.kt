/*
 * Checks the logged-in child's honours screen: the list with a picture preview, selecting pictures
 * and saving them to MediaStore, and saving the summary card. Each test opens a fresh
 * MyHonorActivity after Backend starts and the login. bigPicture finds the first laid-out row that
 * holds a pic_item view, and toast reads the newest toast's text from its view.
 */
package com.melvovan.welvora.ui.myHonor

import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import backend.Backend
import com.melvovan.welvora.AppRun
import com.melvovan.welvora.R
import com.melvovan.welvora.databinding.DialogMyHonorRunLayoutBinding
import com.melvovan.welvora.ui.myHonor.dialog.WalkingInTheSunDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MyHonorTest {

    @Before
    fun backend() {
        Backend.start()
        AppRun.loggedIn()
    }

    private fun open(): MyHonorActivity =
        AppRun.start<MyHonorActivity>(Intent(RuntimeEnvironment.getApplication(), MyHonorActivity::class.java))

    private fun bigPicture(a: MyHonorActivity): View {
        val rows = a.mBinding.recyclerView
        // mapNotNull keeps only rows that hold a pic_item view. first throws
        // NoSuchElementException if no laid-out row has one.
        return (0 until rows.childCount).mapNotNull { rows.getChildAt(it).findViewById<View>(R.id.pic_item) }.first()
    }

    /**
     * The toast's view must be a TextView, or the cast throws.
     */
    private fun toast() = (ShadowToast.getLatestToast().view as TextView).text.toString()

    @Test
    fun honoursShowAndAPicturePreviews() {
        val a = open()
        assertTrue(AppRun.texts(a).toString(), AppRun.texts(a).containsAll(listOf("王小明/Tom", "3")))
        // The list holds five entries: the three honour pictures that select-all counts later,
        // plus two more.
        assertEquals(3 + 2, a.list.size)
        bigPicture(a).performClick()
        AppRun.settle(1)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun selectedPicturesAreCountedAndSaved() {
        val a = open()
        // The storage permissions the activity asks for are granted so the later save can write to
        // MediaStore.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*a.storagePermissions)
        a.mBinding.deleteIcon.performClick()
        // Downloading with no picture selected must only toast select_by_a_pic.
        a.mBinding.downloadBtn.performClick()
        AppRun.settle(1)
        assertEquals(a.getString(R.string.select_by_a_pic), toast())
        bigPicture(a).performClick()
        // Tapping one picture selects it and the counter reads one; select-all then raises it to
        // three.
        assertEquals("已选1张", a.mBinding.selectedCountText.text.toString())
        a.mBinding.selectAllLayout.performClick()
        assertEquals("已选3张", a.mBinding.selectedCountText.text.toString())
        Thread.sleep(3000) // the save button takes one tap in 3 s of the clock
        a.mBinding.downloadBtn.performClick()
        AppRun.settle()
        // Each saved picture makes one MediaStore insert, and the display names are compared as a
        // set, so their order does not matter.
        assertEquals(setOf("honour-1701.png", "honour-1702.png", "honour-1703.png"),
            shadowOf(a.contentResolver).insertStatements.map { it.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) }.toSet())
        assertEquals(a.getString(R.string.download_success), toast())
        // After a successful save the bottom bar is hidden.
        assertEquals(View.GONE, a.mBinding.bottomBar.visibility)
    }

    @Test
    fun summaryCardSaves() {
        val a = open()
        // cancelText opens WalkingInTheSunDialog, and single() requires exactly one. Its body is
        // bound from the dialog's root view to read the honour count "3" and reach its download
        // button.
        a.mBinding.cancelText.performClick()
        AppRun.settle(1)
        val card = a.supportFragmentManager.fragments.filterIsInstance<WalkingInTheSunDialog>().single()
        val body = DialogMyHonorRunLayoutBinding.bind(card.requireView())
        assertEquals("3", body.tvHonorNumber.text.toString())
        body.downloadBtn.performClick()
        AppRun.settle(2)
        assertEquals(a.getString(R.string.worksFragment_m017), toast())
    }
}
