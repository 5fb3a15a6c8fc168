package com.melvovan.welvora.ui.login

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseActivity
import com.melvovan.welvora.databinding.ActivityLoginBabyInfoBinding
import com.melvovan.welvora.ui.login.fragment.LoginBabyInfoFrag
import com.melvovan.welvora.ui.vm.LoginBabyInfoVM

/**
 * @property viewModel LoginBabyInfoVM
 * @property mBinding ActivityLoginBabyInfoBinding
 * @method initView 界面初始化方法
 * @method initEvent 用于监听提交结果
 */
class LoginBabyInfoActivity : BaseActivity() {

    /**
     * Only the count field is written from this activity; the view model's pushBabyInfo is observed
     * in initEvent.
     */
    private val viewModel by viewModels<LoginBabyInfoVM>()

    private val mBinding: ActivityLoginBabyInfoBinding by lazy {
        ActivityLoginBabyInfoBinding.inflate(
            layoutInflater
        )
    }

    /**
     * 重写 onInit 方法，显示默认的 Fragment。
     * @param savedInstanceState 包含之前保存的状态。
     */
    override fun onInit(savedInstanceState: Bundle?) {
        //默认显示的 Fragment 的索引，实现显示默认 Fragment 的功能，ID 与 FragmentContainerView ID 对应
        switchFragment(
            0,
            R.id.flBabyInfo,
            LoginBabyInfoFrag::class.java
        )
    }

    override fun inflateBinding(): ViewBinding = mBinding

    /**
     * Fragment 切换的回调函数
     */
    override fun onStatusBarHeightChanged(statusBarHeight: Int) {

        // Keeps the view model's statusBarHeight equal to the status bar height.
        viewModel.statusBarHeight = statusBarHeight

    }

    /**
     * 状态栏背景色是否为白色
     */
    override fun isLightStatusBar(): Boolean = true

    override fun initEvent() {
        // 提交成功时设置返回结果，随后关闭 Activity
        viewModel.pushBabyInfo.value.observe(this) { state ->
            if (state) {
                // Callers read result code 100 and the int extra keyed "LoginBabyInfoActivity" set
                // to 1 as a successful submit.
                setResult(100, Intent().apply { putExtra(
                    "LoginBabyInfoActivity", 1) })
            }
            // Runs for false as well, so a failed submit closes the screen with no result set.
            finish()
        }
    }



}
