package com.melvovan.welvora.common.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Counts down from seconds to 0, one tick a second on the main thread, then finishes; stops with
 * the owner's lifecycle.
 */
fun LifecycleOwner.startCountdown(
    seconds: Int,
    initialAction: () -> Unit,
    onTickAction: (Long) -> Unit,
    onFinishAction: () -> Unit
): Job = lifecycleScope.launch {
    initialAction()
    for (left in seconds downTo 0) {
        onTickAction(left.toLong())
        if (left > 0) delay(1000)
    }
    onFinishAction()
}
