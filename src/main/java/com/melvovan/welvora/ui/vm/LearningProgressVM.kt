/*
 * Loads three kinds of learning-progress data from the host API on the IO dispatcher and publishes
 * them through LiveData: the student class menu, the course-time list for an id, and the detail of
 * one course time. Each loader first checks connectivity, and when offline it posts false to
 * networkAction and makes no request. Otherwise a response with error 0 has its result cast to the
 * expected type and posted; any other error code reports errortip. loadDetail reports every
 * failure by posting null to detailAction, while the other two loaders report failures only
 * through optional callbacks, which run on the IO thread.
 */
package com.melvovan.welvora.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.common.model.response.LearningCoursesResponse
import com.melvovan.welvora.common.model.response.LearningDetail
import com.melvovan.welvora.common.model.response.LearningDetailResponse
import com.melvovan.welvora.common.model.response.LearningStuClass
import com.melvovan.welvora.common.model.response.LearningStuClassList
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil
import com.ms123.enginesdk.utils.VmEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LearningProgressVM: BaseVM() {
    /**
     * Each success is wrapped in VmEvent.success, but the wrapped list itself may still be null.
     */
    val menuList by lazy { MutableLiveData<VmEvent<List<LearningStuClass>?>>() }
    val progressBodyList by lazy { MutableLiveData<VmEvent<LearningCoursesResponse>>() }
    /**
     * Holds the raw detail with no VmEvent wrapper; null is posted on every reported failure.
     */
    val detailAction by lazy { MutableLiveData<LearningDetail?>() }


    /*详情*/
    fun loadDetail(id: String?) {
        // A null or empty id returns before any coroutine starts, so observers keep whatever value
        // they last received.
        if (id.isNullOrEmpty()) return
        // On failure the detail is cleared
        val onError: (String?) -> Unit = { detailAction.postValue(null) }
        // postValue is used throughout because this block runs off the main thread.
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            try {
                if (NetWorkUtil.isNetworkUnavailable()) {
                    networkAction.postValue(false)
                } else {
                    val response = NetworkClient.getHostApi().getCourseTimesDetail(id)
                    // A null response skips this block, so nothing is posted and onError is not
                    // called.
                    response?.apply {
                        if (error == 0) {
                            // If the payload is some other type, this cast throws, and the
                            // ClassCastException handler treats it as a failure.
                            val result = result as LearningDetailResponse
                            detailAction.postValue(result.list)
                        } else {
                            onError(errortip)
                        }
                    }
                }
            }catch (e: ClassCastException) {
                onError(e.message)
            } catch (e: ApiException) {
                // Error code "2" calls onSessionExpired, and the failure is still reported afterwards.
                if (e.code == "2") {
                    onSessionExpired()
                }
                onError(e.message)
            } catch (e: Exception) {
                onError(e.message)
            }
        }
    }
    /*学习列表*/
    fun doBodyList(id: String,  onNoNetwork: (() -> Unit)? = null,
                   onError: ((String?) -> Unit)? = null) {
        // An exception not caught by the handlers below goes to exceptionHandler.
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            try {
                if (NetWorkUtil.isNetworkUnavailable()) {
                    networkAction.postValue(false)
                    // Runs after networkAction is posted and is still on the IO thread, so the
                    // callback must not touch views directly.
                    onNoNetwork?.invoke()
                } else {
                    val response = NetworkClient.getHostApi().getCourseTimesList(id)
                    response?.apply {
                        if (error == 0) {
                            val result = result as LearningCoursesResponse
                            progressBodyList.postValue(VmEvent.success(result))
                        } else {
                            // The server's errortip is forwarded as is and may be null.
                            onError?.invoke(errortip)
                        }
                    }
                }
            }catch (e: ClassCastException) {
                onError?.invoke(e.message)
            } catch (e: ApiException) {
                // onSessionExpired runs before the error callback, so both happen for code "2".
                if (e.code == "2") {
                    onSessionExpired()
                }
                onError?.invoke(e.message)
            } catch (e: Exception) {
                onError?.invoke(e.message)
            }
        }
    }
    /*菜单*/
    fun doMenuTitle(
        onNoNetwork: (() -> Unit)? = null,
        onError: ((String?) -> Unit)? = null
    ){
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            try {
                if (NetWorkUtil.isNetworkUnavailable()) {
                    networkAction.postValue(false)
                    onNoNetwork?.invoke()
                } else {
                    // Takes no argument, unlike the other two requests.
                    val response = NetworkClient.getHostApi().getStudentClassList()
                    response?.apply {
                        if (error == 0) {
                            val result = result as LearningStuClassList
                            // The list is taken from the LearningStuClassList wrapper, not posted
                            // as the whole response.
                            menuList.postValue(VmEvent.success(result.list))
                        } else {
                            onError?.invoke(errortip)
                        }
                    }
                }
            }catch (e: ClassCastException) {
                onError?.invoke(e.message)
            } catch (e: ApiException) {
                if (e.code == "2") {
                    onSessionExpired()
                }
                onError?.invoke(e.message)
            } catch (e: Exception) {
                onError?.invoke(e.message)
            }
        }
    }
}
