/*
 * Runs a change-password screen with three masked fields: current, new and confirm. createBinding
 * inflates the layout and builds mBinding by hand, and every other method reads its views through
 * it. initWidgets gives each field the same input filter, focus listener and text watcher. Each
 * edit reruns updateSubmitButton, which unlocks the submit view only once all three fields hold at
 * least six characters. When changePwdViewModel.changePwdAction emits true, initEvent clears the
 * fields and shows ChangeSuccessDialog. The close button and onHiddenChanged both hide
 * clTitlebarParent and show clCopyParent.
 */
package com.melvovan.welvora.ui.changePwd

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputEditText
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.common.view.BabyTextView
import com.melvovan.welvora.databinding.FragmentSettingChangePwdLayoutBinding
import com.melvovan.welvora.ui.changePwd.dialog.ChangeSuccessDialog
import com.melvovan.welvora.ui.vm.ChangePwdVM
import com.melvovan.welvora.ui.vm.SettingVm
import org.koin.android.ext.android.inject

class ChangePwdFragment : BaseFragment() {
    /**
     * Assigned only inside createBinding, so any method that touches it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentSettingChangePwdLayoutBinding

    val dataStorage: DataStorage by inject()
    private val settingViewModel: SettingVm by activityViewModels()

    var statusBarHeight: Int = 0
    val changePwdViewModel: ChangePwdVM by viewModels()
    /**
     * A password may hold only ASCII letters, digits and the symbols listed in the class; the
     * anchors and the plus mean the whole inserted text must match and cannot be empty.
     */
    private val passwordRegex = Regex("^[a-zA-Z0-9!@#\$%^&*<>?/_\\-\\=+,.]+$")
    var oldPwdEyeState = 0
    var newPwdEyeState = 0
    var confirmPwdEyeState = 0

    var callback: ICallback? = null

    interface ICallback {
        fun onBack()
    }

    override fun initView() {
        // 更新布局
        val statusHeightView: View = mBinding.statusView
        // The spacer height is read from settingViewModel.statusBarHeight and applied as a pixel height.
        val statusHeight = settingViewModel.statusBarHeight
        // The params object is changed and then set back on the view, because assigning
        // layoutParams is what makes the view request a new layout with the new height.
        val params = statusHeightView.layoutParams
        params.height = statusHeight
        statusHeightView.layoutParams = params
    }

    /**
     * The three fields are wired the same way. The index 0, 1 or 2 passed to
     * ChangePwdClickListener and PwdFocusListener selects the current, new or confirm field.
     */
    override fun initWidgets(savedInstanceState: Bundle?) {
        //当前密码输入框右侧按钮
        mBinding.ivOldPwdClear.setOnClickListener(ChangePwdClickListener(this, mBinding, 0))
        //当前密码输入框
        mBinding.pwdEdit0.filters = arrayOf<InputFilter>(InputFilter {
                // Returning an empty string throws the insertion away, while returning source
                // keeps it. Typing "a" into "abc" passes the pattern, and the length 3 is under
                // 16, so it is kept. Typing "é" fails the pattern and is dropped. A deletion
                // arrives as an empty source, fails the pattern, and yields an empty string, so
                // deleting still works.
                source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart, dend ->
            val value = source.toString()
            // The whole inserted chunk is tested at once, so a paste with even one character
            // outside the allowed set is dropped entirely.
            if (value.matches(passwordRegex)) {
                val text =
                    if (mBinding.pwdEdit0.text != null) mBinding.pwdEdit0.text.toString() else ""
                // The length is read from the field's current text. Once it holds 16 characters,
                // every further insertion is rejected, whatever range it would replace.
                if (text.length >= 16 || source == null) {
                    "";
                } else source
            } else {
                ""
            }
        })
        // Focus handling for this field lives in PwdFocusListener; index 0 tells it which field it
        // serves.
        mBinding.pwdEdit0.onFocusChangeListener = PwdFocusListener(mBinding, 0)
        mBinding.pwdEdit0.addTextChangedListener(object : TextWatcher {

            // A non-empty field shows its clear group and switches to the medium font; an empty
            // field hides the group and goes back to the regular font.
            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as length 0, so it takes the empty branch.
                val size = s?.length ?: 0
                if (size > 0) {
                    mBinding.groupOldPwdClear.visibility = View.VISIBLE
                    mBinding.pwdEdit0.typeface = ResourcesCompat.getFont(requireContext(), R.font.font_medium)
                } else {
                    mBinding.groupOldPwdClear.visibility = View.GONE
                    mBinding.pwdEdit0.typeface =
                        ResourcesCompat.getFont(requireContext(), R.font.font_regular)
                }
                // Any one of the three fields can change whether submit is allowed, so each
                // watcher rechecks all three.
                updateSubmitButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        //新密码输入框右侧按钮
        mBinding.ivNewPwdClear.setOnClickListener(ChangePwdClickListener(this, mBinding, 1))
        //新密码输入框
        mBinding.pwdEdit1.filters = arrayOf<InputFilter>(InputFilter {
                // Same filter as the current-password field, but the 16-character cap is measured
                // on pwdEdit1's own text.
                source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart, dend ->
            val value = source.toString()
            if (value.matches(passwordRegex)) {
                val text =
                    if (mBinding.pwdEdit1.text != null) mBinding.pwdEdit1.text.toString() else ""
                if (text.length >= 16 || source == null) {
                    "";
                } else source
            } else {
                ""
            }
        })
        // Index 1 marks the new-password field for the focus listener.
        mBinding.pwdEdit1.onFocusChangeListener = PwdFocusListener(mBinding, 1)
        mBinding.pwdEdit1.addTextChangedListener(object : TextWatcher {

            // Mirrors the first watcher for the new-password field, toggling groupNewPwdClear and
            // the font by emptiness.
            override fun afterTextChanged(s: Editable?) {
                val size = s?.length ?: 0
                if (size > 0) {
                    mBinding.groupNewPwdClear.visibility = View.VISIBLE
                    mBinding.pwdEdit1.typeface = ResourcesCompat.getFont(requireContext(), R.font.font_medium)
                } else {
                    mBinding.groupNewPwdClear.visibility = View.GONE
                    mBinding.pwdEdit1.typeface =
                        ResourcesCompat.getFont(requireContext(), R.font.font_regular)
                }
                updateSubmitButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        //确认新密码输入框右侧按钮
        mBinding.ivConfirmPwdClear.setOnClickListener(ChangePwdClickListener(this, mBinding, 2))
        //确认新密码输入框
        mBinding.pwdEdit2.filters = arrayOf<InputFilter>(InputFilter {
                // Same filter again, with the cap measured on pwdEdit2's own text.
                source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart, dend ->
            val value = source.toString()
            if (value.matches(passwordRegex)) {
                val text =
                    if (mBinding.pwdEdit2.text != null) mBinding.pwdEdit2.text.toString() else ""
                if (text.length >= 16 || source == null) {
                    "";
                } else source
            } else {
                ""
            }
        })
        // Index 2 marks the confirm field for the focus listener.
        mBinding.pwdEdit2.onFocusChangeListener = PwdFocusListener(mBinding, 2)
        mBinding.pwdEdit2.addTextChangedListener(object : TextWatcher {

            // Mirrors the other watchers for the confirm field, toggling groupConfirmPwdClear and
            // the font.
            override fun afterTextChanged(s: Editable?) {
                val size = s?.length ?: 0
                if (size > 0) {
                    mBinding.groupConfirmPwdClear.visibility = View.VISIBLE
                    mBinding.pwdEdit2.typeface = ResourcesCompat.getFont(requireContext(), R.font.font_medium)
                } else {
                    mBinding.groupConfirmPwdClear.visibility = View.GONE
                    mBinding.pwdEdit2.typeface =
                        ResourcesCompat.getFont(requireContext(), R.font.font_regular)
                }
                updateSubmitButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        //关闭
        mBinding.ivCpClose.setOnClickListener { mBinding.clTitlebarParent.visibility = View.GONE;mBinding.clCopyParent.visibility = View.VISIBLE }
        //提交按钮
        mBinding.tvSubmit.setOnClickListener(ChangePwdClickListener(mBinding, this))
    }

    // 检查提交按钮的显示状态
    private fun updateSubmitButton() {
        // A null Editable is read as an empty string, so the length checks below never see null.
        val oldPwdText = (mBinding.pwdEdit0.text ?: "").toString()
        val newPwdText = (mBinding.pwdEdit1.text ?: "").toString()
        val confirmPwdText = (mBinding.pwdEdit2.text ?: "").toString()
        // Submit is enabled only when all three lengths are at least 6. Together with the filter's
        // 16 cap, that gives 6 to 16 characters. Example: old 6, new 8 and confirm 5 keeps it
        // disabled. Only lengths count here.
        if (oldPwdText.length < 6){
            // The disabled state pairs this background with isEnabled false, so taps on the submit
            // view are ignored.
            mBinding.tvSubmit.setBackgroundResource(R.drawable.shape_66c1b7_bg)
            mBinding.tvSubmit.isEnabled = false
        }else{
            if (newPwdText.length < 6 || confirmPwdText.length < 6){
                mBinding.tvSubmit.setBackgroundResource(R.drawable.shape_66c1b7_bg)
                mBinding.tvSubmit.isEnabled = false
            }else{
                // All three lengths passed, so the enabled background is shown and clicks go
                // through.
                mBinding.tvSubmit.setBackgroundResource(R.drawable.shape_benefit_background)
                mBinding.tvSubmit.isEnabled = true
            }
        }
    }

    override fun initEvent() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so it
        // never touches a dead mBinding.
        changePwdViewModel.changePwdAction.observe(viewLifecycleOwner){
            // The value is compared to true, so false or null leaves the form untouched.
            if (it == true){
                // Each setText fires its field's watcher. The clear groups hide, the fonts reset
                // to regular, and updateSubmitButton disables submit again.
                mBinding.pwdEdit0.setText("")
                mBinding.pwdEdit1.setText("")
                mBinding.pwdEdit2.setText("")
                val dialog = ChangeSuccessDialog()
                // The dialog is shown on parentFragmentManager with no tag.
                dialog.show(parentFragmentManager, null)
            }
        }
    }

    // 输入框显隐处理
    fun togglePasswordVisibility(editText: TextInputEditText, imageView: ImageView, inputType: Int) {
        // Only the value 1 reveals the text and shows the open-eye icon; any other value masks it
        // with the closed-eye icon.
        if (inputType == 1) {
            editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            imageView.setImageResource(R.drawable.icon_pwd_show)

        } else {
            editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            imageView.setImageResource(R.drawable.icon_pwd_hide)
        }
        // Changing inputType can move the caret, so it is put back at the end of the text.
        editText.setSelection(editText.length())
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // attachToRoot is false, so the container only supplies layout params and the view is
        // returned unattached.
        val v = inflater.inflate(R.layout.fragment_setting_change_pwd_layout, container, false)
        val rootView = v
        // 缺少必需的子视图时抛出异常
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        val iv_cp_close = ViewBindings.findChildViewById<ImageView>(
            rootView,
            R.id.iv_cp_close
        ) ?: missingView(R.id.iv_cp_close)
        // The result is not kept; the lookup still makes inflation fail at once if this view is
        // absent from the layout.
        ViewBindings.findChildViewById<ImageView>(
            rootView,
            R.id.iv_copy_close
        ) ?: missingView(R.id.iv_copy_close)
        val cl_copy_parent = ViewBindings.findChildViewById<ConstraintLayout>(
            rootView,
            R.id.cl_copy_parent
        ) ?: missingView(R.id.cl_copy_parent)
        val iv_old_pwd_clear = ViewBindings.findChildViewById<ImageView>(
            rootView,
            R.id.iv_old_pwd_clear
        ) ?: missingView(R.id.iv_old_pwd_clear)
        val group_old_pwd_clear = ViewBindings.findChildViewById<Group>(
            rootView,
            R.id.group_old_pwd_clear
        ) ?: missingView(R.id.group_old_pwd_clear)
        val iv_new_pwd_clear = ViewBindings.findChildViewById<ImageView>(
            rootView,
            R.id.iv_new_pwd_clear
        ) ?: missingView(R.id.iv_new_pwd_clear)
        val group_new_pwd_clear = ViewBindings.findChildViewById<Group>(
            rootView,
            R.id.group_new_pwd_clear
        ) ?: missingView(R.id.group_new_pwd_clear)
        val iv_confirm_pwd_clear = ViewBindings.findChildViewById<ImageView>(
            rootView,
            R.id.iv_confirm_pwd_clear
        ) ?: missingView(R.id.iv_confirm_pwd_clear)
        val group_confirm_pwd_clear = ViewBindings.findChildViewById<Group>(
            rootView,
            R.id.group_confirm_pwd_clear
        ) ?: missingView(R.id.group_confirm_pwd_clear)
        ViewBindings.findChildViewById<BabyTextView>(
            rootView,
            R.id.tv_setting_change_pwd_save_title
        ) ?: missingView(R.id.tv_setting_change_pwd_save_title)
        ViewBindings.findChildViewById<BabyTextView>(
            rootView,
            R.id.tv_setting_change_pwd_title
        ) ?: missingView(R.id.tv_setting_change_pwd_title)
        ViewBindings.findChildViewById<BabyTextView>(
            rootView,
            R.id.tv_tv_setting_change_pwd_save
        ) ?: missingView(R.id.tv_tv_setting_change_pwd_save)
        // The three edit fields are indexed 0, 1 and 2, in the same order used by the listeners in
        // initWidgets.
        val pwdEdit0 =
            ViewBindings.findChildViewById<TextInputEditText>(
                rootView,
                R.id.pwdEdit0
            ) ?: missingView(R.id.pwdEdit0)
        val pwdEdit1 =
            ViewBindings.findChildViewById<TextInputEditText>(
                rootView,
                R.id.pwdEdit1
            ) ?: missingView(R.id.pwdEdit1)
        val pwdEdit2 =
            ViewBindings.findChildViewById<TextInputEditText>(
                rootView,
                R.id.pwdEdit2
            ) ?: missingView(R.id.pwdEdit2)
        // This spacer is later resized to the status bar height in initView.
        val statusView = ViewBindings.findChildViewById<View>(
            rootView,
            R.id.statusView
        ) ?: missingView(R.id.statusView)
        val tv_submit = ViewBindings.findChildViewById<BabyTextView>(
            rootView,
            R.id.tv_submit
        ) ?: missingView(R.id.tv_submit)
        val cl_titlebar_parent =
            ViewBindings.findChildViewById<ConstraintLayout>(
                rootView,
                R.id.cl_titlebar_parent
            ) ?: missingView(R.id.cl_titlebar_parent)
        ViewBindings.findChildViewById<RelativeLayout>(
            rootView,
            R.id.ll_tv_parent
        ) ?: missingView(R.id.ll_tv_parent)
        // The arguments are positional, so their order must follow this binding class's
        // constructor exactly.
        mBinding = FragmentSettingChangePwdLayoutBinding(
            v as LinearLayout,
            iv_cp_close,
            cl_copy_parent,
            iv_old_pwd_clear,
            group_old_pwd_clear,
            iv_new_pwd_clear,
            group_new_pwd_clear,
            iv_confirm_pwd_clear,
            group_confirm_pwd_clear,
            pwdEdit0,
            pwdEdit1,
            pwdEdit2,
            statusView,
            tv_submit,
            cl_titlebar_parent
        )
        // The same object is kept in mBinding, and all other methods reach their views through it.
        return mBinding
    }

    /**
     * The hidden flag is not checked, so both hiding and showing reset the screen to the same
     * panel state as the close button.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        mBinding.clCopyParent.visibility = View.VISIBLE
        mBinding.clTitlebarParent.visibility = View.GONE
    }
}
