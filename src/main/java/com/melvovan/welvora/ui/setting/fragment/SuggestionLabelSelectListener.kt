/*
 * Keeps the feedback theme in step with the label selection: a selected label's text becomes
 * feedback_theme, a deselection clears it to an empty string, and the submit button is then
 * refreshed.
 */
package com.melvovan.welvora.ui.setting.fragment

import android.widget.TextView
import com.donkingliang.labels.LabelsView

/**
 * The on labelview select listener
 */
class SuggestionLabelSelectListener constructor(private val fragment: SuggestionFragment) :
    LabelsView.OnLabelSelectChangeListener {
    override fun onLabelSelectChange(label: TextView, data: Any?, isSelects: Boolean, position: Int) {
        if (isSelects)
            fragment.feedBackVm.feedbackParams["feedback_theme"] = label.text.toString()
        else
            fragment.feedBackVm.feedbackParams["feedback_theme"] = ""

        fragment.updateSubmitButton()
    }
}
