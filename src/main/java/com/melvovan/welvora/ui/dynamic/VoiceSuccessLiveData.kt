/*
 * Factory whose every invoke returns a new, empty MutableLiveData, so callers sharing instance
 * still get separate holders.
 */
package com.melvovan.welvora.ui.dynamic

import androidx.lifecycle.MutableLiveData

class VoiceSuccessLiveData :()->MutableLiveData<Any?>{
    override fun invoke(): MutableLiveData<Any?> {
        return MutableLiveData()
    }

    companion object{
        val instance = VoiceSuccessLiveData()
    }
}
