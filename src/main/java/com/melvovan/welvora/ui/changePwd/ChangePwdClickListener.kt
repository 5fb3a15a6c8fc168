/*
 * Handles every click on the change-password screen with one listener class, whose branch is fixed
 * by vId when it is built. Values 0, 1 and 2 flip the eye state of the old, new or confirm field
 * and have the fragment apply it. Any other value runs the submit path: it checks the three
 * fields, then sends the change through the fragment's view model. The eye states live on the
 * fragment, not here, so separate listener instances share them.
 */
package com.melvovan.welvora.ui.changePwd

import android.view.View
import com.melvovan.welvora.R
import com.melvovan.welvora.databinding.FragmentSettingChangePwdLayoutBinding
import com.ms123.enginesdk.utils.ToastUtil2

class ChangePwdClickListener(
    private val fragment: ChangePwdFragment,
    private val binding: FragmentSettingChangePwdLayoutBinding,
    private val vId: Int,
) : View.OnClickListener{

    /**
     * This constructor fixes vId at 3, which matches no eye branch, so a listener built this way
     * always submits.
     */
    constructor(binding: FragmentSettingChangePwdLayoutBinding, fragment: ChangePwdFragment) : this(fragment = fragment, binding = binding, vId = 3)

    override fun onClick(v: View?) {
        when(vId){
            // The state flips between 0 and 1 and any value other than 0 becomes 0; for example, 0
            // becomes 1, which is then passed on with the field and its clear icon.
            0 -> {
                // OrgPwd 显隐
                if (fragment.oldPwdEyeState == 0){
                    fragment.oldPwdEyeState = 1
                }else{
                    fragment.oldPwdEyeState = 0
                }

                fragment.togglePasswordVisibility(binding.pwdEdit0, binding.ivOldPwdClear, fragment.oldPwdEyeState)
            }
            1 -> {
                // NewPwd
                if (fragment.newPwdEyeState == 0){
                    fragment.newPwdEyeState = 1
                }else{
                    fragment.newPwdEyeState = 0
                }

                fragment.togglePasswordVisibility(binding.pwdEdit1, binding.ivNewPwdClear, fragment.newPwdEyeState)
            }
            2 -> {
                // ConfirmPwd
                if (fragment.confirmPwdEyeState == 0){
                    fragment.confirmPwdEyeState = 1
                }else{
                    fragment.confirmPwdEyeState = 0
                }

                fragment.togglePasswordVisibility(binding.pwdEdit2, binding.ivConfirmPwdClear, fragment.confirmPwdEyeState)
            }
            else -> {
                // Null text counts as empty, and an empty old or new password returns with no
                // message.
                var oldPwd = binding.pwdEdit0.text ?: ""
                if (oldPwd.toString().isEmpty()) {
                    return
                }
                val newPwd = binding.pwdEdit1.text ?: ""
                if (newPwd.toString().isEmpty()) {
                    return
                }
                // Confirm is never checked for empty by itself; since the new password is not
                // empty here, an empty confirm fails the match and shows the toast.
                val confirmPwd = binding.pwdEdit2.text ?: ""
                if (newPwd.toString() != confirmPwd.toString()){
                    ToastUtil2.showToast(fragment.getString(R.string.st_password_mismatch).toString())
                    return
                }

                // The request goes out only when stored role info has a non-empty member_mobile;
                // null role info yields "" and the click does nothing. The !! below holds because
                // a non-empty name means roleInfo was not null.
                val roleInfo = fragment.dataStorage.getRoleInfo()
                val loginName = roleInfo?.member_mobile ?: ""
                if (loginName.length > 0){
                    val changePwdVm = fragment.changePwdViewModel
                    // confirmPwd is sent as the new password; it equals newPwd after the check
                    // above.
                    changePwdVm.changePwd(roleInfo!!.member_mobile, oldPwd.toString(), confirmPwd.toString())
                }
            }
        }
    }
}
