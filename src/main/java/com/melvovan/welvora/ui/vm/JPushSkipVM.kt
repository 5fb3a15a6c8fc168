/*
 * Handles follow-up actions from a push notification: switching the active student, re-syncing
 * that student's role data, marking a message read and loading a post's detail. Each public action
 * launches an IO coroutine that first checks connectivity, posts false to networkAction and stops
 * if offline, then calls the host API and acts only when the response's error is 0. A student
 * switch must succeed before syncRoleAllInfo runs, and its result reaches observers through
 * syncRoleInfoLiveData. Post details reach observers through babyCircleListLiveData.
 */
package com.melvovan.welvora.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.common.model.JMessageModel
import com.melvovan.welvora.common.model.response.RoleAllInfoResponse
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil
import com.ms123.enginesdk.utils.ToastUtil2
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class JPushSkipVM:BaseVM() {
    /**
     * Reading this lateinit field before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var messageModel:JMessageModel

    /**
     * Called only after changeStu succeeds, so getStuOneInfo, which takes no id, returns data for
     * the student just switched to.
     */
    private fun syncRoleAllInfo(studentId:String,dataStorage:DataStorage){
        viewModelScope.launch (Dispatchers.IO + exceptionHandler) {
            if(NetWorkUtil.isNetworkUnavailable()){
                networkAction.postValue(false)
                return@launch
            }
            try {
                val result = NetworkClient.getHostApi().getStuOneInfo()
                // A null response ends the coroutine without a toast or any LiveData post.
                result?.let {
                    if (it.error == 0) {
                        // A wrong result type is caught by the ClassCastException branch and
                        // ignored, so syncRoleInfoLiveData is not posted.
                        val roleInfo: RoleAllInfoResponse =  it.result as RoleAllInfoResponse
                        // The response is tagged with the caller's studentId before it is saved.
                        roleInfo.student_id = studentId
                        dataStorage.saveRoleInfo(roleInfo)
                        syncRoleInfoLiveData.postValue(true)
                    } else {
                        // On a nonzero error only the server's tip is shown, and
                        // syncRoleInfoLiveData is not posted.
                        ToastUtil2.showToast(it.errortip)
                    }
                }
            }catch (e: ClassCastException) {
            } catch (e: ApiException){
                // Code "2" ends the session. Every code, like any other exception here, is shown.
                when (e.code) {
                    "2" -> onSessionExpired()
                    "3" -> {
                    } //服务器错误
                }
                ToastUtil2.showToast(e.message)
            } catch (e : Exception) {
                ToastUtil2.showToast(e.message)
            }
        }
    }

    /**
     * Apart from the session-expiry call for code "2", failures here show no toast, so the caller
     * learns of success only through syncRoleInfoLiveData.
     */
    fun doSwitchRoleBaby(
        roleIndex:Int,
        studentId: String,
        schoolId:String,
        mDataStorage: DataStorage){
        viewModelScope.launch (Dispatchers.IO + exceptionHandler) {
            if(NetWorkUtil.isNetworkUnavailable()){
                networkAction.postValue(false)
                return@launch
            }
            try {
                val result = NetworkClient.getHostApi().changeStu(studentId)
                result?.let {
                    if (it.error == 0) {
                        val roleInfo =  it.result
                        // If defaultMMKV() returns null, the !! throws before the ids are saved,
                        // and the Exception branch swallows the error.
                        MMKV.defaultMMKV()!!.putInt("ROLE_LIST_INDEX",roleIndex)
                        // Called on DataStorage itself, while the mDataStorage instance is only
                        // passed on to the sync step.
                        DataStorage.saveStudentAndSchoolId(studentId,schoolId)
                        // Starts a separate coroutine and does not wait for it, so this launch
                        // finishes before the role info is saved.
                        syncRoleAllInfo( studentId,mDataStorage)

                    }
                }
            }catch (e: ClassCastException) {
            } catch (e: ApiException){
                when (e.code) {
                    "2" -> onSessionExpired()
                    "3" -> {
                    } //服务器错误
                }
            } catch (e : Exception) {
            }
        }
    }


    fun readMsg(msgId: String?, msgValue: String?) {
        viewModelScope.launch (Dispatchers.IO + exceptionHandler) {
            if(NetWorkUtil.isNetworkUnavailable()){
                networkAction.postValue(false)
                return@launch
            }
            try {
                // A null msgId is sent as an empty string, while msgValue is passed through
                // unchanged.
                val result = NetworkClient.getHostApi().readMessage(msgId.orEmpty(), msgValue)
                result?.let {
                    if (it.error == 0) {
                        val readStatus = it.result
                    } else {
                        ToastUtil2.showToast(it.errortip)
                    }

                }
            }catch (e: ClassCastException) {
                ToastUtil2.showToast(e.message)
            } catch (e: ApiException){
                when (e.code) {
                    "2" -> onSessionExpired()
                    "3" -> {
                    } //服务器错误
                }
                ToastUtil2.showToast(e.message)
            } catch (e : Exception) {
                ToastUtil2.showToast(e.message)
            }
        }
    }

    /**
     * Receives a mutable copy of the fetched post list, and only when that list is non-empty.
     */
    val babyCircleListLiveData: MutableLiveData<Any> by lazy {
        MutableLiveData<Any>()
    }

    fun remoteDynamic(dynamicKey: String?){
        // A null or empty key returns at once, without even the connectivity check.
        if (!dynamicKey.isNullOrEmpty())
        viewModelScope.launch (Dispatchers.IO + exceptionHandler) {
            if(NetWorkUtil.isNetworkUnavailable()){
                networkAction.postValue(false)
                return@launch
            }

            try {
                val result = NetworkClient.getHostApi().getDynamicDetail(dynamicKey )
                result?.let {
                    if (it.error == 0) {
                        // A result that is not a list throws ClassCastException, which is shown as
                        // a toast; a null or empty list posts nothing.
                        val postList: List<*>? = it.result as List<*>?
                        if (!postList.isNullOrEmpty()) babyCircleListLiveData.postValue(postList.toMutableList())
                    } else {
                        ToastUtil2.showToast(it.errortip)
                    }
                }
            }catch (e: ClassCastException) {
                ToastUtil2.showToast(e.message)
            } catch (e: ApiException){
                when (e.code) {
                    "2" -> onSessionExpired()
                   "3" -> {} //服务器错误
                }
                ToastUtil2.showToast(e.message)
            } catch (e : Exception) {
                ToastUtil2.showToast(e.message)
            }
        }
    }

    /**
     * Set to true once switched role info has been saved; nothing shown here ever posts false.
     */
    val syncRoleInfoLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

}
