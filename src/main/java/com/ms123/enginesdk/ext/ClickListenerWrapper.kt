/*
 * A click stores the current time in ClickRecord.lastClickTime under a lock on ClickRecord, but
 * only when the time since the stored value is not negative.
 */
package com.ms123.enginesdk.ext

import android.view.View

private class ClickListenerWrapper : View.OnClickListener {

    override fun onClick(v: View) {
        val lastClickTime = synchronized(ClickRecord) { System.currentTimeMillis() - ClickRecord.lastClickTime }
        if (lastClickTime >= 0) {
            synchronized(ClickRecord) {
                ClickRecord.lastClickTime = System.currentTimeMillis()
            }
        }
    }

    companion object
}
