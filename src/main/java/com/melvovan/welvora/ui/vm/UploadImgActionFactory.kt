/*
 * Function object that returns a new empty MutableLiveData<Any> on each call, with one shared
 * instance held in the companion object.
 */
package com.melvovan.welvora.ui.vm

import androidx.lifecycle.MutableLiveData

class UploadImgActionFactory : () -> MutableLiveData<Any> {
    override fun invoke() = MutableLiveData<Any>()

    companion object {
        val instance = UploadImgActionFactory()
    }
}
