/*
 * Routes clicks on the student page: id 0 closes the activity, and any other id opens the apply
 * activity on top of it.
 */
package com.melvovan.welvora.ui.studentWarm

import android.content.Intent
import android.view.View

// actionId: 0 back, other open the apply page
class StudentWarmClickListener(private val activity: StudentWarmActivity , private val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                activity.finish()
            }
            else -> activity.startActivity(Intent(activity, KidWarmApplyActivity::class.java))
        }
    }
}
