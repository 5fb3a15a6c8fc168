/*
 * Maps action 0 to closing MyWorkActivity and 1, 2 and 3 to tabs 0, 1 and 2 with a pager scroll;
 * any other value selects tab 3.
 */
package com.melvovan.welvora.ui.myWorks

import android.view.View

class MyWorkClickListener(
    private val activity: MyWorkActivity,
    private val action: Int
): View.OnClickListener {

    override fun onClick(view: View) {
        when(action) {
            0 -> {
                activity.finish()
            }
            1 -> activity.selectTab(0, true)
            2 -> activity.selectTab(1, true)
            3 -> activity.selectTab(2, true)
            else -> activity.selectTab(3, true)
        }
    }
}
