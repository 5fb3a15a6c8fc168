/*
 * Shows the user agreement dialog during login. createBinding inflates the layout, checks the
 * required children and stores the binding; setupViews then uses that binding. setupViews watches
 * the login view model: a successful login saves the phone number to MMKV and runs ignoreCallback,
 * and any result closes the dialog. A forgotten-account event raises a flag on the activity-scoped
 * MainVM. The protocol text is filled by a Traditional Chinese or default helper depending on the
 * language, and both action views get a DialogButtonListener with indexes 0 and 1.
 */
package com.melvovan.welvora.ui.login.dialog

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.melvovan.welvora.R
import com.melvovan.welvora.common.utils.setProtocolView
import com.melvovan.welvora.common.utils.setProtocolViewTW
import com.melvovan.welvora.common.view.BabyTextView
import com.melvovan.welvora.databinding.DialogLoginProtocolLayoutBinding
import com.melvovan.welvora.ui.vm.LoginInVM
import com.melvovan.welvora.ui.vm.MainVM
import com.ms123.enginesdk.customView.dialog.BaseFragmentDialog
import com.tencent.mmkv.MMKV
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 用戶協定/使用者條款對話框
 */
internal class ProtocolDialog : BaseFragmentDialog() {
    /**
     * Scoped to this dialog through Koin's viewModel(), while mainViewModel comes from the host
     * activity and is shared with it.
     */
    val loginViewModel: LoginInVM by viewModel()
    private val mainViewModel: MainVM by activityViewModel()

    private var locale: String? = null
    /**
     * Phone number saved under LOGIN_HISTORY_TEL after a successful login.
     */
    lateinit var telStr: String
    lateinit var codeOrPwdStr: String
    /**
     * Called on a successful login, after the phone number has been saved.
     */
    lateinit var ignoreCallback: () -> Unit
    private lateinit var mBinding: DialogLoginProtocolLayoutBinding

    var checkModel: Int = 268439809

    @SuppressLint("FragmentLiveDataObserve")
    override fun setupViews() {
        // Every loginSuccess value closes the dialog. Only true saves the phone number and runs
        // the callback, so telStr and ignoreCallback must be set before true arrives or
        // lateinit access throws.
        loginViewModel.loginSuccess.observe(viewLifecycleOwner) {
            if (it == true) {
                //sp預設記住上次登入帳號
                MMKV.defaultMMKV().putString("LOGIN_HISTORY_TEL", telStr)
                ignoreCallback()
            }
            dismissAllowingStateLoss()
        }

        // Every emitted value, whatever its content, sets the activity-level flag to true.
        loginViewModel.forgetAccountAction.observe(viewLifecycleOwner) {
            mainViewModel.alreadyBoomAccount().value = true
        }

        //線上協議
        val msg = getString(R.string.baby_last_tag6_msg7)

        // Exact string match only; any other language value falls back to setProtocolView.
        if (loginViewModel.language == "zh-rTW") { //語系為繁體中文
            mBinding.protocolTxt.setProtocolViewTW(msg)
        } else {
            mBinding.protocolTxt.setProtocolView(msg)
        }

        // Index 0 goes to the whole action row and index 1 to its text, so both views route
        // through the same listener type.
        mBinding.actionLayout.setOnClickListener(DialogButtonListener(this, 0))
        mBinding.actionTxt.setOnClickListener(DialogButtonListener(this, 1))
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.dialog_login_protocol_layout, container, false)
        // id always holds the view currently being checked, so a failed lookup reports that view's
        // resource name.
        var id = R.id.action_layout
        val actionLayout = ViewBindings.findChildViewById<LinearLayout>(view, id)
        if (actionLayout != null) {
            id = R.id.action_txt
            val actionTxt = ViewBindings.findChildViewById<BabyTextView>(view, id)
            if (actionTxt != null) {
                id = R.id.protocol_txt
                val protocolTxt = ViewBindings.findChildViewById<BabyTextView>(view, id)
                if (protocolTxt != null) {
                    // setupViews uses mBinding, so createBinding must run before it.
                    mBinding = DialogLoginProtocolLayoutBinding(
                        view as RelativeLayout,
                        actionLayout,
                        actionTxt,
                        protocolTxt
                    )
                    return mBinding
                }
            }
        }
        // Reached only when one of the three lookups returns null; id names the first missing
        // view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
