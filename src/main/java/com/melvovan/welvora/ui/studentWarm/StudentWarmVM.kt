/*
 * Loads a student's warning list and the student's class teachers, and submits a new note, all
 * through one API on the IO dispatcher. The caller fills the identity fields, then calls one of
 * the three methods. Each call first checks for a network connection, then posts its result to a
 * LiveData: listAction for the list, teacherAction for teachers, submitAction on a successful
 * submit. Selected teachers are shared as JSON in selectedTeachersJson: getTeacherList reads it to
 * restore marks, and submitNote sends it.
 */
package com.melvovan.welvora.ui.studentWarm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.common.model.response.KddWarmListModel
import com.melvovan.welvora.common.model.response.KidTeacherJsonModel
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil
import com.ms123.enginesdk.utils.ToastUtil2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * networkAction, exceptionHandler, gson and onSessionExpired are not declared here and come from
 * BaseVM.
 */
class StudentWarmVM: BaseVM() {

    /**
     * Sent only by getList; it may stay null.
     */
    var token: String? = null
    /**
     * The lateinit ids must be set before any request; reading one unset throws inside the try,
     * which the general Exception branch catches as a failed load.
     */
    lateinit var parenterTokenen: String
    lateinit var parenterId: String
    lateinit var kddStudentId: String
    lateinit var kddSchoolId: String
    lateinit var companyID: String
    /**
     * Used only by getTeacherList.
     */
    lateinit var classID: String
    /**
     * Defaults to "2" and is passed unchanged to createWarningAction.
     */
    var noteType: String = "2"
    var remark: String? = null
    var extra: String? = null
    var noteContent: String? = null
    var noteImages: String? = null
    /**
     * JSON array of KidTeacherJsonModel; parsed by getTeacherList to pre-mark teachers and sent by
     * submitNote, with an empty string sent when it is null.
     */
    var selectedTeachersJson: String? = null
    //通用接口返回
    val listAction by lazy { MutableLiveData<List<KddWarmListModel?>?>() }
    //通用接口返回
    val teacherAction by lazy { MutableLiveData<Any>() }
    //提交结果
    val submitAction by lazy { MutableLiveData<Any>() }

    /**
     * Posts null so observers of listAction can tell a failure from an empty list.
     */
    private fun onDataLoadFailed() {
        listAction.postValue(null)
    }

    /**
     * 获取列表
     */
    fun getList() {
        // Runs off the main thread, so results go out through postValue rather than setValue.
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // When offline, only networkAction gets false and no request is made.
            if (NetWorkUtil.isNetworkUnavailable()) {
                networkAction.postValue(false)
                return@launch
            }
            try {
                val response = NetworkClient
                    .getKidApi()
                    .getWarnList(
                        token,
                        parenterTokenen,
                        parenterId,
                        kddStudentId,
                        kddSchoolId,
                        companyID,
                        "kid"
                    )
                // A null response posts nothing to any LiveData.
                if (response != null) {
                    // Any non-zero error counts as failure, whatever errortip says.
                    if (response.error != 0) {
                        onDataLoadFailed()
                        return@launch
                    }
                    // Every errortip value falls to the else branch, so the result is posted
                    // whenever error is 0.
                    when (response.errortip) {
                        else ->  {
                            listAction.postValue(response.result)
                        }
                    }
                }
            } catch (e: ClassCastException) {
                e.message
                onDataLoadFailed()
            } catch (e: ApiException) {
                // Code "2" also triggers onSessionExpired; every ApiException still ends in
                // onDataLoadFailed.
                when (e.code) {
                    "2" -> onSessionExpired()
                    "3" -> {}
                    else -> {}
                }
                onDataLoadFailed()
            } catch (e: Exception) {
                e.message
                onDataLoadFailed()
            }
        }
    }

    /**
     * 获取当前学生班级老师
     */
    fun getTeacherList() {
        // Shows the message as a toast, then posts null to listAction.
        val onError: (String?) -> Unit = {
            ToastUtil2.showToast(it)
            listAction.postValue(null)
        }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            if (NetWorkUtil.isNetworkUnavailable()) {
                networkAction.postValue(false)
                return@launch
            }
            try {
                val response = NetworkClient
                    .getKidApi()
                    .getClassTeacherList(
                        classID,
                        parenterTokenen,
                        parenterId,
                        kddStudentId,
                        kddSchoolId,
                        companyID,
                        "kid"
                    )
                if (response != null) {
                    when (response.error) {
                        0 -> {
                            val list = response.result
                            // Copied to a local so the same value is checked and parsed.
                            val selectedJson = selectedTeachersJson
                            if (!selectedJson.isNullOrEmpty()) {
                                val selectedList: List<KidTeacherJsonModel> = gson.fromJson(
                                    selectedJson,
                                    object : TypeToken<List<KidTeacherJsonModel>>() {}.type
                                )
                                // Marks each fetched teacher whose staffer_id equals a saved one;
                                // for example, with two saved ids and five fetched teachers, only
                                // the matching ones get isSelect true and the others keep their
                                // value.
                                list?.forEach { dataBean ->
                                    selectedList.forEach { selectBean ->
                                        if (dataBean.staffer_id == selectBean.staffer_id) {
                                            dataBean.isSelect = true
                                        }
                                    }
                                }
                            }
                            // The list, with its isSelect marks, may be null if the result was
                            // null.
                            teacherAction.postValue(list)
                        }

                        else -> onError(response.errortip)
                    }
                }
            } catch (e: ClassCastException) {
                e.message
                onError(e.message)
            } catch (e: ApiException) {
                when (e.code) {
                    "2" -> onSessionExpired()
                    "3" -> {}
                    else ->  {}
                }
                onError(e.message)
            } catch (e: Exception) {
                e.message
                onError(e.message)
            }
        }
    }

    /**
     * Sends the note fields with the selected teachers; on success it posts true to submitAction
     * and shows the server's errortip as a toast.
     */
    fun submitNote() {
        val onError: (String?) -> Unit = { ToastUtil2.showToast(it) }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            if (NetWorkUtil.isNetworkUnavailable()) {
                networkAction.postValue(false)
                return@launch
            }
            try {
                val response = NetworkClient
                    .getKidApi()
                    .createWarningAction(
                        noteType,
                        noteContent,
                        noteImages,
                        selectedTeachersJson ?: "",
                        parenterTokenen,
                        parenterId,
                        kddStudentId,
                        kddSchoolId,
                        companyID,
                        "kid"
                    )
                if (response != null) {
                    when (response.error) {
                        0 -> {
                            // On success, errortip holds the message shown to the user.
                            val errortip = response.errortip
                            response.result
                            submitAction.postValue(true)
                            ToastUtil2.showToast(errortip)
                        }
                        else -> onError(response.errortip)
                    }
                }
            } catch (e: ClassCastException) {
                e.message
                onError(e.message)
            } catch (e: ApiException) {
                when (e.code) {
                    "2" -> onSessionExpired()
                    "3" -> {}
                    else ->  {}
                }
                onError(e.message)
            } catch (e: Exception) {
                e.message
                onError(e.message)
            }
        }
    }
}
