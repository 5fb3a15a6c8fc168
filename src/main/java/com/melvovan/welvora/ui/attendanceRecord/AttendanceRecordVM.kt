/*
 * Loads attendance records page by page for a start and end time, and runs the face-recognition
 * protocol flow for the screen. Each public call launches a coroutine on the IO dispatcher, so
 * results reach observers through postValue on recordListAction, protocolDialogInfoAction and
 * networkAction. The face flow chains requests: checkFace asks whether face recognition is open,
 * then fetchProtocolInfo loads the protocol. It stores the long text in protocolContent and posts
 * the short text only when the check returned "1". Each request checks the network, treats error 0
 * as success, and routes errortip or caught exceptions to onError.
 */
package com.melvovan.welvora.ui.attendanceRecord

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.common.model.response.AttendanceFaceProtocolModel
import com.melvovan.welvora.common.model.response.AttendanceListModel
import com.melvovan.welvora.common.model.response.AttendanceRecordModel
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil
import com.ms123.enginesdk.utils.ToastUtil2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jsoup.parser.Parser

class AttendanceRecordVM : BaseVM() {

    var page = 0                    // 列表页数
    /**
     * Set by the list error callback so the next loadRecordList asks for the same page again, not
     * the one after it.
     */
    private var pageFailed = false
    /**
     * Both must be assigned before loadRecordList; reading them unset throws inside the request's
     * try block, which reaches onError as a failed page.
     */
    lateinit var startTime : String     //开始时间
    lateinit var endTime : String       //结束时间
    /**
     * Holds the long protocol text with HTML entities decoded; it keeps its last value when a
     * response has no long text.
     */
    var protocolContent : String? = null //人脸识别办法协议或授权书

    /**
     * 考勤记录list
     */
    val recordListAction by lazy { MutableLiveData<List<AttendanceRecordModel>?>() }

    /**
     * 协议对话框数据
     */
    val protocolDialogInfoAction by lazy {
        MutableLiveData<String?>()
    }

    /**
     * 获取考勤记录List
     */
    fun loadRecordList() {
        // The page advances before the request, so the first call asks for page 1. Nothing shown
        // resets it, and a page whose request reported an error is asked for again by the next call.
        if (pageFailed && page > 0) page--
        pageFailed = false
        page++
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // onError toasts the message, marks the page failed and posts an empty list, so
            // observers still get a value for this attempt.
            recordListRequest(
                onError = {
                    ToastUtil2.showToast(it)
                    pageFailed = true
                    recordListAction.postValue(arrayListOf())
                }
            )
        }
    }

    /**
     * 是否开通人脸识别
     */
    fun checkFace() {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // Even when the check fails, CheckFaceFailure still fetches the protocol, but without
            // posting the dialog text.
            checkFaceRequest(onError = CheckFaceFailure(this@AttendanceRecordVM))
        }
    }

    /**
     * 同意人脸识别协议
     */
    fun agreeFaceProtocol() {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // Passes "1" as the protocol code; the request toasts on success, and failures go to
            // AgreeFaceProtocolToast.
            agreeFaceProtocolRequest("1", onError = AgreeFaceProtocolToast)
        }
    }

    /**
     * 是否开通人脸识别
     */
    internal suspend fun checkFaceRequest(
        onNetworkUnavailable: (() -> Unit)? = null,
        onError: ((String?) -> Unit)? = null
    ) {
        // Without a network only networkAction gets false; no request is made and onError is not
        // called.
        if (NetWorkUtil.isNetworkUnavailable()) {
            networkAction.postValue(false)
            onNetworkUnavailable?.invoke()
        } else {
            try {
                val data = NetworkClient.getHostApi().isSafe()
                // A null response ends the call with neither callback invoked.
                data?.let {
                    if (it.error == 0) {
                        // Only the exact string "1" counts as open; any other result, null
                        // included, loads the protocol without showing it.
                        val isOpen = (it.result == "1")
                        if (isOpen){
                            fetchProtocolInfo(true)//展示协议
                        }else{
                            fetchProtocolInfo(false)
                        }
                    } else {
                        onError?.invoke(it.errortip)
                    }
                }
            } catch (colx: ClassCastException) {
                onError?.invoke(colx.message)
            } catch (apex: ApiException) {
                // Code "2" also calls onSessionExpired before onError; code "3" and all other
                // codes only reach onError.
                when (apex.code) {
                    "3" -> {

                    }
                    "2" -> {
                        onSessionExpired()
                    }
                }
                onError?.invoke(apex.message)
            } catch (e: Exception) {
                onError?.invoke(e.message)
            }
        }
    }

    /**
     * 同意人脸识别协议
     */
    internal suspend fun agreeFaceProtocolRequest(
        protocolCode: String,
        onNetworkUnavailable: (() -> Unit)? = null,    // 网络不可用处理
        onError: ((String?) -> Unit)? = null                // 错误处理
    ) {
        if (NetWorkUtil.isNetworkUnavailable()) {
            networkAction.postValue(false)
            onNetworkUnavailable?.invoke()
        } else {
            try {
                val result = NetworkClient.getHostApi().changeSafeStatus(protocolCode)
                result?.let {
                    if (it.error == 0) {
                        // On success the server's errortip is still toasted, as the result
                        // message.
                        ToastUtil2.showToast(it.errortip)
                    } else {
                        onError?.invoke(it.errortip)
                    }
                }
            } catch (colx: ClassCastException) {
                onError?.invoke(colx.message)
            } catch (apex: ApiException) {
                when (apex.code) {
                    "3" -> {

                    }
                    "2" -> {
                        onSessionExpired()
                    }
                }
                onError?.invoke(apex.message)
            } catch (e: Exception) {
                onError?.invoke(e.message)
            }
        }
    }

    /**
     * 获取人脸识别协议
     */
    private suspend fun protocolInfoRequest(
        showToast : Boolean,
        onNetworkUnavailable: (() -> Unit)? = null,
        onError: ((String?) -> Unit)? = null
    ) {
        if (NetWorkUtil.isNetworkUnavailable()) {
            networkAction.postValue(false)
            onNetworkUnavailable?.invoke()
        } else {
            try {
                val data = NetworkClient.getHostApi().getProtocol()
                data?.let {
                    if (it.error == 0) {
                        // A result of another type throws ClassCastException, which is caught
                        // below and passed to onError.
                        val protocolInfo = data.result as AttendanceFaceProtocolModel
                        val protocolText = protocolInfo.textshort
                        val protocolHtml = protocolInfo.textlong
                        if (protocolHtml != null) {
                            // Decodes HTML entities, so &lt; becomes <; false treats the text as
                            // content rather than an attribute value.
                            protocolContent = Parser.unescapeEntities(protocolHtml, false)
                        }
                        // The short text reaches protocolDialogInfoAction only when asked for;
                        // protocolContent is updated either way.
                        if (showToast){
                            protocolDialogInfoAction.postValue(protocolText)
                        }
                    } else {
                        onError?.invoke(it.errortip)
                    }
                }
            } catch (colx: ClassCastException) {
                onError?.invoke(colx.message)
            } catch (apex: ApiException) {
                when (apex.code) {
                    "3" -> {

                    }
                    "2" -> {
                        onSessionExpired()
                    }
                }
                onError?.invoke(apex.message)
            } catch (e: Exception) {
                onError?.invoke(e.message)
            }
        }
    }

    /**
     * Takes no network callback; with no network it only posts false to networkAction, so the page
     * counter keeps its advance.
     */
    private suspend fun recordListRequest(
        onError: ((String?) -> Unit)? = null
    ) {
        if (NetWorkUtil.isNetworkUnavailable()) {
            networkAction.postValue(false)
        } else {
            try {
                val result = with(NetworkClient.getHostApi()) {
                    // Sends the current page, already advanced by loadRecordList, so the first
                    // call sends 1.
                    getMachineCardLog(startTime, endTime, page)
                }
                result?.let {
                    if (it.error == 0) {
                        // The list inside the result is posted as is and may be null, which
                        // recordListAction's type allows.
                        recordListAction.postValue((it.result as AttendanceListModel).list)
                    } else {
                        onError?.invoke(it.errortip)
                    }
                }
            } catch (colx: ClassCastException) {
                onError?.invoke(colx.message)
            } catch (apex: ApiException) {
                when (apex.code) {
                    "3" -> {

                    }
                    "2" -> {
                        onSessionExpired()
                    }
                }
                onError?.invoke(apex.message)
            } catch (e: Exception) {
                onError?.invoke(e.message)
            }
        }
    }

    /**
     * 获取人脸识别协议
     * showToast : 是否展示协议
     */
    internal fun fetchProtocolInfo(showToast: Boolean) {
        // Each call launches its own coroutine and returns at once; here errors are only toasted.
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            protocolInfoRequest(showToast ,
                onError = { ToastUtil2.showToast(it) }
            )
        }
    }
}
