/*
 * Gives view models shared loading and network LiveData, plus fastRequest, which runs a suspend
 * request in viewModelScope. fastRequest routes the outcome to onNoNetwork, onSuccess or onError.
 * Loading state is set synchronously on the main thread and posted from any other thread. An
 * ApiException with code "2" calls the overridable onSessionExpired before the error callback
 * runs.
 */
package com.melvovan.welvora.common.base

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.melvovan.welvora.common.model.response.BaseResult
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

open class BaseVM : ViewModel() {
    /**
     * In this class it is only ever set, to false, when fastRequest finds no network.
     */
    val networkAction by lazy { MutableLiveData<Boolean>() }
    val gson: Gson by lazy { Gson() }
    val actionBack by lazy { MutableLiveData<Any>() }
    val loadingDialog by lazy { MutableLiveData<Boolean>() }

    fun hideLoading() {
        // setValue is only allowed on the main thread; from other threads postValue queues the
        // change, and several posts made before delivery keep only the last value.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadingDialog.value = false
        } else {
            loadingDialog.postValue(false)
        }
    }

    /**
     * Called from fastRequest when an ApiException has code "2"; the default does nothing.
     */
    open fun onSessionExpired() {}

    fun showLoading() {

        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadingDialog.value = true
        } else {
            loadingDialog.postValue(true)
        }
    }

    /**
     * 快速请求的封装
     * @param request suspend () -> BaseResult<T>? 请求方法
     * @param onSuccess (String?, Any?) -> Unit 成功回调
     * @param onError ((String?) -> Unit)? 失败回调
     * @param onNoNetwork (() -> Unit)? 无网络回调
     */
    protected fun <T> fastRequest(
        onNoNetwork: (() -> Unit)? = null,
        request: suspend () -> BaseResult<T>?,
        onError: ((String?) -> Unit)? = null,
        onSuccess: (
            String?,
            T
        ) -> Unit // 参数为 tip 和 result 的内容
    ) {
        // Failures outside the try block, such as in the network check, reach exceptionHandler
        // instead of onError.
        viewModelScope.launch(exceptionHandler) {
            // With no network the request is never sent. networkAction gets false and only
            // onNoNetwork runs, never onError.
            if (NetWorkUtil.isNetworkUnavailable()) {
                networkAction.postValue(false)
                onNoNetwork?.invoke()
                return@launch
            }

            // Because onSuccess runs inside this try, an exception it throws is also caught below
            // and passed to onError.
            try {
                val result = request()
                // A null result calls neither onSuccess nor onError, so the caller gets no outcome
                // at all.
                result?.let {
                    it.error
                    when (it.error) {
                        // Only error 0 is success. Any other value passes errortip to onError.
                        0 -> onSuccess(it.errortip, it.result)
                        else -> {
                            onError?.invoke(it.errortip)
                        }
                    }
                }
            } catch (e: ClassCastException) {
                e.message
                onError?.invoke(e.message)
            } catch (apiException: ApiException) {
                // Code "2" calls onSessionExpired before onError. Every other code only
                // reaches onError.
                when (apiException.code) {
                    "3" -> {
                    }

                    "2" -> {
                        onSessionExpired()
                    }

                    else -> {
                    }
                }
                onError?.invoke(apiException.message)
            } catch (e: Exception) {
                e.message
                onError?.invoke(e.message)
            }
        }
    }

    /**
     * Attached to each fastRequest launch; handleException returns without rethrowing, so an
     * escaped throwable ends that coroutine without reaching any callback.
     */
    val exceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            val cause = exception.cause
            exception.message
            cause.toString()
        }
    }

    companion object {
        private val amrMediaType: MediaType? = "audio/amr".toMediaTypeOrNull()
        /**
         * toMediaTypeOrNull returns null when the string cannot be parsed, hence the nullable
         * type.
         */
        val multipartMediaType: MediaType? = "multipart/form-data".toMediaTypeOrNull()
    }
}
