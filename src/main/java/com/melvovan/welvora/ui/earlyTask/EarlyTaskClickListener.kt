/*
 * Turns a click into an action chosen by the code fixed at construction: 0 finishes the activity,
 * and 1 and 2 select the first and second pages.
 */
package com.melvovan.welvora.ui.earlyTask

import android.view.View

class EarlyTaskClickListener(
    val activity: EarlyTaskActivity,
    val index: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (index) {
            0x0 -> {
                activity.finish()
            }

            0x1 -> {
                activity.selectTab(EarlyTaskActivity.BASE_INDEX, true)
            }

            0x2 -> {
                activity.selectTab(EarlyTaskActivity.BASE_INDEX + 1, true)
            }

            else -> {
                // Any other code, including 3 from endBtn, selects the third page.
                activity.selectTab(EarlyTaskActivity.BASE_INDEX + 2, true)
            }
        }
    }
}
