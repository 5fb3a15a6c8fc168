/*
 * Loads the user's works page by page, fetches one work's detail, reports a read event, fetches
 * share info and submits comments, each on an IO coroutine in viewModelScope. Each of these calls
 * first checks network availability and posts false to networkAction when offline, then calls the
 * host API from NetworkClient. Results go out through LiveData fields (listAction, detailAction,
 * submitAction) or are kept on the instance (counts, detailId, detailType, shareInfo) for the
 * screen to read. An ApiException with code "2" calls onSessionExpired; other failures show a
 * toast, post null or clear state, depending on the method.
 */
package com.melvovan.welvora.ui.myWorks

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.common.model.BabyCircleModel
import com.melvovan.welvora.common.model.response.BaseResult
import com.melvovan.welvora.common.model.response.MyWorkDetailModel
import com.melvovan.welvora.common.model.response.MyWorkHeadModel
import com.melvovan.welvora.common.model.response.MyWorkListModel
import com.melvovan.welvora.common.model.response.MyWorkModel
import com.melvovan.welvora.common.model.response.ReplyCommentModel
import com.melvovan.welvora.common.model.response.ShareInfoModel
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil
import com.ms123.enginesdk.utils.ToastUtil2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class MyWorkVM : BaseVM() {
    var babyCircleModel: BabyCircleModel? = null
    val listAction by lazy { MutableLiveData<ArrayList<MyWorkListModel>?>() }
    val detailAction by lazy { MutableLiveData<MyWorkDetailModel?>() }
    val replyListAction by lazy { MutableLiveData<List<ReplyCommentModel>?>() }
    val submitAction by lazy { MutableLiveData<Boolean>() }
    /**
     * Page counter for pullList; setting it back to 0 makes the next pullList request page 1.
     */
    var page = 0
    var allNum: Int = 0
    var detailId: String? = null
    var audioId: String? = null
    var headModel: MyWorkHeadModel? = null
    var shareInfo: ShareInfoModel? = null
    /**
     * Per-type counts kept as strings; pullList overwrites them from each response and falls back
     * to "0".
     */
    var audioNum = "0"
    var ekidNum = "0"
    var picNum = "0"
    var detailType = ""
    var workSchool: String? = null


    fun pullList(workType: String?) {
        // Incremented before the request is built: starting from 0, successive calls request p=1,
        // p=2, and so on, with 20 items each.
        page += 1
        val map = HashMap<String, String>()
        map["p"] = page.toString()
        map["num"] = "20"
        // work_type is sent only when non-empty, so a null or "" argument leaves the type filter
        // out of the request.
        if (!workType.isNullOrEmpty())
            map["work_type"] = workType
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            if (NetWorkUtil.isNetworkUnavailable()) {
                networkAction.postValue(false)
                return@launch
            }
            // Any failure in the async call is rethrown by await inside the try below, so it ends
            // up in the Throwable handler.
            val deferred = async {
                NetworkClient.getHostApi().getDubbingWorks(map)
            }
            try {
                val data: BaseResult<MyWorkModel?> = deferred.await()
                val list = data.result
                // Counts are read before the error check, so an error response that still carries
                // a result updates them, and a null result resets them to 0 and "0".
                allNum = list?.allnum ?: 0
                audioNum = list?.audionum ?: "0"
                ekidNum = list?.ekidnum ?: "0"
                picNum = list?.picnum ?: "0"
                if (data.error == 0) {
                    // If the cast fails, the Throwable handler posts null, just as an error
                    // response does.
                    listAction.postValue(list?.list as ArrayList<MyWorkListModel>?)
                } else {
                    listAction.postValue(null)
                }
            } catch (e: Throwable) {
                listAction.postValue(null)
            }
        }
    }

    fun getDetail(workType: String?, detailId: String?) {
        val onError: (e: String?) -> Unit = {
            ToastUtil2.showToast(it)
        }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            if (NetWorkUtil.isNetworkUnavailable()) {
                networkAction.postValue(false)
                return@launch
            }
            try {
                val data = NetworkClient.getHostApi().getWorksDetail(workType, detailId)
                // A null response does nothing: no toast and no post.
                if (data != null){
                        if (data.error == 0) {
                            val detailData = data.result
                            // detailId and detailType are stored only on success; a null workType
                            // is stored as "".
                            this@MyWorkVM.detailId = detailId
                            detailType = workType?:""
                            detailAction.postValue(detailData)
                        } else {
                            onError(data.errortip)
                        }
                    }
            }catch (e: ClassCastException) {
                onError(e.message)
                }
            catch (e: ApiException) {
                // Only code "2" calls onSessionExpired; the toast below is shown for every
                // ApiException code.
                if (e.code != "3") {
                    when (e.code) {
                        "2" -> onSessionExpired()
                    }
                }
                onError(e.message)
            } catch (e: Exception) {
                onError(e.message)
            }
        }
    }

    /**朗读接口*/
    fun readAudio(readID: String) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            if (NetWorkUtil.isNetworkUnavailable()){
                networkAction.postValue(false)
                return@launch
            }
                // Failures are ignored here
                try {
                        // The response body is not used, since both branches are empty; the only
                        // effect this call can have is the session-expiry handling for code "2".
                        NetworkClient.getHostApi().readAudio(readID)?.let { data ->
                            if (data.error == 0) {

                            } else {

                            }
                        }
                }catch (e: ClassCastException) {
                    }
                catch (e: ApiException) {
                    if (e.code != "3") {
                        when (e.code) {
                            "2" -> onSessionExpired()
                        }
                    }
                } catch (e: Exception) {
                }
        }
    }

    /**分享详情接口*/
    fun getShareDetail(url: String)  {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            if (NetWorkUtil.isNetworkUnavailable()){
                networkAction.postValue(false)
                return@launch
            }
            try {
                    // On success, shareInfo takes the result with urlStr set to the requested url.
                    // Error responses and exceptions set shareInfo to null. Nothing is posted, so
                    // readers must check shareInfo after the coroutine finishes.
                    NetworkClient.getHostApi().getShareInfo("7", url)?.let { data ->
                        if (data.error == 0) {
                            shareInfo = data.result
                            shareInfo?.urlStr = url
                        } else {

                            shareInfo = null
                        }
                    }
                }catch (e: ClassCastException) {
                    shareInfo = null
                    }
                catch (e: ApiException) {
                    if (e.code != "3") {
                        when (e.code) {
                            "2" -> onSessionExpired()
                        }
                    }
                    shareInfo = null
                } catch (e: Exception) {
                    shareInfo = null
                }
        }
    }

    /**提交评论接口*/
    fun submitComment(workType: String?, workId: String?, reviewLogId: String?, content: String) {
        // This onError also hides the loading indicator, so every failure path clears it.
        val onError: (e: String?) -> Unit = {
            ToastUtil2.showToast(it)
            hideLoading()
        }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            if (NetWorkUtil.isNetworkUnavailable()){
                networkAction.postValue(false)
                return@launch
            }
            try {
                // reviewLogId is passed for both of two consecutive parameters.
                val data = NetworkClient.getHostApi().submitWorkComment(workType, workId, reviewLogId, reviewLogId, content)
                if (data != null){
                        if (data.error == 0) {
                            // submitAction only ever receives true; failures are reported through
                            // the toast alone.
                            submitAction.postValue(true)
                            hideLoading()
                        } else {
                            onError(data.errortip)
                        }
                }
                }catch (e: ClassCastException) {
                    onError(e.message)
                    }
                catch (e: ApiException) {
                    if (e.code != "3") {
                        when (e.code) {
                            "2" -> onSessionExpired()
                        }
                    }
                    onError(e.message)
                } catch (e: Exception) {
                    onError(e.message)
                }
        }
    }
}
