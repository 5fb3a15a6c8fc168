/*
 * Loads notice data from the host API and publishes it to the UI through LiveData fields.
 * getMsgList, getMsgTypeList and readMsg each start a coroutine on the IO dispatcher with the base
 * exceptionHandler. Each of them first checks connectivity and posts false to networkAction when
 * offline. They treat an error code of 0 as success, and otherwise show errortip as a toast. An
 * ApiException with code "2" also calls onSessionExpired before the toast. getMsgBabyList is a
 * suspend function that hands failures to optional callbacks.
 */
package com.melvovan.welvora.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvovan.welvora.common.base.BaseFragStackVM
import com.melvovan.welvora.common.model.JMessageModel
import com.melvovan.welvora.common.model.entity.NoticeSubModel
import com.melvovan.welvora.common.model.response.RoelResponse
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil
import com.ms123.enginesdk.utils.ToastUtil2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NoticeVM : BaseFragStackVM() {

    /**
     * Filled only by getMsgBabyList, with each entry's isChoose flag already set for the selected
     * student.
     */
    val msgBabyAction by lazy { MutableLiveData<ArrayList<RoelResponse>>() }
    /**
     * Both messageType and reStudentId must be set before getMsgList is called, or that call does
     * nothing.
     */
    var messageType: String? = null
    var reStudentId: String? = null


    /**
     * Holds the type list exactly as the server returned it, with no mapping applied.
     */
    val msgTypeListAction: MutableLiveData<List<Any>> by lazy { MutableLiveData() }
    /**
     * Replaced as a whole on each successful getMsgList, and can be an empty list.
     */
    val msgSubListAction: MutableLiveData<ArrayList<NoticeSubModel>> by lazy { MutableLiveData() }
    var title: String? = null
    fun getMsgList() {
        // isNullOrEmpty means an empty string counts as unset, so no request is sent and observers
        // get no update.
        if (messageType.isNullOrEmpty() || reStudentId.isNullOrEmpty()) {
            return
        }
        // The block runs off the main thread, so every LiveData update inside it must use
        // postValue.
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // When offline, networkAction observers get false and the API is never called.
            if (NetWorkUtil.isNetworkUnavailable()) {
                networkAction.postValue(false)
                return@launch
            }
            try {
                val response = NetworkClient.getHostApi().getMessageList(messageType!!, reStudentId!!)
                // A null response ends the call quietly, with no post and no toast.
                if (null != response) {
                    val error = response.error
                    if (error == 0) {
                        val msg = response.errortip
                        // If result is not a List, this cast throws a ClassCastException, which
                        // the catch below turns into a toast.
                        val mList = response.result as List<JMessageModel>
                        val listData = ArrayList<NoticeSubModel>()
                        mList.forEach {
                            // Each server message is wrapped so the list holds NoticeSubModel
                            // items that all use the same constant, with the raw message kept in
                            // mateData.
                            val model = NoticeSubModel(131073)
                            model.mateData = it
                            listData.add(model)
                        }
                        msgSubListAction.postValue(listData)
                    } else {
                        ToastUtil2.showToast(response.errortip)
                    }
                }
            } catch (e: ClassCastException) {
                e.message
                ToastUtil2.showToast(e.message)
            } catch (e: ApiException) {
                // "2" means the session has expired
                when (e.code) {
                    "2" -> {
                        onSessionExpired()
                    }

                    "3" -> {
                    }

                    else -> {
                    }
                }
                // This toast runs for every ApiException code, including "2" after
                // onSessionExpired.
                ToastUtil2.showToast(e.message)
            } catch (e: Exception) {
                e.message
                ToastUtil2.showToast(e.message)
            }
        }

    }
    fun getMsgTypeList(role: String?) {
        // A null or empty role skips both the network check and the request.
        if (role.isNullOrEmpty()) return
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            if (NetWorkUtil.isNetworkUnavailable()) {
                networkAction.postValue(false)
                return@launch
            }
            try {
                val response = NetworkClient.getHostApi().getMessageTypes(role)
                if (null != response) {
                    val error = response.error
                    if (error == 0) {
                        val msg = response.errortip
                        // On success the raw list is posted without any conversion to a model
                        // type.
                        val mList = response.result as List<Any>
                        msgTypeListAction.postValue(mList)
                    } else {
                        ToastUtil2.showToast(response.errortip)
                    }
                }
            } catch (e: ClassCastException) {
                e.message
                ToastUtil2.showToast(e.message)
            } catch (e: ApiException) {
                when (e.code) {
                    "2" -> {
                        onSessionExpired()
                    }

                    "3" -> {
                    }

                    else -> {
                    }
                }
                ToastUtil2.showToast(e.message)
            } catch (e: Exception) {
                e.message
                ToastUtil2.showToast(e.message)
            }
        }

    }

    fun readMsg(msgId: String) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            if (NetWorkUtil.isNetworkUnavailable()) {
                networkAction.postValue(false)
                return@launch
            }
            try {
                // reStudentId is passed as it stands, even if null, because this method does not
                // check it the way getMsgList does. A successful read posts nothing, and only
                // failures show a toast.
                val response = NetworkClient.getHostApi().readMessage(msgId, reStudentId)
                if (null != response) {
                    val error = response.error
                    if (error == 0) {
                        val msg = response.errortip
                        val mList = response.result
                    } else {
                        ToastUtil2.showToast(response.errortip)
                    }
                }
            } catch (e: ClassCastException) {
                e.message
                ToastUtil2.showToast(e.message)
            } catch (e: ApiException) {
                when (e.code) {
                    "2" -> {
                        onSessionExpired()
                    }

                    "3" -> {
                    }

                    else -> {
                    }
                }
                ToastUtil2.showToast(e.message)
            } catch (e: Exception) {
                e.message
                ToastUtil2.showToast(e.message)
            }
        }

    }
    /**
     * Unlike the other loaders this suspends on the caller's dispatcher and reports failures
     * through errorFun instead of a toast.
     */
    suspend fun getMsgBabyList(
        studentId: String,
        schoolId: String,
        noNetworkFun: (() -> Unit)? = null,
        errorFun: ((String?) -> Unit)? = null

    ) {
        if (NetWorkUtil.isNetworkUnavailable()) {
            // When offline, both networkAction observers and noNetworkFun are notified.
            networkAction.postValue(false)
            noNetworkFun?.invoke()
            return
        }
        try {
            // The request takes no arguments, so studentId and schoolId only decide which entry is
            // marked as chosen.
            val response = NetworkClient.getHostApi().getMyStuList()
            if (null != response) {
                val error = response.error
                if (error == 0) {
                    val msg = response.errortip
                    val mList = response.result as ArrayList<RoelResponse>
                    mList.apply {
                        // Flags are rewritten only when there are at least two students. For
                        // example, with three students, only the one matching both studentId and
                        // schoolId gets true. A single-entry list keeps whatever isChoose value it
                        // arrived with.
                        if (isNotEmpty()&&size>1) { //判断是否选中
                            forEach { baby ->
                                if (baby.student_id == studentId&&schoolId==baby.school_id) {
                                    baby.isChoose = true
                                } else {
                                    baby.isChoose = false
                                }
                            }
                        }
                    }
                    // The list is posted even when it is empty.
                    msgBabyAction.postValue(mList)
                } else {
                    // With no errorFun supplied, the server error is dropped without any feedback.
                    errorFun?.invoke(response.errortip)
                }
            }

        } catch (e: ClassCastException) {
            val msg = e.message
            errorFun?.invoke(msg)

        } catch (e: ApiException) {
            // For every ApiException code, errorFun still receives the message after the session
            // check.
            when (e.code) {
                "2" -> {
                    onSessionExpired()

                }

                "3" -> {
                }
            }
            errorFun?.invoke(e.message)

        } catch (e: Exception) {
            val msg = e.message
            errorFun?.invoke(msg)
        }
    }


}
