/*
 * Sends the invite requests on the invited page. One action asks for a verification code for the
 * entered phone, and the other submits the phone, code and selected relation to request the
 * invited account.
 */
package com.melvovan.welvora.ui.setting.fragment

import android.view.View
import com.melvovan.welvora.databinding.FragmentSettingMyInvitedBinding

/**
 * 提交邀请账号
 * 提交验证码和账号
 * 获取邀请码
 * 0 for code, 1 for submit
 */
class InvitedSubmitClickListener private constructor(
    private val fragment: BabyInvitedFrag,
    private val binding: FragmentSettingMyInvitedBinding,
    private val action: Int
) : View.OnClickListener {

    /**
     * Parameter order selects the action: binding first gives the code request (0), and fragment
     * first gives the submit (1).
     */
    constructor(b: FragmentSettingMyInvitedBinding, f: BabyInvitedFrag) : this (f, b, 0)

    constructor(f: BabyInvitedFrag, b: FragmentSettingMyInvitedBinding) : this (f, b, 1)

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val invitedTel = binding.editTel.text?.toString() ?: ""
                if (fragment.getVm().isValidTel(invitedTel, binding.editTel)) {
                    fragment.getVm().requestInvitedTelCode(invitedTel)
                }
            }
            else -> {
                // a relation has to be selected first
                if (fragment.selectedLevel == -1) return
                val phone = binding.editTel.text?.toString() ?: ""
                val inviteCode = binding.editCode.text?.toString() ?: ""

                // Submit silently does nothing unless the phone has 10 or 11 characters and the
                // code has at least 5; for example, a 4-character code is rejected.
                if ((phone.length != 10 && phone.length != 11) || inviteCode.length <= 4) return

                val params = HashMap<String, String>()
                params["ptcmobile"] = phone
                params["ptccode"] = inviteCode
                params["type"] = "邀请家长"
                params["relation"] = "${fragment.selectedLevel}"
                fragment.getVm().requestInvitedAccount(params)
            }
        }
    }
}
