package com.melvovan.welvora.ui.login

import android.os.Bundle
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseActivity
import com.melvovan.welvora.databinding.ActivityForgetPwdBinding
import com.melvovan.welvora.ui.login.fragment.ForgetPwdFrag
import com.melvovan.welvora.ui.vm.ChangePwdVM

class ForgetPwdActivity : BaseActivity() {
    private val viewModel by viewModels<ChangePwdVM>()

    private val mBinding: ActivityForgetPwdBinding by lazy {
        ActivityForgetPwdBinding.inflate(layoutInflater)
    }

    override fun inflateBinding(): ViewBinding {
        return mBinding
    }

    override fun onInit(savedInstanceState: Bundle?) {
        switchFragment(0, R.id.f_forget_pwd_fl_content, ForgetPwdFrag::class.java)
    }

    /**
     * Copies the status bar height reported by BaseActivity into ChangePwdVM.statusBarHeight on every change. The
     * view model is scoped to this activity, so the value survives fragment swaps.
     */
    override fun onStatusBarHeightChanged(statusBarHeight: Int) {
        viewModel.statusBarHeight = statusBarHeight
    }

    override fun isLightStatusBar(): Boolean = true

    override fun isLightNavigationBar(): Boolean = true
}
