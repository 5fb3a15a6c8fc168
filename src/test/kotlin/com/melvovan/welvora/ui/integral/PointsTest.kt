package com.melvovan.welvora.ui.integral

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.melvovan.welvora.App
import com.melvovan.welvora.AppRun
import com.melvovan.welvora.R
import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.http.NetworkClient
import com.melvovan.welvora.ui.integral.dialog.PointsWithdrawDialog
import com.melvovan.welvora.ui.integral.fragment.PointsFragment
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class PointsTest {

    @Before
    fun backend() {
        Backend.start()
        AppRun.loggedIn()
        // The role MainActivity keeps for the current child: it carries the parent's mobile.
        get<DataStorage>(DataStorage::class.java).saveRoleInfo(runBlocking { NetworkClient.getHostApi().getStuOneInfo().result })
    }

    private fun open(): PointsActivity = AppRun.start(Intent(RuntimeEnvironment.getApplication(), PointsActivity::class.java))

    private fun fragment(a: PointsActivity) = a.supportFragmentManager.fragments.filterIsInstance<PointsFragment>().first()

    private fun rows(a: PointsActivity): List<View> {
        val list = a.findViewById<RecyclerView>(R.id.rv)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0); list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun child(a: PointsActivity, name: String = "王小明") = rows(a).first { it.findViewById<android.widget.TextView>(R.id.name_txt).text == name }

    private fun points() = runBlocking { NetworkClient.getHostApi().getWithdrawPointsList().result.associate { it!!.student_cnname to it.integral } }

    @Test
    fun eachChildsPointsAreShown() {
        val texts = AppRun.texts(open())
        assertTrue(texts.toString(), texts.containsAll(listOf("王小明", "120.00", "王小红", "80.00")))
    }

    @Test
    fun exchangeButtonLaunchesTheMiniProgramTheServerNames() {
        val sent = ArrayList<Any?>()
        App.wxApi = Proxy.newProxyInstance(IWXAPI::class.java.classLoader, arrayOf(IWXAPI::class.java)) { _, m, args ->
            when (m.name) { "isWXAppInstalled" -> true; "sendReq" -> { sent.add(args[0]); true }; else -> null }
        } as IWXAPI
        val a = open()
        a.findViewById<View>(R.id.exchange_btn).performClick()
        AppRun.settle(2)
        val req = sent.single() as WXLaunchMiniProgram.Req
        assertEquals("gh_points00001" to "pages/exchange/index", req.userName to req.path)
    }

    @Test
    fun withdrawingTakesTheChildsWholeBalance() {
        val a = open()
        child(a).findViewById<View>(R.id.withdraw_txt).performClick()
        AppRun.settle(1)
        val dialog = fragment(a).childFragmentManager.findFragmentByTag("PointsWithdrawDialog") as PointsWithdrawDialog
        dialog.mBinding.confirmLayout.performClick()
        AppRun.settle(2)
        assertEquals("0.00", points()["王小明"])
        assertEquals("0.00", child(a).findViewById<android.widget.TextView>(R.id.integral_txt).text.toString())
        // Nothing left: the arrow opens no dialog.
        child(a).findViewById<View>(R.id.withdraw_txt).performClick()
        AppRun.settle(1)
        assertNull(fragment(a).childFragmentManager.findFragmentByTag("PointsWithdrawDialog"))
    }

    @Test
    fun aWithdrawDialogTheSystemRecreatesClosesItself() {
        val screen = Robolectric.buildActivity(PointsActivity::class.java, Intent(RuntimeEnvironment.getApplication(), PointsActivity::class.java)).setup()
        AppRun.settle()
        child(screen.get()).findViewById<View>(R.id.withdraw_txt).performClick()
        AppRun.settle(1)
        val a = screen.recreate().get()
        AppRun.settle(1)
        assertNull(fragment(a).childFragmentManager.findFragmentByTag("PointsWithdrawDialog"))
    }

    @Test
    fun withdrawingPointsAlreadyGoneIsRefusedWithTheServersReason() {
        val a = open()
        runBlocking { NetworkClient.getHostApi().withdraw("301") } // spent from another phone meanwhile
        child(a).findViewById<View>(R.id.withdraw_txt).performClick()
        AppRun.settle(1)
        (fragment(a).childFragmentManager.findFragmentByTag("PointsWithdrawDialog") as PointsWithdrawDialog).mBinding.confirmLayout.performClick()
        AppRun.settle(2)
        assertEquals("没有可兑换的积分", (ShadowToast.getLatestToast().view as android.widget.TextView).text.toString())
    }

    @Test
    fun historyListsGainedThenRedeemedPoints() {
        runBlocking { NetworkClient.getHostApi().withdraw("301") }
        val a = open()
        child(a).findViewById<View>(R.id.content_layout).performClick()
        val history = AppRun.next<PointHistoryListActivity>(a)!!
        assertTrue(AppRun.texts(history).toString(), AppRun.texts(history).containsAll(listOf("阅读打卡", "+50.", "00", "运动会", "+70.")))
        history.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        AppRun.settle(2)
        assertTrue(AppRun.texts(history).toString(), AppRun.texts(history).containsAll(listOf("积分兑换", "-120.", "00")))
    }
}
