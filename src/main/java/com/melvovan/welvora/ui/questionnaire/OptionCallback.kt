package com.melvovan.welvora.ui.questionnaire

import com.melvovan.welvora.common.model.Option

/**
 * Receives a list of questionnaire options.
 */
interface OptionCallback {
    fun onOptionsSelected(list: ArrayList<Option>)
}
