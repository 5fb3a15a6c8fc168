package com.ms123.enginesdk.utils

import android.content.Context
import android.net.ConnectivityManager
import com.ms123.enginesdk.EngineSDKInit

object NetWorkUtil {

    /**
     * True when the device has no connected active network; requests are then not sent.
     */
    fun isNetworkUnavailable(): Boolean {
        val manager = EngineSDKInit.application
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected != true
    }
}
