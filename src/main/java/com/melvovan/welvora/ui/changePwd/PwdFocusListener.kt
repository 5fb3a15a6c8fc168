/*
 * Swaps the background of one password field as it gains or loses focus. vId picks the field: 0 is
 * the old field, 1 the new field, and any other value the confirm field. A focused field gets
 * c11_bg_account_edittext and an unfocused one the stroke variant.
 */
package com.melvovan.welvora.ui.changePwd

import android.view.View
import com.melvovan.welvora.R
import com.melvovan.welvora.databinding.FragmentSettingChangePwdLayoutBinding

class PwdFocusListener(private val binding: FragmentSettingChangePwdLayoutBinding,
                       private val vId:Int): View.OnFocusChangeListener{
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // The view passed in is ignored; only vId picks the field, so each instance must be set on
        // the field that matches its vId.
        when (vId){
            0 -> {
                if (hasFocus){
                    binding.pwdEdit0.setBackgroundResource(R.drawable.c11_bg_account_edittext)
                } else {
                    binding.pwdEdit0.setBackgroundResource(R.drawable.c11_bg_account_edittext_stroke)
                }
            }
            1 -> {
                if (hasFocus){
                    binding.pwdEdit1.setBackgroundResource(R.drawable.c11_bg_account_edittext)
                } else {
                    binding.pwdEdit1.setBackgroundResource(R.drawable.c11_bg_account_edittext_stroke)
                }
            }
            else -> {
                if (hasFocus){
                    binding.pwdEdit2.setBackgroundResource(R.drawable.c11_bg_account_edittext)
                } else {
                    binding.pwdEdit2.setBackgroundResource(R.drawable.c11_bg_account_edittext_stroke)
                }
            }
        }
    }
}
