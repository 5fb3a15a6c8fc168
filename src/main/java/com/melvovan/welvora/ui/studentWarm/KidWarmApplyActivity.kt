/*
 * Runs a form with three text fields and a teacher selection, where most clicks go to
 * KidWarmApplyClickListener instances told apart by an integer code. onInit copies the stored kid
 * and login identity into StudentWarmVM, wires the click, focus and text listeners, and registers
 * an activity-result launcher handled by TeacherSelectResultCallback. Each text watcher writes its
 * field into the view model and then calls updateSubmitButton. TeacherTagListener also calls it
 * after changing selectedTeachersJson. A keyboard-height callback resizes a spacer view and
 * scrolls the focused field into view, and any submitAction emission closes the screen.
 */
package com.melvovan.welvora.ui.studentWarm

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseActivity
import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.common.utils.KeyBordUtil
import com.melvovan.welvora.common.utils.TextViewUtil
import com.melvovan.welvora.databinding.ActivityKidWarmApplyBinding
import com.ms123.enginesdk.utils.DensityUtils
import org.koin.android.ext.android.inject

class KidWarmApplyActivity : BaseActivity() {

    val gson: Gson by lazy { Gson() }

    private val dataStorage by inject<DataStorage>()

    val viewModel by viewModels<StudentWarmVM>()

    override fun isLightStatusBar(): Boolean = true

    override fun isLightNavigationBar(): Boolean = true

    /**
     * Assigned in onInit; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var launcher: ActivityResultLauncher<Intent>

    /**
     * Inflated lazily on first access, so inflateBinding, this activity and helpers such as
     * TeacherTagListener all share one binding instance.
     */
    val mBinding by lazy {
        ActivityKidWarmApplyBinding.inflate(layoutInflater)
    }

    override fun inflateBinding(): ViewBinding = mBinding

    /**
     * Sizes the statusView spacer to the reported status bar height so the content below starts
     * under the bar.
     */
    override fun onStatusBarHeightChanged(height: Int) = with(mBinding) {
        val layoutParams = statusView.layoutParams
        layoutParams.height = height
        statusView.layoutParams = layoutParams
    }

    override fun onInit(savedInstanceState: Bundle?) {
        onBackPressedDispatcher.addCallback(this, mBackPressedCallback)
        // Registered during setup because registerForActivityResult is only allowed before the
        // activity reaches STARTED.
        launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            TeacherSelectResultCallback(this),
        )
        mBinding.backImg.setOnClickListener(KidWarmApplyClickListener(this, 1))
        val studentInfo = dataStorage.getKidInfo()
        val login = dataStorage.getLoginInfo()
        // The token falls back from the kid's token to the login's encrypted parent token, and
        // finally to an empty string. The ids below default to empty when no kid info is stored.
        viewModel.parenterTokenen = studentInfo?.token ?: login?.parenter_tokenencrypt ?: ""
        viewModel.parenterId = studentInfo?.parenter_id ?: ""
        viewModel.kddStudentId = studentInfo?.student_id ?: ""
        viewModel.kddSchoolId = studentInfo?.school_id ?: ""
        viewModel.companyID = studentInfo?.company_id ?: ""
        mBinding.dateLayout.setOnClickListener(KidWarmApplyClickListener(this, 2))
        mBinding.timeLayout.setOnClickListener(KidWarmApplyClickListener(this, 3))
        mBinding.submitBtn.setOnClickListener(KidWarmApplyClickListener(this, 0))
        mBinding.typeTitle.text = TextViewUtil.highlightKeyword(
            ContextCompat.getColor(this, R.color.text_food_num_fild),
            getString(R.string.kidhub_confirm_second_title_title), "*"
        )
        mBinding.nameTitle.text = TextViewUtil.highlightKeyword(
            ContextCompat.getColor(this, R.color.text_food_num_fild),
            getString(R.string.kidhub_bodyheat_fourth_gotoclass_przoe), "*"
        )
        mBinding.useTitle.text= TextViewUtil.highlightKeyword(
            ContextCompat.getColor(this, R.color.text_food_num_fild),
            getString(R.string.kidhub_bodyheat_six_homeart_apply), "*"
        )
        mBinding.teacherTitle.text = TextViewUtil.highlightKeyword(
            ContextCompat.getColor(this, R.color.text_food_num_fild),
            getString(R.string.kidhub_bodyheat_eight_gift_title), "*"
        )

        val noteTypeListener = KidWarmApplyClickListener(this@KidWarmApplyActivity, 4)
        mBinding.teacherLayout.setOnClickListener(noteTypeListener)

        mBinding.nameEdit.setOnFocusChangeListener(
            KidWarmApplyFocusListener(this@KidWarmApplyActivity, 0)
        )
        // An emptied field is stored as null rather than an empty string, and the button state is
        // recomputed on every edit.
        mBinding.nameEdit.addTextChangedListener(afterTextChanged = {
            viewModel.remark = (it ?: "").toString().ifEmpty { null }
            updateSubmitButton()
        })

        mBinding.useEdit.setOnFocusChangeListener(
            KidWarmApplyFocusListener(this@KidWarmApplyActivity, 1)
        )
        mBinding.useEdit.addTextChangedListener(afterTextChanged = {
            viewModel.extra = (it ?: "").toString().ifEmpty { null }
            updateSubmitButton()
        })

        mBinding.lanEdit.setOnFocusChangeListener(
            KidWarmApplyFocusListener(this@KidWarmApplyActivity, 2)
        )
        mBinding.lanEdit.addTextChangedListener(afterTextChanged = {
            viewModel.noteImages = (it ?: "").toString().ifEmpty { null }
            updateSubmitButton()
        })

        // A spacer view at the bottom takes on the keyboard's height, so the scroll view can reach
        // the fields the keyboard would otherwise cover.
        KeyBordUtil.addKeyBordHeightChangeCallBack(mBinding.root) { height ->
            val lp: ViewGroup.LayoutParams = mBinding.keyboardView.layoutParams
            if (height <= 0) {
                // 键盘收起时高度设为 1dp
                lp.height = DensityUtils.dipToPx(this@KidWarmApplyActivity, 1f)
            } else {
                lp.height = height
                // focusedField values 1, 2 and 3 map to nameEdit, useEdit and lanEdit. Any other
                // value, including the initial -1, passes null.
                val currentFocusField = when (focusedField) {
                    1 -> mBinding.nameEdit
                    2 -> mBinding.useEdit
                    3 -> mBinding.lanEdit
                    else -> null
                }
                scrollToDownBottom(currentFocusField)
            }
            mBinding.keyboardView.layoutParams = lp
        }

    }

    /**
     * After 300 ms, scrolls so the view's bottom lines up with the root's bottom edge. For
     * example, a bottom of 1800 px in a 1200 px root scrolls to y 600. A null view gives a target
     * of minus the root height.
     */
    fun scrollToDownBottom(view: View?) {
        mBinding.scrollView.postDelayed({
            // 自动滚动逻辑
            val scrollY = view?.bottom ?: 0
            val height = mBinding.root.height
            val ty = scrollY - height
            mBinding.scrollView.scrollTo(0, ty)
        }, 300L)
    }

    /**
     * Created lazily on first use in onInit. It stays enabled and simply finishes the activity on
     * back.
     */
    private val mBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        }
    }

    /**
     * Read by the keyboard callback to choose which field to scroll to; it is not written in this
     * class.
     */
    var focusedField: Int = -1

    // 根据必填项更新提交按钮状态
    fun updateSubmitButton() {
        // Note type "2" requires remark, extra and a teacher selection. Any other value requires
        // only noteImages and a teacher selection. For example, type "1" with noteImages "x" and
        // one teacher enables the button even when remark is empty.
        val isDocx = viewModel.noteType == "2"
        val isEnabled = if (isDocx) {
            !viewModel.remark.isNullOrEmpty() &&
                    !viewModel.extra.isNullOrEmpty() &&
                    !viewModel.selectedTeachersJson.isNullOrEmpty()
        } else {
            !viewModel.noteImages.isNullOrEmpty() &&
                    !viewModel.selectedTeachersJson.isNullOrEmpty()
        }
        // 设置背景和状态
        if (isEnabled) {
            mBinding.submitBtn.setBackgroundResource(R.drawable.kidhub_bg_kid_submit_enable)
            mBinding.submitBtn.isEnabled = true
        } else {
            mBinding.submitBtn.setBackgroundResource(R.drawable.kidhub_bg_kid_submit_unable)
            mBinding.submitBtn.isEnabled = false
        }
    }

    override fun onDestroy() {
        // Detaches the back callback explicitly before the activity is torn down.
        mBackPressedCallback.remove()
        super.onDestroy()
    }

    override fun initView() {
        // Any value posted to submitAction closes the form; the payload itself is ignored.
        viewModel.submitAction.observe(this) {
            finish()
        }
    }

}
