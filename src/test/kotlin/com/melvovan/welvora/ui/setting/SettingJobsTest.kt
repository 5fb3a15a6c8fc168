/*
 * Exercises the settings area against the restarted in-process Backend: the profile header,
 * logout, avatar, cache clearing, account security, language, the push switch and the about page.
 * The top-level helpers are shared by other tests in the package. withRole and asGuest put a
 * parent or a guest session into storage through the real API client, and intent builds an
 * explicit intent for any activity class. Each test opens its screen with AppRun, clicks bound
 * views and lets pending work settle. It then checks the UI, DataStorage, the SP_Util token, or
 * the backend's rows and last request.
 */
package com.melvovan.welvora.ui.setting

import android.content.Intent
import backend.Backend
import com.melvovan.welvora.AppRun
import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.http.NetworkClient
import com.melvovan.welvora.ui.launch.MainActivity
import com.melvovan.welvora.ui.setting.dialog.ClearCacheDialog
import com.melvovan.welvora.ui.setting.dialog.LogoutDialog
import com.melvovan.welvora.ui.setting.fragment.AboutFragment
import com.melvovan.welvora.ui.setting.fragment.SettingFrag
import com.melvovan.welvora.ui.web.WebOnlyShowActivity
import com.ms123.enginesdk.utils.SP_Util
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.io.File

/** A logged-in parent whose current child's details the app has fetched, as MainActivity does. */
internal fun withRole(): DataStorage {
    // Logs in first, then asks the host API for the current child's details and saves them as role
    // info; the !! makes the helper fail at once on a null response. It returns the Koin
    // DataStorage instance so callers can inspect it afterwards.
    AppRun.loggedIn()
    val storage = KoinJavaComponent.get<DataStorage>(DataStorage::class.java)
    storage.saveRoleInfo(runBlocking { NetworkClient.getHostApi().getStuOneInfo() }!!.result)
    return storage
}

/** A guest: logged in with an SMS code on a phone the school does not know, who left a child's details. */
internal fun asGuest() {
    // The code must be requested first so that Backend.smsCode has one to return for this phone
    // when misLogin is called.
    runBlocking { NetworkClient.getHostApi().getAuthCode("13900000009", null, null) }
    val guest = runBlocking { NetworkClient.getHostApi().misLogin("13900000009", Backend.smsCode("13900000009")!!) }
    DataStorage.saveLoginInfo(guest.result)
    // The guest then leaves a child's details through the API; the guest profile test expects that
    // child's name back in settings.
    runBlocking { NetworkClient.getHostApi().getStrangeLeaveInfo(mapOf("strangeinfo_cnname" to "李小华", "strangeinfo_sex" to "1", "strangeinfo_parents" to "2")) }
}

/**
 * Because T is reified, callers can write intent<SettingActivity>() instead of passing the class
 * object.
 */
internal inline fun <reified T> intent() = Intent(RuntimeEnvironment.getApplication(), T::class.java)

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class SettingJobsTest {

    @Before
    fun backend() {
        Backend.start()
    }

    // Starts SettingActivity and returns its only SettingFrag; single() fails if the activity
    // hosts none or several.
    private fun settings(): SettingFrag {
        val activity = AppRun.start<SettingActivity>(intent<SettingActivity>())
        return activity.supportFragmentManager.fragments.filterIsInstance<SettingFrag>().single()
    }

    @Test
    fun settingsShowTheParentsProfile() {
        withRole()
        val texts = AppRun.texts(settings().requireActivity())
        // The collected texts serve as the failure message, so a mismatch shows what was on
        // screen.
        assertTrue(texts.toString(), texts.containsAll(listOf("王小明的妈妈", "王小明/Tom")))
    }

    @Test
    fun settingsShowTheGuestsProfile() {
        asGuest()
        val texts = AppRun.texts(settings().requireActivity())
        assertTrue(texts.toString(), texts.containsAll(listOf("李小华", "李小华的爸爸")))
    }

    @Test
    fun logOutClearsTheSession() {
        val storage = withRole()
        val frag = settings()
        // The click adds LogoutDialog as a child fragment tagged LogoutDialog; settling first lets
        // it be added before the tag lookup, and secondContainer is the button that confirms.
        frag.mBinding.logoutText.performClick()
        AppRun.settle(1)
        (frag.childFragmentManager.findFragmentByTag("LogoutDialog") as LogoutDialog).mBinding.secondContainer.performClick()
        AppRun.settle(1)
        // A logout must clear the stored login and the SP_Util token (null counts as empty), set
        // result code 200 and finish the activity.
        assertNull(storage.getLoginInfo())
        assertEquals("", SP_Util.getToken() ?: "")
        assertEquals(200, shadowOf(frag.requireActivity()).resultCode)
        assertTrue(frag.requireActivity().isFinishing)
    }

    @Test
    fun recreatedSettingsStillShowAndOpenTheAvatarScreen() {
        withRole()
        // recreate() rebuilds the activity as after a configuration change; the test then checks
        // that the new SettingFrag still sends helpLayout taps to SwitchPhotoActivity.
        val activity = Robolectric.buildActivity(SettingActivity::class.java, intent<SettingActivity>()).setup().recreate().get()
        AppRun.settle()
        AppRun.tap(activity.supportFragmentManager.fragments.filterIsInstance<SettingFrag>().single().mBinding.helpLayout)
        assertEquals(SwitchPhotoActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun clearingTheCacheEmptiesIt() {
        withRole()
        // 300 shl 10 is 300 × 1024 = 307200 bytes, which the screen must show as 300.00KB. The
        // size is therefore counted in 1024-byte units with two decimals.
        File(RuntimeEnvironment.getApplication().cacheDir, "img.bin").writeBytes(ByteArray(300 shl 10))
        val frag = settings()
        assertEquals("300.00KB", frag.mBinding.cacheSizeText.text.toString())
        // Clicking feedbackLayout opens ClearCacheDialog, which is then looked up by its tag;
        // confirming through dialog_opreate must bring the shown size down to 0.00KB.
        frag.mBinding.feedbackLayout.performClick()
        AppRun.settle(1)
        val dialog = frag.childFragmentManager.findFragmentByTag("ClearCacheDialog") as ClearCacheDialog
        dialog.requireDialog().findViewById<android.view.View>(com.melvovan.welvora.R.id.dialog_opreate).performClick()
        AppRun.settle(1)
        assertEquals("0.00KB", frag.mBinding.cacheSizeText.text.toString())
    }

    @Test
    fun accountSecurityShowsTheMaskedPhoneAndOpensThePasswordChange() {
        withRole()
        val activity = AppRun.start<AccountSecurityActivity>(intent<AccountSecurityActivity>())
        // The phone number is shown with its middle four digits replaced by asterisks.
        assertEquals("138****0001", activity.getBinding().textPhone.text.toString())
        val row = activity.getBinding().smsNotification
        assertEquals("修改密码", row.text.toString())
        AppRun.tap(row)
        val change = AppRun.next<ChangePwdActivity>(activity)!!
        // The password change screen must offer 提交 and must not contain 保存 anywhere.
        assertTrue(AppRun.texts(change).toString(), AppRun.texts(change).contains("提交") && "保存" !in AppRun.texts(change))
    }

    @Test
    fun chosenLanguageSwitchesScreensAndHost() {
        withRole()
        val language = AppRun.start<LanguageActivity>(intent<LanguageActivity>())
        // Picking rl_zh_tw and confirming must restart MainActivity; every screen opened
        // afterwards is checked for traditional characters.
        language.findViewById<android.view.View>(com.melvovan.welvora.R.id.rl_zh_tw).performClick()
        language.findViewById<android.view.View>(com.melvovan.welvora.R.id.tv_confirm).performClick()
        val next = shadowOf(language).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val tabs = AppRun.texts(AppRun.start<MainActivity>(next))
        assertTrue(tabs.toString(), tabs.containsAll(listOf("首頁", "動態", "服務", "我的")))
        val about = AppRun.start<AboutActivity>(intent<AboutActivity>())
        assertTrue(AppRun.texts(about).toString(), AppRun.texts(about).any { it.startsWith("當前版本") })
        val settings = AppRun.texts(AppRun.start<SettingActivity>(intent<SettingActivity>()))
        assertTrue(settings.toString(), settings.containsAll(listOf("更換頭像", "清除緩存")))
        // The choice also reaches the network layer: the last request carries language_type tw and
        // goes to a host starting with api-tw.
        assertEquals("tw", Backend.lastRequest["language_type"])
        assertTrue(Backend.lastHost, Backend.lastHost.startsWith("api-tw"))
    }

    @Test
    fun activityPushSwitchSavesOnTheServer() {
        withRole()
        val activity = AppRun.start<NotificationActivity>(intent<NotificationActivity>())
        val switch = activity.getBinding().pushSwitch
        // Push starts enabled. A single click must store "0" in member 101's member_isapppush on
        // the server and leave the switch unchecked.
        assertTrue(switch.isChecked)
        switch.performClick()
        AppRun.settle(2)
        assertEquals("0", Backend.store.memberBy("member_id", "101")!!.get("member_isapppush").asString)
        assertTrue(!switch.isChecked)
    }

    @Test
    fun aboutShowsTheVersionChecksForUpdatesAndOpensPages() {
        withRole()
        val activity = AppRun.start<AboutActivity>(intent<AboutActivity>())
        val about = activity.supportFragmentManager.fragments.filterIsInstance<AboutFragment>().single()
        // The version line must read exactly 当前版本 1.0.0.
        assertTrue(AppRun.texts(activity).toString(), AppRun.texts(activity).any { it == "当前版本 1.0.0" })
        about.mBinding.tvUpdate.performClick()
        // tvUpdate opens the download address as a view intent. llItem4 opens WebOnlyShowActivity
        // with the privacy page among its extras, under whatever key. llItem1 starts a call to a
        // tel: number.
        assertEquals("https://app.example/download", shadowOf(activity).nextStartedActivity.dataString)
        about.mBinding.llItem4.performClick()
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(WebOnlyShowActivity::class.java.name, page.component!!.className)
        assertTrue(page.extras.toString(), page.extras!!.keySet().any { page.extras!!.get(it) == "https://app.example/Agreement/privacy" })
        about.mBinding.llItem1.performClick()
        assertEquals("tel:555-0100", shadowOf(activity).nextStartedActivity.dataString)
    }
}
