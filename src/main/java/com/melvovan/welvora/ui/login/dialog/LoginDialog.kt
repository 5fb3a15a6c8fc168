/*
 * A login dialog that switches between an SMS-code fragment and a password fragment in one
 * container, and shows a coupon list and a protocol toggle. Each fragment reports typed numbers
 * and submissions through callbacks wired by showFragment, and submitLogin sends them to LoginInVM
 * only when the protocol image is at level 1. Otherwise it passes a LoginEntity to
 * loginProtocolIgnoreCallback. When loginSuccess emits true, the current tel is stored in MMKV
 * under LOGIN_HISTORY_TEL, loginSuccessCallback runs and the dialog dismisses itself. Both
 * lateinit callbacks must be assigned before those paths run, or Kotlin throws.
 */
package com.melvovan.welvora.ui.login.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.LoginCouponModel
import com.melvovan.welvora.common.model.entity.LoginEntity
import com.melvovan.welvora.common.utils.applyGradient
import com.melvovan.welvora.common.utils.setProtocolView
import com.melvovan.welvora.common.utils.setProtocolViewTW
import com.melvovan.welvora.databinding.DialogLoginParentLayoutBinding
import com.melvovan.welvora.ui.login.fragment.LoginCodeFrag
import com.melvovan.welvora.ui.login.fragment.LoginPwdFrag
import com.melvovan.welvora.ui.vm.LoginInVM
import com.melvovan.welvora.ui.vm.MainVM
import com.ms123.enginesdk.customView.dialog.BaseFragmentDialog
import com.ms123.enginesdk.utils.SP_Util
import com.tencent.mmkv.MMKV
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginDialog : BaseFragmentDialog() {

    /**
     * Resolved on first use; it is null while the fragment has no activity, and hideKeyboard then
     * does nothing.
     */
    private val inputMethodManager by lazy {
        activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    }

    /**
     * Assigned in createBinding, so any access before the view is inflated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: DialogLoginParentLayoutBinding

    /**
     * Invoked with the pending type, number and secret when a login is submitted while the
     * protocol image is not at level 1.
     */
    lateinit var loginProtocolIgnoreCallback: (LoginEntity) -> Unit
    lateinit var loginSuccessCallback: () -> Unit

    // 登录所使用的手机号
    var tel: String? = null

    /**
     * Koin scopes this LoginInVM to the dialog itself, while MainVM below is shared with the
     * hosting activity.
     */
    private val loginViewModelLazy = viewModel<LoginInVM>()
    fun getLoginViewModel(): LoginInVM = loginViewModelLazy.value

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        mBinding = DialogLoginParentLayoutBinding.inflate(inflater, container, false)
        return mBinding
    }

    private val mainViewModelLazy = activityViewModel<MainVM>()
    /**
     * Level 1 on the protocol drawable means accepted, and the protocolImg listener toggles it
     * between 0 and 1. With level 1, a type matching neither code falls through the when and
     * nothing happens.
     */
    private fun submitLogin(type: Int, tel: String, info: String) {
        if (mBinding.protocolImg.drawable.level == 1) { // protocol ok
            when (type) {
                268439809 -> {
                    getLoginViewModel().loginWithSmsCode(tel, info)
                }
                268439810 -> {
                    getLoginViewModel().loginWithPassword(tel, info)
                }
            }
        } else {
            val loginEntity = LoginEntity(type, tel, info)
            loginProtocolIgnoreCallback(loginEntity)
        }
    }

    /**
     * The last saved number is shown only when flag is true and MMKV holds a non-empty string;
     * every other case hides the history group.
     */
    private fun updateSavedTel(flag : Boolean){

        if (flag){
            val lastTel = MMKV.defaultMMKV().getString("LOGIN_HISTORY_TEL", null)
            if (!lastTel.isNullOrEmpty()) {
                mBinding.historyTel.text = lastTel
                mBinding.historyGroup.visibility = View.VISIBLE
            } else {
                mBinding.historyGroup.visibility = View.GONE
            }
        }else{
            mBinding.historyGroup.visibility = View.GONE
        }
    }

    /**
     * Child fragments are keyed by class name, so each class is created once and then reused. Its
     * callbacks are attached only at creation. Classes other than the two login fragments leave
     * pwdGroup and codeGroup unchanged. Locking on the class object serialises calls across all
     * LoginDialog instances.
     */
    fun showFragment(clazz : Class<*>) {
        synchronized(LoginDialog::class.java) {

            if (clazz == LoginPwdFrag::class.java) {
                mBinding.pwdGroup.visibility = View.VISIBLE
                mBinding.codeGroup.visibility = View.GONE
            }
            if (clazz == LoginCodeFrag::class.java) {
                mBinding.pwdGroup.visibility = View.GONE
                mBinding.codeGroup.visibility = View.VISIBLE
            }

            val tag = clazz.name
            val fTransaction = childFragmentManager.beginTransaction()
            var fragment = childFragmentManager.findFragmentByTag(tag)

            if (null == fragment) {
                // Needs a no-argument constructor; the cast fails for a class that is not a
                // Fragment.
                fragment = clazz.getDeclaredConstructor().newInstance() as Fragment
                fTransaction.add(R.id.fl_content, fragment, tag)

                if (fragment is LoginPwdFrag) {
                    fragment.callback = object : LoginPwdFrag.Callback {
                        override fun onPasswordVisibilityChanged(passwordVisible: Boolean) {
                            updateSavedTel(passwordVisible)
                        }

                        override fun onPhoneChanged(tel: String) {
                            this@LoginDialog.tel = tel
                        }

                        override fun onPasswordLogin(tel: String, pwdStr: String) {
                            submitLogin(268439810, tel, pwdStr)
                        }

                    }
                }

                if (fragment is LoginCodeFrag) {
                    fragment.callback = object : LoginCodeFrag.Callback {
                        override fun onLoadingChanged(loading: Boolean) {
                            updateSavedTel(loading)
                        }

                        override fun onTelChanged(tel: String) {
                            this@LoginDialog.tel = tel
                        }

                        override fun onCodeSubmitted(tel: String, codeStr: String) {
                            submitLogin(268439809, tel, codeStr)
                        }

                    }
                }
            }

            // A fragment added in this transaction is not listed yet because commit is
            // asynchronous, so the explicit show below is what makes it visible.
            val fragments = childFragmentManager.fragments
            for (f in fragments) {
                fTransaction.hide(f)
            }
            fTransaction.show(fragment)
            fTransaction.commit()
        }
    }

    override fun setupViews() {
        val language = SP_Util.getLanguage()
        val isChineseLanguage = language == "zh"
        val isTraditionalChineseLanguage = language == "zh-rTW"


        mBinding.closeImg.setOnClickListener {
            dismissAllowingStateLoss()
        }


        // A tap on the outer root layout hides the keyboard and closes the dialog.
        mBinding.rootLayout.setOnClickListener {
            hideKeyboard()
            dismissAllowingStateLoss()

        }


        // The list is built only for a non-empty result. filterIsInstance drops elements that are
        // not LoginCouponModel, and a span count of 1 gives a single column.
        getLoginViewModel().loginCouponListAction.observe(viewLifecycleOwner){
            val recyclerView = mBinding.couponRV
            if (!it.isNullOrEmpty()) {
                recyclerView.layoutManager = GridLayoutManager(requireContext(), 1)
                val adapter =
                    CouponAdapter(
                        0,
                        context = requireContext(),
                        coupons = it.filterIsInstance<LoginCouponModel>(),
                        callback = object : CouponDialog.Callback {
                            override fun onCouponSelected(coupon: LoginCouponModel?) {
                                hideKeyboard()
                            }
                        })
                recyclerView.adapter = adapter
                recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
            }
        }
        // Requested after the observer is registered, so the result reaches the list.
        getLoginViewModel().getCouponList()

        // Stores whatever tel holds at that moment, which may be null if no fragment callback or
        // history tap has set it.
        getLoginViewModel().loginSuccess.observe(viewLifecycleOwner){
            if (it == true){
                MMKV.defaultMMKV().putString("LOGIN_HISTORY_TEL", tel)

                this@LoginDialog.loginSuccessCallback()
                dismissAllowingStateLoss()
            }
        }

        // Any emission, whatever its value, sets the flag on the activity-scoped MainVM.
        getLoginViewModel().forgetAccountAction.observe(viewLifecycleOwner){
            mainViewModelLazy.value.alreadyBoomAccount().value = true
        }

        val green = ContextCompat.getColor(requireContext(), R.color.green_00A082)
        val red = ContextCompat.getColor(requireContext(), R.color.red_D7410B)

        showFragment(LoginCodeFrag::class.java)
        mBinding.title1.applyGradient(intArrayOf(red, green))
        val protocolStr = getString(R.string.i_have_read_and_approved)

        // Chooses the protocol text formatter from the view model's language value, not from the
        // SP_Util value read above.
        val isTraditionalChinese = getLoginViewModel().language == "zh-rTW"

        if (isTraditionalChinese){
            mBinding.protocolTxt.setProtocolViewTW(protocolStr)
        }else{
            mBinding.protocolTxt.setProtocolView(protocolStr)
        }

        // Both branches reach the same state: the password fragment is shown, the account texts
        // swap visibility, createSmallAccount is set to true and the keyboard is hidden. Only the
        // order of the steps differs.
        mBinding.smallAccountTxt.setOnClickListener {
            if (mBinding.smallAccountTxt.text == getString(R.string.use_old_account)) {
                mBinding.smallAccountTxt.visibility = View.GONE
                MMKV.defaultMMKV().putBoolean("createSmallAccount", true)
                mBinding.newAccountTxt.visibility = View.VISIBLE
                showFragment(LoginPwdFrag::class.java)
                hideKeyboard()
                return@setOnClickListener
            }

            mBinding.smallAccountTxt.visibility = View.GONE
            mBinding.newAccountTxt.visibility = View.VISIBLE
            showFragment(LoginPwdFrag::class.java)
            hideKeyboard()
            MMKV.defaultMMKV().putBoolean("createSmallAccount", true)
        }

        // Builds a name from "guest" plus the current epoch milliseconds and stores it under
        // smallAccount. It shows the name in historyTel without changing the visibility of
        // historyGroup.
        mBinding.newAccountTxt.setOnClickListener {
            mBinding.smallAccountTxt.visibility = View.VISIBLE
            mBinding.newAccountTxt.visibility = View.GONE
            val smallAccount = "guest" + System.currentTimeMillis()
            MMKV.defaultMMKV().putString("smallAccount", smallAccount)
            MMKV.defaultMMKV().putBoolean("createSmallAccount", false)
            mBinding.historyTel.setText(smallAccount)
            showFragment(LoginCodeFrag::class.java)
            hideKeyboard()
        }

        // 1 - level flips between the two states, so a 0 becomes 1 (accepted) and a 1 becomes 0.
        mBinding.protocolImg.setOnClickListener {
            val level = mBinding.protocolImg.drawable.level
            val img = it as ImageView
            img.setImageLevel(1 - level)
        }

        // When the code fragment is hidden or has not been created yet, isVisible is not true, so
        // the code fragment is shown.
        mBinding.switchLoginImg.setOnClickListener {
            hideKeyboard()
            val loginCodeFragment = childFragmentManager.findFragmentByTag(LoginCodeFrag::class.java.name)
            val isLoginCodeFragmentVisible = loginCodeFragment?.isVisible == true
            if (isLoginCodeFragmentVisible) showFragment(LoginPwdFrag::class.java)
            else showFragment(LoginCodeFrag::class.java)
        }

        // closes the saved number hint
        mBinding.historyCloseImg.setOnClickListener {
            mBinding.historyGroup.visibility = View.GONE
        }

        // Copies the displayed number into tel, which is later saved to MMKV on a successful
        // login.
        mBinding.historyLayout.setOnClickListener {
            tel = mBinding.historyTel.text.toString()
            mBinding.historyGroup.visibility = View.GONE
        }
    }

    /**
     * Flag 0 requests no extra hide conditions; it uses the dialog root's window token.
     */
    fun hideKeyboard() {
        inputMethodManager?.hideSoftInputFromWindow(mBinding.root.windowToken, 0)
    }
}
