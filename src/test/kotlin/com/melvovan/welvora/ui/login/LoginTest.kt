package com.melvovan.welvora.ui.login

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import backend.Backend
import com.melvovan.welvora.App
import com.melvovan.welvora.AppRun
import com.melvovan.welvora.R
import com.melvovan.welvora.common.dialog.CommonDialog
import com.melvovan.welvora.http.NetworkClient
import com.melvovan.welvora.ui.bombAccount.BombAccountFragment
import com.melvovan.welvora.ui.changePwd.ChangePwdFragment
import com.melvovan.welvora.ui.launch.MainActivity
import com.melvovan.welvora.ui.login.dialog.CouponDialog
import com.melvovan.welvora.ui.login.dialog.LoginDialog
import com.melvovan.welvora.ui.login.dialog.LoginErrorDialog
import com.melvovan.welvora.ui.login.fragment.LoginBabyInfoFrag
import com.melvovan.welvora.ui.login.fragment.LoginCodeFrag
import com.melvovan.welvora.ui.login.fragment.LoginPwdFrag
import com.melvovan.welvora.ui.login.fragment.forgetPwd.InputPwdFrag
import com.melvovan.welvora.ui.login.fragment.forgetPwd.SmsCodeFrag
import com.melvovan.welvora.ui.login.fragment.forgetPwd.SuccessChangePwdFrag
import com.melvovan.welvora.ui.setting.BombAccountActivity
import com.melvovan.welvora.ui.setting.ChangePwdActivity
import com.melvovan.welvora.ui.setting.dialog.BombAccountDialog
import com.ms123.enginesdk.utils.SP_Util
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class LoginTest {

    @Before
    fun backend() {
        Backend.start()
        MMKV.defaultMMKV().putBoolean("WELCOME_DIALOG", true)
    }

    private fun main(): MainActivity =
        AppRun.start(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))

    private fun loginDialog(main: MainActivity): LoginDialog {
        main.showLoginDialog()
        AppRun.settle(2)
        return main.supportFragmentManager.findFragmentByTag("LoginDialog") as LoginDialog
    }

    private inline fun <reified T : Fragment> find(manager: FragmentManager): T =
        manager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<T>().first()

    private fun toast() = (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

    private fun codeForm(dialog: LoginDialog) =
        dialog.childFragmentManager.findFragmentByTag(LoginCodeFrag::class.java.name) as LoginCodeFrag

    /** Types [phone] in the code form, asks for a code and types the code the stand-in sent. */
    private fun codeLogin(dialog: LoginDialog, phone: String) = codeForm(dialog).mBinding.apply {
        phoneEdit.setText(phone)
        AppRun.tap(d)
        codeEdit.setText(Backend.smsCode(phone))
        AppRun.tap(f)
        AppRun.settle(1)
    }

    private fun pwdLogin(dialog: LoginDialog, phone: String, password: String) {
        dialog.mBinding.switchLoginImg.performClick()
        AppRun.settle(1)
        (dialog.childFragmentManager.findFragmentByTag(LoginPwdFrag::class.java.name) as LoginPwdFrag).mBinding.apply {
            accountEdit.setText(phone)
            pwdEdit.setText(password)
            loginButton.performClick()
        }
        AppRun.settle(3)
    }

    private fun canLogIn(phone: String, password: String) =
        runCatching { runBlocking { NetworkClient.getHostApi().login(phone, password) } }.isSuccess

    @Test
    fun smsCodeLogInShowsTheMember() {
        val main = main()
        val dialog = loginDialog(main)
        dialog.mBinding.protocolImg.performClick()
        codeForm(dialog).mBinding.apply {
            phoneEdit.setText("1380000000")
            assertTrue(!d.isClickable)
            phoneEdit.setText("13800000001")
            codeEdit.setText("12345")
            assertTrue(d.isClickable && !f.isClickable)
            AppRun.tap(f)
            assertTrue(dialog.isAdded)
        }
        codeLogin(dialog, "13800000001")
        assertTrue(!dialog.isAdded)
        assertTrue(SP_Util.getToken()!!.isNotEmpty())
        assertEquals("13800000001", MMKV.defaultMMKV().getString("LOGIN_HISTORY_TEL", null))
        AppRun.settle(3)
        assertTrue(AppRun.texts(main).toString(), AppRun.texts(main).any { it.contains("王小明") })
    }

    @Test
    fun passwordLogInAndAWrongPassword() {
        val main = main()
        val dialog = loginDialog(main)
        dialog.mBinding.protocolImg.performClick()
        pwdLogin(dialog, "13800000001", "wrong")
        assertEquals("账号或密码错误", toast())
        assertTrue(SP_Util.getToken().isNullOrEmpty())
        pwdLogin(dialog, "13800000001", "welvora123")
        assertTrue(SP_Util.getToken()!!.isNotEmpty())
    }

    @Test
    fun agreeingInTheProtocolDialogGoesOnWithTheLogIn() {
        val main = main()
        val dialog = loginDialog(main)
        pwdLogin(dialog, "13800000001", "welvora123")
        assertTrue(SP_Util.getToken().isNullOrEmpty())
        val protocol = main.supportFragmentManager.findFragmentByTag("ProtocolDialog")!!
        AppRun.tap(protocol.requireView().findViewById(R.id.action_layout))
        AppRun.settle(1)
        assertTrue(SP_Util.getToken()!!.isNotEmpty())
        assertEquals("13800000001", MMKV.defaultMMKV().getString("LOGIN_HISTORY_TEL", null))
    }

    @Test
    fun guestFillsInTheChildThenGetsCoupons() {
        val main = main()
        val dialog = loginDialog(main)
        dialog.mBinding.protocolImg.performClick()
        codeLogin(dialog, "13900000009")
        val info = AppRun.next<LoginBabyInfoActivity>(main)!!
        find<LoginBabyInfoFrag>(info.supportFragmentManager).mBinding.apply {
            AppRun.tap(dividerView)
            nameInput.setText("小安")
            AppRun.tap(heightText)
            AppRun.tap(listOf(headLabelText, headText).single { it.text == "爸爸" })
            AppRun.tap(buttonContainer)
        }
        AppRun.settle(1)
        assertTrue(info.isFinishing)
        val guest = runBlocking { NetworkClient.getHostApi().getStrangeInfo() }.result!!
        assertEquals("1", guest.isleaveinfo)
        main.binding.navigationLayout.getChildAt(3).performClick()
        AppRun.settle(2)
        assertTrue(AppRun.texts(main).toString(), AppRun.texts(main).contains("小安的爸爸"))

        // A guest who left the details is offered the coupons at the next log-in (after logging out).
        App.dataStorage!!.clear()
        val again = loginDialog(main)
        again.mBinding.protocolImg.performClick()
        codeLogin(again, "13900000009")
        val coupons = main.supportFragmentManager.findFragmentByTag("CouponDialog") as CouponDialog
        assertEquals(2, coupons.couponList!!.size)
        assertTrue(AppRun.texts(main).toString(), AppRun.texts(main).any { it.contains("体验课券") })
    }

    @Test
    fun forgottenPasswordIsResetAndLogsIn() {
        val main = main()
        val dialog = loginDialog(main)
        dialog.mBinding.switchLoginImg.performClick()
        AppRun.settle(1)
        (dialog.childFragmentManager.findFragmentByTag(LoginPwdFrag::class.java.name) as LoginPwdFrag).mBinding.forgetPwdText.performClick()
        val forget = AppRun.next<ForgetPwdActivity>(main)!!
        find<SmsCodeFrag>(forget.supportFragmentManager).binding.apply {
            telEdit.setText("13800000001")
            sendCodeButton.performClick()
            AppRun.settle(2)
            codeEdit.setText(Backend.smsCode("13800000001"))
            submitButton.performClick()
        }
        AppRun.settle(2)
        find<InputPwdFrag>(forget.supportFragmentManager).mBinding.apply {
            pwdInput.setText("newpass1")
            confirmPwdInput.setText("newpass2")
            confirmButton.performClick()
            assertEquals(forget.getString(R.string.pwd_not_same_txt), toast())
            confirmPwdInput.setText("newpass1")
            confirmButton.performClick()
        }
        AppRun.settle(2)
        assertTrue(find<SuccessChangePwdFrag>(forget.supportFragmentManager).isVisible)
        assertTrue(canLogIn("13800000001", "newpass1"))
    }

    @Test
    fun expiredSessionShowsTheError() {
        AppRun.loggedIn()
        Backend.start() // the stand-in forgets the session
        // the main screen's own requests meet it first
        val main = main()
        (main.supportFragmentManager.findFragmentByTag("LoginErrorDialog") as LoginErrorDialog).dismissNow()
        loginDialog(main)
        AppRun.settle(2)
        assertNotNull(main.supportFragmentManager.findFragmentByTag("LoginErrorDialog") as? LoginErrorDialog)
    }

    @Test
    fun changePasswordChecksAndChanges() {
        AppRun.loggedIn()
        main()
        val change = AppRun.start<ChangePwdActivity>(Intent(RuntimeEnvironment.getApplication(), ChangePwdActivity::class.java))
        find<ChangePwdFragment>(change.supportFragmentManager).mBinding.apply {
            pwdEdit0.setText("welvora123")
            pwdEdit1.setText("abc")
            pwdEdit2.setText("abc")
            assertTrue(!tvSubmit.isEnabled)
            pwdEdit1.setText("changed1")
            pwdEdit2.setText("changed2")
            tvSubmit.performClick()
            assertEquals(change.getString(R.string.st_password_mismatch), toast())
            pwdEdit2.setText("changed1")
            tvSubmit.performClick()
        }
        AppRun.settle(2)
        assertTrue(canLogIn("13800000001", "changed1"))
    }

    @Test
    fun deletedAccountCanNoLongerLogIn() {
        AppRun.loggedIn()
        main()
        val bomb = AppRun.start<BombAccountActivity>(Intent(RuntimeEnvironment.getApplication(), BombAccountActivity::class.java))
        val frag = find<BombAccountFragment>(bomb.supportFragmentManager)
        frag.binding.ivCheck.performClick()
        frag.binding.tvConfirm.performClick()
        AppRun.settle(1)
        val code = frag.childFragmentManager.findFragmentByTag("BombAccountDialog") as BombAccountDialog
        val codeView = code.requireView()
        codeView.findViewById<TextView>(R.id.code_text).performClick()
        AppRun.settle(2)
        codeView.findViewById<TextView>(R.id.code_edit).text = Backend.smsCode("13800000001")
        codeView.findViewById<View>(R.id.confirm_layout).performClick()
        AppRun.settle(1)
        (frag.childFragmentManager.findFragmentByTag("CommonDialog") as CommonDialog).mBinding.cancelBtn.performClick()
        AppRun.settle(2)
        assertTrue(SP_Util.getToken().isNullOrEmpty())
        assertTrue(!canLogIn("13800000001", "welvora123"))
    }
}
