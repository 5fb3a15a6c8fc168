/*
 * Drives an invite screen: the user picks one of seven level views, enters a phone number and a
 * six-character code, and two text watchers re-check the same conditions to enable the send-code
 * and submit buttons. The shared state is selectedLevel plus the contents of the two edit texts,
 * so whichever field changes last decides the button states. Two LiveData observers on the
 * activity-scoped SettingVm start a resend countdown and close the page through callback after a
 * successful invite. mBinding is lateinit, so createBinding has to run before any init method
 * touches it.
 */
package com.melvovan.welvora.ui.setting.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.common.utils.setViewHeight
import com.melvovan.welvora.common.utils.countTimerDown
import com.melvovan.welvora.databinding.FragmentSettingMyInvitedBinding
import com.melvovan.welvora.ui.dynamic.DynamicScrap.itemType.MultiModeClickListener
import com.melvovan.welvora.ui.vm.SettingVm

class BabyInvitedFrag
    : BaseFragment() {
    lateinit var mBinding: FragmentSettingMyInvitedBinding
    // Scoped to the activity, so this fragment shares one SettingVm, including the LiveData
    // observed below, with the host activity.
    val viewModel: SettingVm by activityViewModels()

    // -1 means no level is chosen; the watchers enable send-code or submit only when it differs
    // from -1.
    var selectedLevel = -1

    override fun initView() {
        // 设置状态栏的高度
        setViewHeight(viewModel.statusBarHeight, mBinding.statusView)
    }

    override fun initEvent() {
        // 验证码倒计时
        viewModel.invitedTelCodeAction.observe(viewLifecycleOwner) {
            // Only a true value starts the countdown; false leaves the button as it is.
            if (it) {
                // Counts from 60: the first lambda disables tvSendCode, the second shows the
                // waiting text plus a suffix such as "(42s)", and the third re-enables it with the
                // send label.
                countTimerDown(60, {
                    mBinding.tvSendCode.isEnabled = false

                }, { time ->
                    val str = resources.getString(R.string.login_btn_tel_code_waiting) + "(" + time + "s)"
                    mBinding.tvSendCode.text = str

                }, {
                    mBinding.tvSendCode.isEnabled = true
                    mBinding.tvSendCode.text = resources.getString(R.string.login_btn_tel_send_code)
                })
            }
        }

        // 邀请成功后关闭页面
        viewModel.invitedResultAction.observe(viewLifecycleOwner) {
            if (it) {
                // With callback still null, a successful invite does not close the page.
                callback?.onClose()
            }
        }
    }

    override fun initWidgets(savedInstanceState: Bundle?) {
        // 等级点击事件
        mBinding.apply {
            // The position in this array is the index handed to each MultiModeClickListener, so
            // reordering it changes the index each level view is given.
            val array = arrayOf(level11, level12, level13, level21, level22, level23, level31)

            for (index in 0 until array.size) {
                array[index].setOnClickListener(MultiModeClickListener(this@BabyInvitedFrag, index, array, mBinding, 1))
            }
        }

        // 手机号输入框焦点变化监听
        val telFocusListener = BindingFocusChangeListener(mBinding, 0)
        mBinding.editTel.onFocusChangeListener = telFocusListener

        // 手机号输入监听
        mBinding.editTel.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val text: String = (s ?: "").toString()

                // Any non-empty text gets the medium font, the hint background and the clear
                // group; empty text reverts all three.
                if (text.length > 0) {
                    mBinding.editTel.setBackgroundResource(R.drawable.shape_setting_invite_tel_hint)

                    mBinding.groupTelClear.visibility = View.VISIBLE
                    mBinding.editTel.typeface = ResourcesCompat.getFont(requireContext(), R.font.roboto_medium)
                } else {
                    mBinding.editTel.typeface = ResourcesCompat.getFont(requireContext(), R.font.roboto_regular)
                    mBinding.editTel.setBackgroundResource(R.drawable.shape_setting_invite_tel_normal)

                    mBinding.groupTelClear.visibility = View.GONE
                }

                // Runs after the styling on every edit; an invalid number disables both buttons,
                // while a valid one enables send-code only once a level is chosen.
                if (viewModel.isValidTel(text, mBinding.editTel)) {
                    if (selectedLevel != -1) {
                        mBinding.tvSendCode.isEnabled = true
                        mBinding.tvSendCode.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_theme))
                    }

                    // Re-reads the code field so editing the phone can also enable submit: code
                    // "123456", selectedLevel 2 and a valid number enable it, while a
                    // five-character code keeps it off.
                    val codeLength = (mBinding.editCode.text ?: "").toString().length

                    if (codeLength == 6 && selectedLevel != -1) {
                        mBinding.tvSubmit.isEnabled = true
                        mBinding.tvSubmit.setBackgroundResource(R.drawable.shape_setting_share_btn_next)
                    } else {
                        mBinding.tvSubmit.isEnabled = false
                        mBinding.tvSubmit.setBackgroundResource(R.drawable.shape_setting_share_btn)
                    }


                } else {
                    mBinding.tvSendCode.isEnabled = false
                    mBinding.tvSendCode.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_date))

                    mBinding.tvSubmit.isEnabled = false
                    mBinding.tvSubmit.setBackgroundResource(R.drawable.shape_setting_share_btn)
                }
            }
        })

        // 验证码输入框焦点变化监听
        val codeFocusListener = BindingFocusChangeListener(mBinding, 1)
        mBinding.editCode.onFocusChangeListener = codeFocusListener

        // 验证码输入监听
        mBinding.editCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val text: String = (s ?: "").toString()
                if (text.length > 0) {
                    mBinding.llCode.setBackgroundResource(R.drawable.shape_setting_invite_tel_hint)

                    mBinding.editCode.typeface = ResourcesCompat.getFont(requireContext(), R.font.roboto_medium)
                } else {
                    mBinding.llCode.setBackgroundResource(R.drawable.shape_setting_invite_tel_normal)
                    mBinding.editCode.typeface = ResourcesCompat.getFont(requireContext(), R.font.roboto_regular)
                }
                // Same submit rule as the phone watcher, checked from the code side; length counts
                // characters, so any six characters pass this test.
                if (text.length == 6 && selectedLevel != -1 &&
                    viewModel.isValidTel((mBinding.editTel.text ?: "").toString(), mBinding.editTel)) {
                    mBinding.tvSubmit.isEnabled = true
                    mBinding.tvSubmit.setBackgroundResource(R.drawable.shape_setting_share_btn_next)
                } else {
                    mBinding.tvSubmit.isEnabled = false
                    mBinding.tvSubmit.setBackgroundResource(R.drawable.shape_setting_share_btn)
                }


            }
        })

        // InvitedClickListener is built with the binding and mode 0 here, and with the fragment
        // and mode 1 for ivBack.
        val clickListener = InvitedClickListener(mBinding, 0)
        mBinding.ivClear.setOnClickListener(clickListener)

        // 当前用户点击发送手机号短信验证码
        mBinding.tvSendCode.setOnClickListener(InvitedSubmitClickListener(mBinding, this))

        // 当前用户点击发送邀请
        mBinding.tvSubmit.setOnClickListener(InvitedSubmitClickListener(this, mBinding))

        // 返回按钮
        mBinding.ivBack.setOnClickListener(InvitedClickListener(this, 1))
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Passing false inflates the root without attaching it to container.
        mBinding = FragmentSettingMyInvitedBinding.inflate(inflater, container, false)
        return mBinding
    }

    // Gives code holding this fragment the same activity-scoped view model.
    fun getVm(): SettingVm {
        return viewModel
    }

    // Null until assigned; the invite-success observer is its only caller in this class.
    var callback: ICallback? = null

    interface ICallback {

        // 关闭当前页面
        fun onClose()
    }
}
