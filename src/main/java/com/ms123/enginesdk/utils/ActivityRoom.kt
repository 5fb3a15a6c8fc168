/*
 * Keeps a shared stack of activities that callers fill through getActivityStack, and can return
 * the top one or finish them all.
 */
package com.ms123.enginesdk.utils

import android.app.Activity
import java.util.Stack

object ActivityRoom {

    private val activityStack: Stack<Activity> by lazy { Stack<Activity>() }

    @JvmName("activityStack")
    fun getActivityStack() = activityStack

    /**
     * The top is the last element, so the stack must not be empty when this is called.
     */
    fun getTopActivity(): Activity = getActivityStack().lastElement()

    fun finishAll() {
        if (getActivityStack().size <= 0) {
            return
        }
        for (it in getActivityStack()) {
            it.finish()
        }
        // The stack is cleared only after each activity has been asked to finish.
        getActivityStack().clear()
    }

}
