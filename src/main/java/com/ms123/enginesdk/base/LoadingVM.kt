/*
 * ViewModel whose Int loading LiveData is created only on first loading.value access.
 */
package com.ms123.enginesdk.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class LoadingVM() : ViewModel() {
    val loading: Lazy<MutableLiveData<Int>> = lazy { MutableLiveData() }
}
