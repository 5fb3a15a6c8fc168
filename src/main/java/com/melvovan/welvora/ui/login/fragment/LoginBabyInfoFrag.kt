/*
 * Drives the baby-info step of the login flow. Form values are collected in infoMap under string
 * keys, and updateSubmitState turns the submit button on or off depending on whether four of those
 * keys hold text. Input is handled by click listener objects that get this fragment and its
 * binding, plus a TextWatcher for the name field. A progress group is shown or hidden by comparing
 * the scroll offset with the status bar height, both on each scroll and in a delayed check.
 * createBinding must run before anything calls getBinding, because mBinding is only set there.
 */
package com.melvovan.welvora.ui.login.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.common.utils.applyGradient
import com.melvovan.welvora.common.view.CustomNestedScrollView
import com.melvovan.welvora.databinding.LoginBabyInfoLayoutBinding
import com.melvovan.welvora.ui.vm.LoginBabyInfoVM

class LoginBabyInfoFrag : BaseFragment() {
    /**
     * Reading this through getBinding before createBinding has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: LoginBabyInfoLayoutBinding
    /**
     * Scoped to the activity, so viewModel.statusBarHeight is the same value for this fragment and its host.
     */
    val viewModel: LoginBabyInfoVM by activityViewModels()
    var stepNumber = 0
    var stepCount = 0
    var currentStep = 0
    var lastStep = 0
    /**
     * updateSubmitState reads four of these keys, and an empty string counts the same as a missing
     * key.
     */
    val infoMap = LinkedHashMap<String, String>()
    /**
     * The check is strict, so with statusBarHeight 72 a scrollY of 72 keeps the group GONE and 73
     * makes it VISIBLE.
     */
    private val scrollListener = object : CustomNestedScrollView.OnScrollChangedListener {
        override fun onScrolled(scrollY: Int) {
            if (scrollY > viewModel.statusBarHeight) {
                getBinding().progressGroup.visibility = View.VISIBLE
            } else {
                getBinding().progressGroup.visibility = View.GONE

            }
        }

    }
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // attachToRoot is false, so the caller's container attaches the view and the layout params
        // still come from the container type.
        val rootView = inflater.inflate(R.layout.login_baby_info_layout, container, false)
        mBinding = LoginBabyInfoLayoutBinding.bind(rootView)
        return mBinding
    }

    override fun initView() {
        // 状态栏占位高度
        getBinding().statusView.layoutParams =
            getBinding().statusView.layoutParams.apply {
                this.height = viewModel.statusBarHeight
            }
    }

    override fun initWidgets(savedInstanceState: Bundle?) {
        val binding = getBinding()

        // 定义渐变颜色
        val gradientColors = intArrayOf(
            ContextCompat.getColor(requireContext(), R.color.teal200),
            ContextCompat.getColor(requireContext(), R.color.purple200),
        )
        binding.title1.applyGradient(gradientColors)
        binding.dividerView.setOnClickListener(BabyInfoClickListener(binding, this, 0))
        binding.bottomDividerView.setOnClickListener(BabyInfoClickListener(binding, this, 12))
        binding.nameInput.onFocusChangeListener =
            UnderlineFocusListener(binding.nameInput)
        binding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes "", which leaves the name key present but still counted
                // as unfilled.
                val value = s?.toString().orEmpty()
                infoMap["strangeinfo_cnname"] = value.toString()
                // Passing false keeps focus and the keyboard on the field while the user is
                // typing; only the button state is refreshed.
                updateSubmitState(false)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.avatarImage.setOnClickListener(BabyInfoClickListener(this, binding, 1))
        binding.heightText.setOnClickListener(BabyInfoClickListener(binding, this, 2))
        binding.heightLabelText.setOnClickListener(BabyInfoClickListener(binding, this, 3))
        binding.weightLabelText.setOnClickListener(BabyInfoClickListener(binding, this, 4))
        binding.headLabelText.setOnClickListener(BabyInfoClickListener(binding, this, 5))
        binding.headText.setOnClickListener(BabyInfoClickListener(binding, this, 6))
        binding.nextText.setOnClickListener(BabyInfoClickListener(binding, this, 7))

        binding.tipText.setOnClickListener(BabyInfoClickListener(this, binding, 8))

        binding.tipLabelText.setOnClickListener(BabyInfoClickListener(this, binding, 9))

        binding.confirmText.setOnClickListener(BabyInfoClickListener(this, binding, 10))

        binding.cancelText.setOnClickListener(BabyInfoClickListener(this, binding, 11))
        binding.saveText.setOnClickListener(BabyInfoActionListener(this, 0))
        binding.skipText.setOnClickListener(BabyInfoActionListener(this, 1))
        binding.buttonContainer.setOnClickListener(BabyInfoActionListener(this, 2))

        // The listener is attached after all widgets are set up, so the first scroll callback
        // finds the views already configured.
        binding.scrollView.setOnScrollChangedListener(scrollListener)
    }

    /**
     * Returns 1 and sets the enabled background only when sex, name, age and parents are all
     * non-empty; otherwise returns 0 with the disabled background. For example, with a name typed
     * but no age, it returns 0.
     */
    fun updateSubmitState(isNeedDismissKeyBoard: Boolean): Int {
        if (isNeedDismissKeyBoard) {
            // 重置输入框焦点
            val activity = requireActivity()
            hideSystemBars(activity)

            // clearFocus runs first so the focused view lets go of input focus before it is made
            // unfocusable.
            getBinding().nameInput.clearFocus()
            getBinding().nameInput.isFocusable = false
            // Setting focusable-in-touch-mode to true also makes the view focusable again, so a
            // later tap can put focus back on the field.
            getBinding().nameInput.isFocusableInTouchMode = true
        }
        val gender = infoMap["strangeinfo_sex"]
        val name = infoMap["strangeinfo_cnname"]
        val dob = infoMap["strangeinfo_age"]
        val relationship = infoMap["strangeinfo_parents"]
        // 四项信息都填写后才可提交
        return if (!gender.isNullOrEmpty() &&
            !name.isNullOrEmpty() &&
            !dob.isNullOrEmpty() &&
            !relationship.isNullOrEmpty()
        ) {
            getBinding().buttonContainer.setBackgroundResource(R.drawable.enable_border_bg)
            1
        } else {
            getBinding().buttonContainer.setBackgroundResource(R.drawable.disable_border_bg)
            0
        }
    }

    fun getBinding(): LoginBabyInfoLayoutBinding {
        return mBinding
    }

    fun scheduleScrollCheck() {
        val binding = getBinding()
        // Waits 600 ms before reading scrollY, then applies the same strict threshold as
        // scrollListener; the binding captured here is the one that was current when the check was
        // scheduled.
        binding.scrollView.postDelayed({
            if (binding.scrollView.scrollY > viewModel.statusBarHeight) {
                binding.progressGroup.visibility = View.VISIBLE
            } else {
                binding.progressGroup.visibility = View.GONE
            }
        }, 600)
    }
}
