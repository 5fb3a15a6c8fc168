/*
 * Gives each string key one shared channel, created on first request, so every caller using a key
 * observes the same events.
 */
package com.melvovan.welvora.common.utils

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * App-wide events by key: one channel per key, shared by every caller.
 */
object LiveDataBus {

    private val channels = HashMap<String, Channel<*>>()

    @Suppress("UNCHECKED_CAST")
    fun <T> with(key: String): Channel<T> =
        channels.getOrPut(key) { Channel<T>() } as Channel<T>

    class Channel<T> : MutableLiveData<T?>() {
        /**
         * Tells the observers after delay ms, with no value.
         */
        fun post(delay: Long = 0) {
            // Posted to the main looper because LiveData's value setter must run there; observers
            // receive null.
            Handler(Looper.getMainLooper()).postDelayed({ value = null }, delay)
        }
    }
}
