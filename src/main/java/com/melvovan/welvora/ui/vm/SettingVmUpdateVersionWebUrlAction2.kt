/*
 * Factory whose invoke builds a new empty MutableLiveData<Any> each call; a single shared instance
 * sits in the companion.
 */
package com.melvovan.welvora.ui.vm

import androidx.lifecycle.MutableLiveData

internal class SettingVmUpdateVersionWebUrlAction2 : () -> MutableLiveData<Any> {
    override fun invoke(): MutableLiveData<Any> {
        return MutableLiveData()
    }

    companion object {
        val instance = SettingVmUpdateVersionWebUrlAction2()
    }
}
