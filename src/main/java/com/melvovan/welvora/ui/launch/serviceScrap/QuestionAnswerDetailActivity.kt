/*
 * Shows a question's title and rich-text answer. onInit reads both from the launching intent and
 * gives ServiceAnswerVM a 27 dp horizontal padding converted to pixels, plus the resources, then
 * asks it to build the spannable. initView observes richSpannableData and puts each emitted value
 * into tvContent. The status bar spacer takes the reported status bar height.
 */
package com.melvovan.welvora.ui.launch.serviceScrap

import android.os.Bundle
import android.text.Spannable
import androidx.activity.viewModels
import androidx.core.view.updateLayoutParams
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.common.base.BaseActivity
import com.melvovan.welvora.databinding.ActivityQuestionAnswerDetailBinding
import com.melvovan.welvora.ui.vm.ServiceAnswerVM
import com.ms123.enginesdk.utils.DensityUtils

class QuestionAnswerDetailActivity : BaseActivity() {
    /**
     * Inflated lazily with no parent, on first access from inflateBinding or onInit.
     */
    private val mBinding by lazy {
        ActivityQuestionAnswerDetailBinding.inflate(layoutInflater, null, false)
    }
    private val viewModel by viewModels<ServiceAnswerVM>()

    override fun inflateBinding(): ViewBinding = mBinding
    override fun onInit(savedInstanceState: Bundle?) {
        val title = intent.getStringExtra("WEB_TITLE_KEY")
        val content = intent.getStringExtra("WEB_RICH_TXT_KEY")
        val sHorizontalPadding = DensityUtils.dipToPx(this, 27.0f)
        viewModel.horizontalPadding = sHorizontalPadding
        viewModel.resources = resources
        viewModel.createSpannable(content)
        with(mBinding) {
            tvTitle.text = title
            ivBack.setOnClickListener { finish() }
        }
    }

    override fun isLightStatusBar(): Boolean = true

    override fun onStatusBarHeightChanged(statusBarHeight: Int) {
        mBinding.statusView.updateLayoutParams { height = statusBarHeight }
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    override fun initView() {
        viewModel.richSpannableData.observe(this) {
            // The cast assumes each emission's data is a Spannable; any other type throws
            // ClassCastException.
            val spannable = it.data as Spannable
            mBinding.tvContent.text = spannable
        }
    }
}
