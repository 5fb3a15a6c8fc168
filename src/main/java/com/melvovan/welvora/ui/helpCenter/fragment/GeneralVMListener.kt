/*
 * The cast of data to T is unchecked, so a wrong type shows up only where successBlock uses the
 * value; this function never marks the event as handled itself.
 */
package com.melvovan.welvora.ui.helpCenter.fragment

import com.ms123.enginesdk.utils.VmEvent

/**
 * Hands a view-model event to the block of its type: the data of a success, the message of an
 * error. An event already handled is skipped; a loading event calls neither block.
 */
@Suppress("UNCHECKED_CAST")
fun <T> generalVMListener(event: VmEvent<*>, successBlock: (T?) -> Unit, failBlock: (String?) -> Unit) {
    if (event.handled) return
    when (event.type) {
        VmEvent.Type.SUCCESS -> successBlock(event.data as T?)
        VmEvent.Type.ERROR -> failBlock(event.message)
        VmEvent.Type.LOADING -> {}
    }
}
