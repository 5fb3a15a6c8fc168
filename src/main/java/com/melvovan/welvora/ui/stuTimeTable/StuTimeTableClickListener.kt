/*
 * Handles clicks on the timetable screen: mode 0 closes the activity, and any other mode opens the
 * booking screen through the activity's result launcher, so the result comes back to that
 * launcher's callback.
 */
package com.melvovan.welvora.ui.stuTimeTable

import android.content.Intent
import android.view.View

class StuTimeTableClickListener(
    private val activity: StuTimeTableActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> activity.finish()
            else -> {
                activity.resultLauncher.launch(
                    Intent(activity, StuTimeBookActivity::class.java)
                )
            }
        }
    }
}
