/*
 * Handles account security clicks by the type given at construction: 0 finishes the activity, 1
 * opens ChangePwdActivity, and any other value opens BombAccountActivity.
 */
package com.melvovan.welvora.ui.setting

import android.content.Intent
import android.view.View

class AccountSecurityClickListener(private val activity: AccountSecurityActivity,private val type: Int) : View.OnClickListener {
    override fun onClick(p0: View?) {
     when(type){
         0->activity.finish()
         1->activity.startActivity(Intent(activity, ChangePwdActivity::class.java))
         else

         -> activity.startActivity(Intent(activity, BombAccountActivity::class.java))
     }
    }
}
