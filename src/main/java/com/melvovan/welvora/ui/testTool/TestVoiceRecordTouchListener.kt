/*
 * Drives the activity's mMediaRecorderManager from press and release touch events on the record
 * view.
 */
package com.melvovan.welvora.ui.testTool

import android.view.MotionEvent
import android.view.View

// Records while the view is held down and stops on release.
class TestVoiceRecordTouchListener constructor(val activity: TestVoiceActivity) :
    View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                activity.mMediaRecorderManager.start(activity)
            }

            MotionEvent.ACTION_UP -> {
                activity.mMediaRecorderManager.stop()
                // Because every event is consumed, this call is what still triggers click
                // listeners and accessibility click events on release.
                view.performClick()

            }


        }
        return true
    }
}
