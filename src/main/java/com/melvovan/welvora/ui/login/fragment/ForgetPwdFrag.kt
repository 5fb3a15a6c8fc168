/*
 * Runs a three-step password reset in which the shared ChangePwdVM's step number picks both the
 * child page shown and the styling of the step indicator. switchPage reads that step, restyles the
 * indicator and shows the matching child fragment, then wires the child's callback to view model
 * calls. Two LiveData observers move the step to 2 after the SMS code is accepted and to 3 after
 * the new password is accepted, and each calls switchPage again. Closing the final page sets the
 * step back to 1, clears the cache and storage, and finishes the activity.
 */
package com.melvovan.welvora.ui.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.common.utils.CacheUtil
import com.melvovan.welvora.common.utils.setViewHeight
import com.melvovan.welvora.databinding.FragmentSettingForgetPwdLayoutBinding
import com.melvovan.welvora.ui.login.fragment.forgetPwd.InputPwdFrag
import com.melvovan.welvora.ui.login.fragment.forgetPwd.SmsCodeFrag
import com.melvovan.welvora.ui.login.fragment.forgetPwd.SuccessChangePwdFrag
import com.melvovan.welvora.ui.vm.ChangePwdVM
import org.koin.android.ext.android.inject

class ForgetPwdFrag : BaseFragment() {

    /**
     * Assigned only in createBinding, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentSettingForgetPwdLayoutBinding

    private val storage: DataStorage by inject<DataStorage>()

    /**
     * Scoped to the activity, so step, phone and the action LiveData are shared with other users
     * of ChangePwdVM in the same activity and outlive this fragment's view.
     */
    val viewModel: ChangePwdVM by activityViewModels<ChangePwdVM>()

    override fun initView() {
        setViewHeight(viewModel.statusBarHeight, mBinding.statusView)
    }

    override fun initEvent() {
        // Only a true value moves the flow forward; false or null leaves the current page in
        // place.
        viewModel.resetSignSmsCodeAction.observe(viewLifecycleOwner){
            if (it == true){
                viewModel.step = 2
                switchPage()
            }
        }

        // As above, true here means the new password was accepted, so the success page (step 3)
        // follows.
        viewModel.resetPwdAction.observe(viewLifecycleOwner){
            if (it == true){
                viewModel.step = 3
                switchPage()
            }
        }
    }

    override fun initWidgets(savedInstanceState: Bundle?) {
        // Builds the page for whatever step the view model already holds, so a recreated fragment
        // resumes there instead of restarting at the SMS step.
        switchPage()

        mBinding.ivBack.setOnClickListener {
            // Back leaves the whole flow by ending the activity, not by stepping back one page.
            requireActivity().finish()
        }
    }

    override fun createBinding(inflater: LayoutInflater,container: ViewGroup?): ViewBinding {
        mBinding = FragmentSettingForgetPwdLayoutBinding.inflate(inflater, container, false)
        return mBinding
    }

    fun switchPage() {
        val index = viewModel.step
        val fragCls: Class<out Fragment>
        when (index) {
            1-> {
                mBinding.tvStep1.setBackgroundResource(R.drawable.forget_pwd_step_selected)
                mBinding.tvStep2.setBackgroundResource(R.drawable.forget_pwd_step_normal)
                mBinding.tvStep3.setBackgroundResource(R.drawable.forget_pwd_step_normal)
                mBinding.lineStep1.setBackgroundResource(R.drawable.forget_pwd_line_normal)
                mBinding.lineStep2.setBackgroundResource(R.drawable.forget_pwd_line_normal)
                mBinding.groupStep2.visibility = View.GONE
                mBinding.groupStep3.visibility = View.GONE
                mBinding.tvStepTitle1.setTextColor(ContextCompat.getColor(requireContext(),R.color.red_FF3B30))
                mBinding.tvStepTitle2.setTextColor(ContextCompat.getColor(requireContext(),R.color.full))
                mBinding.tvStepTitle3.setTextColor(ContextCompat.getColor(requireContext(),R.color.full))
                fragCls = SmsCodeFrag::class.java
            }
            2 -> {
                mBinding.tvStep1.setBackgroundResource(R.drawable.forget_pwd_step_selected)
                mBinding.tvStep2.setBackgroundResource(R.drawable.forget_pwd_step_selected)
                mBinding.tvStep3.setBackgroundResource(R.drawable.forget_pwd_step_normal)
                mBinding.lineStep1.setBackgroundResource(R.drawable.forget_pwd_line_selected)
                mBinding.lineStep2.setBackgroundResource(R.drawable.forget_pwd_line_normal)
                mBinding.groupStep2.visibility = View.VISIBLE
                mBinding.groupStep3.visibility = View.GONE
                mBinding.tvStepTitle1.setTextColor(ContextCompat.getColor(requireContext(),R.color.dark_green))
                mBinding.tvStepTitle2.setTextColor(ContextCompat.getColor(requireContext(),R.color.red_FF3B30))
                mBinding.tvStepTitle3.setTextColor(ContextCompat.getColor(requireContext(),R.color.full))
                fragCls = InputPwdFrag::class.java
            }
            else-> {
                mBinding.tvStep1.setBackgroundResource(R.drawable.forget_pwd_step_selected)
                mBinding.tvStep2.setBackgroundResource(R.drawable.forget_pwd_step_selected)
                mBinding.tvStep3.setBackgroundResource(R.drawable.forget_pwd_step_selected)
                mBinding.lineStep1.setBackgroundResource(R.drawable.forget_pwd_line_selected)
                mBinding.lineStep2.setBackgroundResource(R.drawable.forget_pwd_line_selected)
                mBinding.groupStep2.visibility = View.VISIBLE
                mBinding.groupStep3.visibility = View.VISIBLE
                mBinding.tvStepTitle1.setTextColor(ContextCompat.getColor(requireContext(),R.color.dark_green))
                mBinding.tvStepTitle2.setTextColor(ContextCompat.getColor(requireContext(),R.color.dark_green))
                mBinding.tvStepTitle3.setTextColor(ContextCompat.getColor(requireContext(),R.color.red_FF3B30))
                fragCls = SuccessChangePwdFrag::class.java
            }
        }
        // initObject sets the callback on the new child instance, so each child only reports what
        // the user entered and this fragment turns that into view model calls.
        showChildFragment(R.id.fragSetting, fragCls, initObject = {
            // 设置回调
            when(it){
                is SmsCodeFrag->{
                    it.callback = object : SmsCodeFrag.Callback{
                        override fun onPhoneSubmitted(tel: String) {
                            // The code request sends the storage's device uuid along with the
                            // number.
                            viewModel.syncRemoteUUID(tel,storage.uuid)
                        }

                        override fun onCodeSubmitted(tel: String, codeStr: String) {
                            // forgetPwd later gets only the password, so the number is kept on the
                            // view model here.
                            viewModel.phone = tel
                            // A successful check later arrives as resetSignSmsCodeAction true,
                            // which the observer in initEvent turns into step 2.
                            viewModel.signSmsCode(tel,codeStr)
                        }

                    }
                }
                is InputPwdFrag->{
                    it.callback = object :InputPwdFrag.Callback{
                        override fun onResult(pwdStr: String) {
                            // The phone stored earlier goes with this password, and a success
                            // comes back through resetPwdAction.
                            viewModel.forgetPwd(pwdStr)
                        }

                    }
                }
                is SuccessChangePwdFrag->{
                    it.callback = object :SuccessChangePwdFrag.Callback{
                        override fun onClose() {
                            // 清理缓存
                            viewModel.step =1
                            CacheUtil.clearCache(requireContext())
                            storage.clear()
                            requireActivity().finish()
                        }

                    }
                }
            }
        })
    }
}
