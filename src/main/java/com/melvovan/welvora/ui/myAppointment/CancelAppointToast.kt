/*
 * A function object that toasts a nullable message, usable as an onFailure callback.
 */
package com.melvovan.welvora.ui.myAppointment

import com.ms123.enginesdk.utils.ToastUtil2

class  CancelAppointToast:Function1<String?, Unit> {
    override fun invoke(p1: String?) {
        ToastUtil2.showToast(p1)
    }

}
