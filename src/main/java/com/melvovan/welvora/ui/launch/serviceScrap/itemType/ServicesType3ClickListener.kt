/*
 * Handles the two tap targets of the question row. Both log the BptHelp event and open
 * HelpAllAnswerActivity from the owner's context, with 0 for action 0 and 1 for any other action.
 */
package com.melvovan.welvora.ui.launch.serviceScrap.itemType

import android.view.View
import com.melvovan.welvora.common.logCatch.LogCatchManager
import com.melvovan.welvora.common.logCatch.LogEnum
import com.melvovan.welvora.ui.helpCenter.HelpAllAnswerActivity

class ServicesType3ClickListener(private val owner: ServicesType3, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(action) {
            0 -> {
                LogCatchManager.showLog(LogEnum.BptHelp)
                HelpAllAnswerActivity.start(owner.context, 0)
            }
            else -> {
                LogCatchManager.showLog(LogEnum.BptHelp)
                HelpAllAnswerActivity.start(owner.context, 1)
            }
        }
    }
}
