/*
 * Checks the launch flow from SplashActivity against the test backend: the welcome dialog on first
 * run, agreeing to or declining it, skipping it once agreed, and a logged-in launch showing the
 * child's name. Each test starts Backend in @Before, and the WELCOME_DIALOG flag in MMKV decides
 * whether the dialog appears.
 */
package com.melvovan.welvora

import backend.Backend
import com.melvovan.welvora.common.dialog.WelcomeDialog
import com.melvovan.welvora.ui.launch.MainActivity
import com.melvovan.welvora.ui.login.SplashActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun backend() {
        Backend.start()
    }

    /**
     * The cast fails the test when no WelcomeDialog was added under that tag.
     */
    private fun welcome(splash: SplashActivity) =
        splash.supportFragmentManager.findFragmentByTag("WelcomeDialog") as WelcomeDialog

    @Test
    fun firstRunAgreeingOpensTheHomeTab() {
        val splash = AppRun.start<SplashActivity>(AppRun.launcherIntent())
        welcome(splash).mBinding.agree.performClick()
        val main = AppRun.next<MainActivity>(splash)!!
        // Agreeing both finishes the splash screen and opens MainActivity on its first page.
        assertTrue(splash.isFinishing)
        assertEquals(0, main.binding.viewPager.currentItem)
        assertTrue(MMKV.defaultMMKV().getBoolean("WELCOME_DIALOG", false))
    }

    @Test
    fun firstRunDisagreeingClosesTheDialog() {
        val splash = AppRun.start<SplashActivity>(AppRun.launcherIntent())
        welcome(splash).mBinding.disagree.performClick()
        AppRun.settle(1)
        // Searches the visible texts of the activity and its showing dialogs, so this passes once
        // the dialog is gone or hidden.
        assertTrue(AppRun.texts(splash).none { it == "同意" })
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun laterRunGoesStraightToMain() {
        // Setting the flag before launch plays an earlier run that agreed.
        MMKV.defaultMMKV().putBoolean("WELCOME_DIALOG", true)
        val splash = AppRun.start<SplashActivity>(AppRun.launcherIntent())
        assertNull(splash.supportFragmentManager.findFragmentByTag("WelcomeDialog"))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun loggedInRunShowsTheCurrentChild() {
        AppRun.loggedIn()
        val main = AppRun.next<MainActivity>(AppRun.start(AppRun.launcherIntent()))!!
        // The full text list is the failure message, so a miss prints what was actually shown.
        assertTrue(AppRun.texts(main).toString(), AppRun.texts(main).any { it.contains("王小明") })
    }
}
