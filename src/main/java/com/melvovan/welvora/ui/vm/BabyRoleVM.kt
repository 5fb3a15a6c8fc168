/*
 * Loads the user's student list, switches the active student on the server and refreshes that
 * student's full info. Each request runs in its own IO coroutine that first checks the network
 * and, when offline, posts false to networkAction and returns. Only response error 0 counts as
 * success; results are stored in dataStorage and then posted to LiveData. A successful switch
 * chains into syncRoleAllInfo, and the switch reads currentRole, so the caller sets it beforehand.
 * An ApiException with code "2" calls onSessionExpired.
 */
package com.melvovan.welvora.ui.vm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.common.model.response.RoelResponse
import com.melvovan.welvora.common.model.response.RoleAllInfoResponse
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil
import com.ms123.enginesdk.utils.VmEvent
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * @Description: 角色
 */
class BabyRoleVM(val dataStorage: DataStorage) : BaseVM() {

    /**
     * Read by doSwitchRoleBaby for the student and school IDs it saves; if still null, null IDs
     * are passed.
     */
    var currentRole: RoelResponse? = null

    //身份列表
    val roleListCallback by lazy { MutableLiveData<VmEvent<List<RoelResponse>>>() }

    //同步角色信息回调
    val syncChooseRoleInfo by lazy { MutableLiveData<Any>() }

    fun doRoleList(
        onNoNetwork: (() -> Unit)? = null, onError: ((msg: String?) -> Unit)? = null
    ) {
        // The coroutine runs on Dispatchers.IO, so onNoNetwork and onError are invoked off the
        // main thread.
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            if (NetWorkUtil.isNetworkUnavailable()) {
                networkAction.postValue(false)
                onNoNetwork?.invoke()
                return@launch
            }
            try {
                val result = NetworkClient.getHostApi().getMyStuList()
                result?.let {
                    // A null result calls no callback at all; any non-zero error passes errortip
                    // to onError.
                    when (it.error) {
                        0 -> {
                            // If the result is not an ArrayList, the cast throws
                            // ClassCastException, which is logged and sent to onError below.
                            dataStorage.childList = result.result as ArrayList<RoelResponse>
                            roleListCallback.postValue(VmEvent.success<List<RoelResponse>>(dataStorage.childList))
                        }
                        else -> onError?.invoke(it.errortip)
                    }
                }
            } catch (e: ClassCastException) {
                loge(msg = e.message)
                onError?.invoke(e.message)
            } catch (e: ApiException) {
                // Session expiry is handled first, and onError is still called afterwards.
                if ("2" == e.code) {
                    onSessionExpired()
                }
                onError?.invoke(e.message)
            } catch (e: Exception) {
                loge(msg = e.message)
                onError?.invoke(e.message)
            }
        }
    }

    /** 先用本地缓存的孩子列表刷新 */
    fun loadLocalRoleList() {
        // Uses value rather than postValue, so this must be called on the main thread; it shows
        // the cached list before doRoleList finishes.
        roleListCallback.value = VmEvent.success<List<RoelResponse>>(dataStorage.childList)
    }

    private fun loge(msg: String?) {
        Log.e("BabyRoleVM", msg.toString())
    }

    private fun logi(msg: String?) {
        Log.i("BabyRoleVM", msg.toString())
    }

    //选择学生
    fun doSwitchRoleBaby(
        roleId: String,
        roleIndex: Int,
        studentId: String,
        onNoNetwork: (() -> Unit)? = null,
        onError: ((msg: String?) -> Unit)? = null
    ) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            if (NetWorkUtil.isNetworkUnavailable()) {
                networkAction.postValue(false)
                onNoNetwork?.invoke()
                return@launch
            }
            try {
                val result = NetworkClient.getHostApi().changeStu(roleId)
                result?.let {
                    when (it.error) {
                        0 -> {
                            logi("changeStu===" + it.result)
                            // The index is saved only after the server accepts the switch.
                            MMKV.defaultMMKV().putInt("ROLE_LIST_INDEX", roleIndex)
                            // The IDs come from currentRole, not from the studentId argument.
                            DataStorage.saveStudentAndSchoolId(currentRole?.student_id, currentRole?.school_id)
                            // This starts a separate coroutine, so its failures never reach this
                            // method's onError.
                            syncRoleAllInfo(studentId)
                        }
                        else -> onError?.invoke(it.errortip)
                    }
                }
            } catch (e: ClassCastException) {
                loge(msg = e.message)
                onError?.invoke(e.message)
            } catch (e: ApiException) {
                if ("2" == e.code) {
                    onSessionExpired()
                }
                onError?.invoke(e.message)
            } catch (e: Exception) {
                loge(msg = e.message)
                onError?.invoke(e.message)
            }
        }
    }

    /**
     * 刷新孩子信息
     *
     */
    fun syncRoleAllInfo(studentId: String) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // Unlike the other two requests, there is no onNoNetwork callback here.
            if (NetWorkUtil.isNetworkUnavailable()) {
                networkAction.postValue(false)
                return@launch
            }
            try {
                val result = NetworkClient.getHostApi().getStuOneInfo()
                result?.let {
                    // A non-zero error is silently ignored and nothing is posted.
                    when (it.error) {
                        0 -> {
                            val any = (result.result) as RoleAllInfoResponse

                            // The student_id is overwritten with the argument before saving, so
                            // the stored info is keyed to the student the caller chose.
                            any.student_id = studentId
                            dataStorage.saveRoleInfo(any)

                            syncChooseRoleInfo.postValue(VmEvent.success<Any>())
                        }
                    }
                }
            } catch (e: ClassCastException) {
                // Failures here are only logged; observers of syncChooseRoleInfo get no event.
                loge(msg = e.message)
            } catch (e: ApiException) {
                if ("2" == e.code) {
                    onSessionExpired()
                }
            } catch (e: Exception) {
                loge(msg = e.message)
            }
        }
    }

}
