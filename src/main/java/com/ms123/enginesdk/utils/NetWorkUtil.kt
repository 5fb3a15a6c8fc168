/*
 * Checks connectivity through the ConnectivityManager of EngineSDKInit.application.
 */
package com.ms123.enginesdk.utils

import android.content.Context
import android.net.ConnectivityManager
import com.ms123.enginesdk.EngineSDKInit

object NetWorkUtil {

    /**
     * 当前没有可用的网络连接
     */
    fun isNetworkUnavailable(): Boolean {
        val manager = EngineSDKInit.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Only isConnected == true counts as available; a missing network and a disconnected one
        // both return true.
        return manager.activeNetworkInfo?.isConnected != true
    }
}
