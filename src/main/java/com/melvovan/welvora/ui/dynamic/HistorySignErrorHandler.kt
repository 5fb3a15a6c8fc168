/*
 * Each access returns a new lambda that shows the message as a toast.
 */
package com.melvovan.welvora.ui.dynamic

import com.ms123.enginesdk.utils.ToastUtil2

internal val BabyCirclesDetailVM.historySignErrorHandler: (String?) -> Unit
    get() = { ToastUtil2.showToast(it) }
