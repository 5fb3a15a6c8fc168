/*
 * Factory whose invoke returns a new, empty MutableLiveData<Any> on every call; the companion
 * exposes one shared factory.
 */
package com.melvovan.welvora.ui.vm

import androidx.lifecycle.MutableLiveData

internal class SettingVmUpdateHeadImgSuccessAction2 : () -> MutableLiveData<Any> {
    override fun invoke(): MutableLiveData<Any> {
        return MutableLiveData()
    }

    companion object {
        val instance = SettingVmUpdateHeadImgSuccessAction2()
    }
}
