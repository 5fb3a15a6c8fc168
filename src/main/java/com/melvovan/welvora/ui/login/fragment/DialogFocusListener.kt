/*
 * Shared focus listener for the login code and password dialogs. Index 0 treats the fragment and
 * binding as the code dialog, and any other index treats them as the password dialog. On each
 * focus change it forwards hasFocus to the fragment's optional callback. It then switches the
 * input's underline between the select and normal drawables.
 */
package com.melvovan.welvora.ui.login.fragment

import android.view.View
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.databinding.DialogLoginCodeLayoutBinding
import com.melvovan.welvora.databinding.DialogLoginPwdLayoutBinding

/**
 * The index must match the fragment and binding types. A mismatched pair makes the as casts throw
 * ClassCastException at the first focus change.
 */
class DialogFocusListener(private val fragment : BaseFragment, private val binding : ViewBinding, private val index: Int) :
    View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when(index) {
            0 -> {
                val frag = fragment as LoginCodeFrag
                val codeBinding = binding as DialogLoginCodeLayoutBinding

                // The callback is nullable. With none set, only the background changes.
                frag.callback?.onLoadingChanged(hasFocus)
                codeBinding.codeInput.setBackgroundResource(
                    if (hasFocus) R.drawable.ic_login_bottom_divider_view_select
                    else R.drawable.ic_login_divider_view_normal
                )
            }
            else -> {
                val frag = fragment as LoginPwdFrag
                val pwdBinding = binding as DialogLoginPwdLayoutBinding

                // The password dialog reports focus through onPasswordVisibilityChanged, while the
                // code dialog uses onLoadingChanged. Both receive the raw hasFocus value.
                frag.callback?.onPasswordVisibilityChanged(hasFocus)
                pwdBinding.passwordInput.setBackgroundResource(
                    if (hasFocus) R.drawable.ic_login_bottom_divider_view_select
                    else R.drawable.ic_login_divider_view_normal
                )
            }
        }
    }
}
