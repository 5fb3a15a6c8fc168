// Stand-in for JPush (cn.jpush.android.api): no registry serves the push SDK, and it needs the
// push service and native code. It reports nothing.
package cn.jpush.android.api

import android.content.Context

object JPushInterface {
    @JvmStatic
    fun reportNotificationOpened(context: Context, msgId: String, romType: Byte) {
    }
}
