/*
 * Builds a login screen that hosts one of two fragments in R.id.f_login_fl_content and shows a
 * tappable agreement text. onInit fills the title bar and the agreement spans, and initView shows
 * LoginTelFrag first. The companion's showFragment swaps fragments by a class-name tag and wires
 * each new fragment's callback. LoginTelFrag's next step leads to LoginFastFrag, and
 * LoginFastFrag's buttons lead back to LoginTelFrag with a page type of 1 or 2. Login results from
 * either fragment end in handleLoginType, which shows a toast for each type.
 */
package com.melvovan.welvora.ui.login

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseActivity
import com.melvovan.welvora.databinding.ActivityLoginBinding
import com.melvovan.welvora.ui.login.fragment.LoginFastFrag
import com.melvovan.welvora.ui.login.fragment.LoginTelFrag
import com.melvovan.welvora.ui.vm.LoginInVM
import com.ms123.enginesdk.utils.ToastUtil2
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList

/**
 *
 * 宝宝登陆、注册、快捷登录界面;
 *
 */
@Deprecated("该Activity已废弃，在LoginAndGuideActivity中以Fragment的形式实现，后续迭代也在Compose中实现")
class LoginActivity : BaseActivity() {

    /**
     * Resolved through Koin rather than androidx viewModels; the companion callbacks reach it
     * through their activity argument.
     */
    private val viewModel: LoginInVM by viewModel<LoginInVM>()
    private val binding: ActivityLoginBinding by lazy { ActivityLoginBinding.inflate(layoutInflater) }
    override fun inflateBinding(): ViewBinding = binding

    override fun onInit(savedInstanceState: Bundle?) {

        binding.titleBar.titleText.text = getString(R.string.baby_setlog_btn_register)
        binding.titleBar.titleText.setTextColor(Color.parseColor("#ffffff"))
        // The back view just finishes the activity; fragment swaps are never added to a back
        // stack, so there is nothing to pop first.
        val listener = View.OnClickListener { finish() }
        binding.titleBar.backView.setOnClickListener(listener)

        val agreeStr = getString(R.string.log_agree)
        val spanAgree = SpannableStringBuilder()
        spanAgree.append(agreeStr)
        // The spans are anchored on the first and last 《 in log_agree, so the string must hold 《
        // with at least 6 and 8 characters from those positions, because setSpan needs 0 <= start
        // <= end <= length; for example, a first 《 at index 7 gives a span from 7 to 13.
        val index1 = agreeStr.indexOf("《")
        val index2 = agreeStr.lastIndexOf("《")
        val click1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                //用户协议
                ToastUtil2.showToast("用户协议")
            }

            // super runs first, so the color and the removed underline replace the default link
            // styling.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#FF6078")
                ds.isUnderlineText = false
            }
        }
        spanAgree.setSpan(click1, index1, index1 + 6, 0)
        val click2 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                //隐私政策
                ToastUtil2.showToast("儿童隐私政策")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#FF6078")
                ds.isUnderlineText = false
            }
        }
        spanAgree.setSpan(click2, index2, index2 + 8, 0)

        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        binding.agreementText.movementMethod = LinkMovementMethod.getInstance()
        binding.agreementText.setText(spanAgree, TextView.BufferType.SPANNABLE)
    }

    override fun initView() {

        // 这里默认跳转到登录首页
        showFragment(this, LoginTelFrag::class.java)
        // The same 1 is passed by LoginFastFrag's fast-login callback, and 2 by its register
        // callback.
        viewModel.loginPageType.value.l(1)
    }

    companion object {

        /**
         * isTelPage names the page being left: true shows LoginFastFrag, false shows LoginTelFrag.
         */
        fun switchLoginFragment(activity: LoginActivity, isTelPage: Boolean) {
            if (isTelPage) {
                showFragment(activity, LoginFastFrag::class.java)
            } else {
                showFragment(activity, LoginTelFrag::class.java)
            }
        }

        private fun showFragment(activity: LoginActivity, c: Class<*>) {
            synchronized(LoginActivity::class.java) {
                // The tag is the class name, so findFragmentByTag finds at most one fragment per
                // class.
                val tag = c.name
                val fragmentBefore: Fragment?
                val fragment: Fragment
                val transaction: FragmentTransaction =
                    activity.supportFragmentManager.beginTransaction()
                fragmentBefore = activity.supportFragmentManager.findFragmentByTag(tag)
                if (fragmentBefore == null) {
                    val contentId = R.id.f_login_fl_content
                    // The reflective call needs a no-arg constructor; callbacks are set only in
                    // this branch, so a fragment found by its tag keeps the callback it was given
                    // when created.
                    fragment = c.getDeclaredConstructor().newInstance() as Fragment
                    transaction.add(contentId, fragment, tag)
                    if (fragment is LoginTelFrag) {
                        fragment.callback = object : LoginTelFrag.Callback {
                            override fun onLoginResult(result: Array<out String>) {
                                handleLoginType(activity, 1)
                            }

                            override fun onTelNext() {
                                switchLoginFragment(activity, true)
                            }
                        }
                    }
                    if (fragment is LoginFastFrag) {
                        fragment.callback = object : LoginFastFrag.Callback {
                            override fun onFastLoginClick() {
                                switchLoginFragment(activity, false)
                                activity.viewModel.loginPageType.value.l(1)
                            }

                            override fun onLoginResult(result: Array<out String>) {
                                handleLoginType(activity, 3)
                            }

                            override fun onRegisterClick() {
                                switchLoginFragment(activity, false)
                                activity.viewModel.loginPageType.value.l(2)
                            }
                        }
                    }
                } else {
                    fragment = fragmentBefore
                }
                // Iterates a copy of the fragment list; every fragment except the target is
                // removed rather than hidden, so switching back to it later creates it again
                // through the branch above.
                val fragments = activity.supportFragmentManager.fragments
                val copy = ArrayList(fragments)
                for (n in copy) {
                    if (n !== fragment) transaction.remove(n)
                }
                transaction.show(fragment)
                // Permits a commit after state has been saved; such a transaction can be lost when
                // the activity is restored.
                transaction.commitAllowingStateLoss()
            }
        }

        /**
         * LoginTelFrag results pass 1 and LoginFastFrag results pass 3; any other value falls
         * through the when and does nothing.
         */
        private fun handleLoginType(activity: LoginActivity, loginType: Int) {
            when (loginType) {
                1 -> {
                    ToastUtil2.showToast("密码登录")
                }
                2 -> {
                    ToastUtil2.showToast("验证码登录")
                    activity.viewModel.loginWithSmsCode("", "")
                }
                3 -> {
                    ToastUtil2.showToast("一键登录")
                }
            }
        }

        const val loginMode = 0
    }


}
