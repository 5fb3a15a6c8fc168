/*
 * Helpers that turn view callbacks into coroutine flows. Clicks are throttled before an action
 * runs in a lifecycle scope, and text edits become a flow of CharSequence; a small helper sets a
 * view's height. Listeners are added when a flow starts collecting and removed when it is
 * cancelled.
 */
package com.melvovan.welvora.common.utils

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

// 高阶函数---------------------------------------------------------------------------------------

//防止View被连续点击
//                       点击View              view防抖时间
fun View.setOnClickFirstListener(
    scope: LifecycleCoroutineScope,
    clickDelayInterval: Long,
    action: () -> Unit,
) {
    val view = this
    // 创建一个Flow，用于发送点击事件
    val clickFlow = callbackFlow<Unit> {
        // 设置点击监听器，当View被点击时，发送一个事件
        view.setOnClickListener {
            // 发送一个事件，表示View被点击
            trySend(Unit)
        }
        // 当Flow被取消时，取消设置的点击监听器
        awaitClose {
            // Runs when the lifecycle scope cancels collection; setting the listener above also
            // replaces any click listener already on this view.
            view.setOnClickListener(null)
        }
    }

    // 创建一个节流Flow，用于间隔一定时间后发送第一个点击事件，
    // 并根据时间间隔限制点击事件的发送
    val actionFlow = flow {
        // Starting at 0 lets the first click always pass.
        var lastExecutionTime = 0L
        clickFlow.collect { event ->
            val now = System.currentTimeMillis()
            val timeDifference = now - lastExecutionTime
            // The comparison is strict; with a 500 ms interval, clicks at 1000, 1400 and 1600 give
            // differences of 1000, 400 and 600, so only the second is dropped. Dropped clicks do
            // not move the timestamp.
            if (timeDifference > clickDelayInterval) {
                lastExecutionTime = now
                emit(event)
            }
        }
    }

    // 使用onEach操作符，当点击事件发生时，调用action函数
    actionFlow.onEach {
        action()
    }.launchIn(scope)
}

/**
 * Height is in pixels; the view must already have layout params, and reassigning them requests a
 * new layout.
 */
fun setViewHeight(int: Int, view: View){
    val params = view.layoutParams
    params.height = int

    view.layoutParams = params
}

fun textChangeFlow(editText: EditText): Flow<CharSequence> = callbackFlow {
    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            s?.let {
                // Null text is skipped; each edit sends the whole current text, not just the
                // changed part.
                trySend(it)
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    editText.addTextChangedListener(textWatcher)

    awaitClose {
        // Removing the watcher on cancellation keeps the EditText from holding the flow after its
        // collector is gone.
        editText.removeTextChangedListener(textWatcher)
    }
}
