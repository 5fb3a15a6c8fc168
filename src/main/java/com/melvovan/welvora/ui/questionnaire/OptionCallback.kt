package com.melvovan.welvora.ui.questionnaire

/**
 * Receives the ids of the selected questionnaire options.
 */
interface OptionCallback {
    fun onOptionsSelected(selectedKeys: ArrayList<*>)
}
