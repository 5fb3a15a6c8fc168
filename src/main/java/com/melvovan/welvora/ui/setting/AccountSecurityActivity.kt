/*
 * Shows the account-security screen: a title bar with a back icon, the member's bound phone number
 * in masked form, and two further clickable rows. The back icon and both rows share
 * AccountSecurityClickListener and are told apart by the codes 0, 1 and 2. The phone number comes
 * from the role info in a Koin-injected DataStorage. The binding is created lazily and reached
 * through getBinding. Back presses finish the activity through a callback that is removed in
 * onDestroy.
 */
package com.melvovan.welvora.ui.setting

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseActivity
import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.databinding.ActivityAccountSecurityBinding
import org.koin.android.ext.android.inject

class AccountSecurityActivity : BaseActivity() {
    //region >--------- Common UV Methods ---------
    override fun onInit(savedInstanceState: Bundle?) {
        //拦截返回键
        onBackPressedDispatcher.addCallback(this, backPressedCallback.value)

        //标题栏
        getBinding().titleBar.imageView.setOnClickListener(
            AccountSecurityClickListener(this, 0)
        )
        val title = getString(R.string.account_security)
        getBinding().titleBar.titleText.setText(title)
        getBinding().titleBar.containerLayout.setBackgroundResource(R.color.transparent)
        getBinding().titleBar.imageView.setImageResource(R.mipmap.ic_back_black)

        //当前绑定手机号
        val bean = dataStorage.getRoleInfo()
        // Missing role info or a missing mobile number gives an empty string, which leaves
        // textPhone at its layout default.
        val phoneNumber = bean?.member_mobile ?: ""
        if (phoneNumber.isNotEmpty()) {
            // The first 3 and last 4 characters are kept. An 11-character number such as
            // 12345678901 becomes 123****8901, and other lengths get three asterisks instead, e.g.
            // 1234567 becomes 123***4567.
            getBinding().textPhone.setText(
                if (phoneNumber.length == 11) phoneNumber.substring(0, 3) + "****" +
                        phoneNumber.substring(phoneNumber.length - 4, phoneNumber.length)
                else phoneNumber.substring(0, 3) + "***" +
                        phoneNumber.substring(phoneNumber.length - 4, phoneNumber.length)
            )
        }

        //修改密码
        getBinding().smsNotification.setOnClickListener(
            AccountSecurityClickListener(this, 1)
        )

        //注销账号
        getBinding().cancelAccount.setOnClickListener(
            AccountSecurityClickListener(this, 2)
        )
    }

    //region >--------- Common Data & Note Methods ---------
    private val dataStorage: DataStorage by inject()

    private val binding: ActivityAccountSecurityBinding by lazy {
        ActivityAccountSecurityBinding.inflate(layoutInflater)
    }

    override fun inflateBinding(): ViewBinding {
        return binding
    }

    /**
     * On the JVM this method is named bindingOf, while Kotlin callers still use getBinding.
     */
    @JvmName("bindingOf")
    fun getBinding(): ActivityAccountSecurityBinding {
        return binding
    }

    /**
     * statusView is resized to the reported status bar height, so that space is reserved at the
     * top of the layout.
     */
    override fun onStatusBarHeightChanged(height: Int) {
        getBinding().statusView.apply {
            val layoutParams = getLayoutParams()
            layoutParams.height = height
            setLayoutParams(layoutParams)
        }
    }

    /**
     * Held as a Lazy object so onInit adds, and onDestroy removes, the same callback instance.
     */
    private val backPressedCallback = lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        }
    }
    //endregion >--------- Common Data & Note Methods ---------

    override fun onDestroy() {
        backPressedCallback.value.remove()
        super.onDestroy()
    }
    //endregion >--------- Common UV Methods ---------

    override fun isLightStatusBar(): Boolean {
        return true
    }

    override fun isLightNavigationBar(): Boolean {
        return true
    }

    companion object {
        const val initialPosition = 0
    }
}
