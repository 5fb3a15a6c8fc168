/*
 * Covers family and child settings against Backend: a guest edits the child's details, a parent
 * picks a preset or own-photo avatar, children are listed with points, a member is unbound, and an
 * invited member joins. frag() takes the one fragment of a type in an activity. member() and
 * student() read rows straight from Backend.store, so a test checks the server's data, not only
 * the screen. Most tests first call withRole(), and the first calls asGuest().
 */
package com.melvovan.welvora.ui.setting

import android.net.Uri
import backend.Backend
import com.melvovan.welvora.AppRun
import com.melvovan.welvora.common.dialog.CommonDialog
import com.melvovan.welvora.common.dialog.TakeCameraDialog
import com.melvovan.welvora.http.NetworkClient
import com.melvovan.welvora.ui.familyAll.BabyFamilyFrag
import com.melvovan.welvora.ui.setting.fragment.BabyInfoFrag
import com.melvovan.welvora.ui.setting.fragment.BabyInvitedFrag
import com.melvovan.welvora.ui.setting.fragment.SwitchPhotoFrag
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class FamilyJobsTest {

    @Before
    fun backend() {
        Backend.start()
    }

    /**
     * single() throws when the activity holds none or several fragments of type F.
     */
    private inline fun <reified F> frag(activity: androidx.fragment.app.FragmentActivity): F =
        activity.supportFragmentManager.fragments.filterIsInstance<F>().single()

    /**
     * The !! throws when no member row has that id.
     */
    private fun member(id: String) = Backend.store.memberBy("member_id", id)!!
    /**
     * single() throws unless exactly one student row has that student_id.
     */
    private fun student(id: String) = Backend.store.rows("students").map { it.asJsonObject }.single { it.get("student_id").asString == id }

    @Test
    fun guestEditsTheChildsDetails() {
        asGuest()
        val info = frag<BabyInfoFrag>(AppRun.start(intent<BabyInfoActivity>()))
        assertEquals("李小华", info.mBinding.editChineseName.text.toString())
        info.mBinding.editChineseName.setText("李小花")
        info.mBinding.sexFemaleText.performClick()
        info.mBinding.sexButton.performClick()
        // The save closes the screen, and a second open must load the edited name from the server.
        AppRun.settle(2)
        assertTrue(info.requireActivity().isFinishing)
        val again = frag<BabyInfoFrag>(AppRun.start(intent<BabyInfoActivity>()))
        assertEquals("李小花", again.mBinding.editChineseName.text.toString())
        // After choosing female, the server's sex field reads "0".
        assertEquals("0", runBlocking { NetworkClient.getHostApi().getStrangeInfo() }.result!!.leaveinfo!!.strangeinfo_sex)
    }

    @Test
    fun parentPicksAPresetAvatar() {
        withRole()
        // CHANGE_PHOTO_ROLE_KEY false sets the parent's avatar, member 101. The next test passes
        // true for child 301.
        val photo = frag<SwitchPhotoFrag>(AppRun.start(intent<SwitchPhotoActivity>().putExtra("CHANGE_PHOTO_ROLE_KEY", false)))
        val grid = photo.mBinding.recyclerView
        // The grid is measured with an unspecified spec and laid out at 1080 by 1920 so that its
        // view holders exist before position 1 is looked up.
        grid.measure(0, 0); grid.layout(0, 0, 1080, 1920)
        // Preset position 1 corresponds to parent-head-1.png in the saved member_imghead.
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        photo.mBinding.submitButton.performClick()
        AppRun.settle(2)
        assertTrue(member("101").get("member_imghead").asString.endsWith("head/parent-head-1.png"))
        assertTrue(photo.requireActivity().isFinishing)
    }

    @Test
    fun childAvatarFromOwnPhotoIsUploaded() {
        withRole()
        val photo = frag<SwitchPhotoFrag>(AppRun.start(intent<SwitchPhotoActivity>().putExtra("CHANGE_PHOTO_ROLE_KEY", true)))
        photo.onCameraClicked()
        AppRun.settle(1)
        // A 2048-byte file in the app's files dir acts as the chosen photo; only its name is
        // checked after upload.
        val picked = File(RuntimeEnvironment.getApplication().filesDir, "me.jpg").apply { writeBytes(ByteArray(2048)) }
        // What the camera or the gallery hands back.
        (photo.childFragmentManager.findFragmentByTag("TakeCameraDialog") as TakeCameraDialog).onMediaSelected!!(Uri.fromFile(picked), listOf(picked))
        photo.mBinding.submitButton.performClick()
        AppRun.settle(2)
        assertTrue(student("301").get("student_img").asString.endsWith("/me.jpg"))
    }

    @Test
    fun myChildrenShowWithTheirPoints() {
        withRole()
        val texts = AppRun.texts(AppRun.start(intent<BabyManagerActivity>()))
        // Each child's name must show next to its points.
        assertTrue(texts.toString(), texts.containsAll(listOf("王小明/Tom", "120", "王小红/Lily", "80")))
    }

    @Test
    fun familyMemberIsUnbound() {
        withRole()
        val activity = AppRun.start<BabyFamilyActivity>(intent<BabyFamilyActivity>())
        assertTrue(AppRun.texts(activity).toString(), AppRun.texts(activity).containsAll(listOf("每位孩子最多可绑定6位家庭成员，监护人可以解绑其他成员。", "138****0002")))
        // 解除 shows, and answers a finger, only where a member can be unbound: not on the guardian
        val unbind = { list: Int, at: Int -> AppRun.tap(activity.findViewById<androidx.recyclerview.widget.RecyclerView>(list).findViewHolderForAdapterPosition(at)!!.itemView.findViewById(com.melvovan.welvora.R.id.c)) }
        // Tapping c on the guardian's row must open no confirmation dialog.
        unbind(com.melvovan.welvora.R.id.rv_guardian, 0)
        assertNull(frag<BabyFamilyFrag>(activity).childFragmentManager.findFragmentByTag("CommonDialog"))
        // Row 1 of the family list belongs to an unbindable member, so the tap opens CommonDialog
        // under its tag.
        unbind(com.melvovan.welvora.R.id.rv_family, 1)
        val confirm = frag<BabyFamilyFrag>(activity).childFragmentManager.findFragmentByTag("CommonDialog") as CommonDialog
        // cancelCallback is what confirms the unbinding. Afterwards the masked number is gone from
        // the screen, and member 102 from the server's family list.
        confirm.cancelCallback!!()
        AppRun.settle(2)
        assertTrue(AppRun.texts(activity).none { it == "138****0002" })
        assertTrue(runBlocking { NetworkClient.getHostApi().getFamilyList() }.result.none { it?.member_id == "102" })
    }

    @Test
    fun invitedMemberJoinsTheFamily() {
        withRole()
        val invited = frag<BabyInvitedFrag>(AppRun.start(intent<BabyInvitedActivity>()))
        // level21 picks the relation before the number is entered.
        invited.mBinding.level21.performClick()
        invited.mBinding.editTel.setText("13800000003")
        invited.mBinding.tvSendCode.performClick()
        AppRun.settle(1)
        // Backend.smsCode gives the code Backend issued for that number, and submitting it must
        // finish the invite screen and add the number to the family list.
        invited.mBinding.editCode.setText(Backend.smsCode("13800000003"))
        invited.mBinding.tvSubmit.performClick()
        AppRun.settle(2)
        assertTrue(invited.requireActivity().isFinishing)
        assertTrue(runBlocking { NetworkClient.getHostApi().getFamilyList() }.result.any { it?.member_mobile == "13800000003" })
    }
}
