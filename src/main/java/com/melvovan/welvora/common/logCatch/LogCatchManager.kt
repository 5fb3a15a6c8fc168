/*
 * Looks up the topmost activity and gets the LogVM scoped to it through ViewModelProvider.
 */
package com.melvovan.welvora.common.logCatch

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.ms123.enginesdk.utils.ActivityRoom

object LogCatchManager {

    fun showLog(logEnum : LogEnum){

        val topActivity = ActivityRoom.getTopActivity()
        val className: String = topActivity.localClassName
        // The cast throws if the top activity is not a ComponentActivity.
        val create = ViewModelProvider(topActivity as ComponentActivity).get(LogVM::class.java)

    }
}
