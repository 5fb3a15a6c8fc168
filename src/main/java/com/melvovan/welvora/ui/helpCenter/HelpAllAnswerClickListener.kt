/*
 * Click handler for the help search screen's buttons: action 0 finishes the activity, and any
 * other value empties its search field.
 */
package com.melvovan.welvora.ui.helpCenter

import android.view.View

class HelpAllAnswerClickListener(private val activity: HelpAllAnswerActivity,private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(action){
            0 -> {
              activity.finish()
            }
            else -> {
                activity.binding.searchEdit.setText("")
            }
        }
    }
}
