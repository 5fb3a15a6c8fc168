// Stand-in for Huawei's scan kit (com.huawei.hms.hmsscankit): no registry serves it, and it needs
// Huawei's mobile services and the camera. The scanner is a device: this view shows an empty
// (black) preview and reports no code and no torch; a picked picture goes to ScanUtil instead.
package com.huawei.hms.hmsscankit

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.widget.FrameLayout

class RemoteView private constructor(activity: Activity) : FrameLayout(activity) {
    private var resultCallback: OnResultCallback? = null
    private var lightVisibleCallback: OnLightVisibleCallBack? = null

    /** Whether the torch is on. */
    var lightStatus = false
        private set

    init {
        setBackgroundColor(Color.BLACK)
    }

    fun setOnResultCallback(callback: OnResultCallback) {
        resultCallback = callback
    }

    fun setOnLightVisibleCallback(callback: OnLightVisibleCallBack) {
        lightVisibleCallback = callback
    }

    fun switchLight() {
        lightStatus = !lightStatus
    }

    /**
     * The lifecycle calls do nothing in this stub; the scan kit's RemoteView opens and releases
     * the camera through them.
     */
    fun onCreate(savedInstanceState: Bundle?) {}

    fun onStart() {}

    fun onResume() {}

    fun onPause() {}

    fun onStop() {}

    fun onDestroy() {}

    class Builder {
        private var activity: Activity? = null

        fun setContext(activity: Activity): Builder {
            this.activity = activity
            return this
        }

        /** Where codes are looked for in the preview; there is no camera preview here. */
        fun setBoundingBox(rect: Rect): Builder = this

        /** Which code formats are looked for in the preview; there is no camera preview here. */
        fun setFormat(format: Int): Builder = this

        fun build() = RemoteView(activity!!)
    }
}
