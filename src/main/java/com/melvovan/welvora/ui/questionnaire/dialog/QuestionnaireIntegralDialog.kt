/*
 * Shows a dialog with the given integral text prefixed by "+", so "20" displays as "+20".
 * createBinding stores the inflated binding that setupViews later reads, so the base dialog has to
 * call createBinding first.
 */
package com.melvovan.welvora.ui.questionnaire.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.databinding.DialogQuestionnaireIntegralLayoutBinding
import com.ms123.enginesdk.customView.dialog.BaseFragmentDialog
import app.dialog.listeners.FinishClickListener

class QuestionnaireIntegralDialog(private val integral: String) : BaseFragmentDialog() {

    private lateinit var mBinding: DialogQuestionnaireIntegralLayoutBinding

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        mBinding =
            DialogQuestionnaireIntegralLayoutBinding.inflate(
                inflater,
                container,
                false
            )
        return mBinding
    }

    override fun setupViews() {
        val viewBind = mBinding
        viewBind.integralText.text = "+$integral"
        // The two buttons differ only in the code passed to FinishClickListener: 0 for the action
        // button and 1 for the close button.
        viewBind.actionButton.setOnClickListener(FinishClickListener(this, 0))
        viewBind.closeButton.setOnClickListener(FinishClickListener(this, 1))
    }
}
