/*
 * Holds lazily created LiveData for appointment lists, comments, cancellation and role info. Each
 * request runs in viewModelScope on Dispatchers.IO. Every request skips the call and posts false
 * to networkAction when offline, and posts the result to the matching LiveData when error is 0.
 * Otherwise it toasts the server tip or the exception message. The cancel and role fetches are
 * BaseVM extensions that post into cancelAppointAction and mokeRoleAction.
 */
package com.melvovan.welvora.ui.myAppointment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.common.model.AppointActionResult
import com.melvovan.welvora.common.model.AppointmentCommentModel
import com.melvovan.welvora.common.model.MyAppointmentModel
import com.melvovan.welvora.common.model.entity.MokeRoleModel
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil
import com.ms123.enginesdk.utils.ToastUtil2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyAppointmentVM : BaseVM() {
    /**
     * Each field is a Lazy, so callers read .value to get the LiveData, which is created on first
     * access and then reused for the life of the view model.
     */
    val listAction = lazy { MutableLiveData<AppointActionResult>() }
    val cancelAppointAction = lazy { MutableLiveData<Unit>() }
    val discussAppointAction = lazy { MutableLiveData<Any?>() }
    val discussShowAction = lazy { MutableLiveData<AppointmentCommentModel>() }
    val mokeRoleAction = lazy { MutableLiveData<MokeRoleModel>() }
    /**
     * Sent as client_mobile. If it is read before assignment, appointmentList throws
     * UninitializedPropertyAccessException on the caller's thread.
     */
    lateinit var telStr: String
    fun appointmentList(type: Int) {
        //列表类型转为 access_isvisit 参数，其他类型不传
        val appointActionType = when (type) {
            1 -> "0"
            2 -> "1"
            3 -> "-1"
            else -> null
        }
        val apiParams = HashMap<String, String>()
        appointActionType?.takeIf { it.isNotEmpty() }?.let { apiParams["access_isvisit"] = it }
        apiParams["client_mobile"] = telStr
        // The params are built before launch, while the request runs on IO. This is why results
        // use postValue, since setValue must be called on the main thread.
        viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
            // When NetWorkUtil.isNetworkUnavailable() is true, no request is made and false is posted to
            // networkAction.
            if (NetWorkUtil.isNetworkUnavailable()){
                networkAction.postValue(false)
                return@launch
            }
            try {
                NetworkClient.getHostApi().reservationCrm(apiParams)?.let {
                    if (it.error == 0) {
                        // The requested type is posted with the list, so observers can tell which
                        // list the data belongs to.
                        listAction.value.postValue(AppointActionResult(type, it.result as MutableList<MyAppointmentModel>))
                    } else {
                        ToastUtil2.showToast(it.errortip)
                    }
                }
            } catch (e: ApiException) {
                val code = e.code
                if (code != "3" && code == "2") {
                    onSessionExpired()
                }
                ToastUtil2.showToast(e.message)
            } catch (e : ClassCastException) {
                ToastUtil2.showToast(e.message)
            } catch (e: Exception) {
                ToastUtil2.showToast(e.message)
            }
        }
    }

    /**
     * Loads one comment for the given client and category; the two nullable arguments are passed
     * through to getCommentOne unchanged.
     */
    fun showDiscuss(clientID:String,schoolBigType:String,discussSource:String?,discussSimpleType:String?){
        viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
            if (NetWorkUtil.isNetworkUnavailable()){
                networkAction.postValue(false)
                return@launch
            }
            try {
                NetworkClient.getHostApi().getCommentOne(clientID,schoolBigType,discussSource,discussSimpleType).also {
                    it?.let {
                        if (it.error == 0) {
                            // A result that is not an AppointmentCommentModel throws
                            // ClassCastException and is toasted instead of posted.
                            discussShowAction.value.postValue(it.result as AppointmentCommentModel)
                        } else {
                            ToastUtil2.showToast(it.errortip)
                        }
                    }
                }

            } catch (e: ApiException) {
                val code = e.code
                if (code != "3" && code == "2") {
                    onSessionExpired()
                }
                ToastUtil2.showToast(e.message)
            }  catch (e : ClassCastException) {
                ToastUtil2.showToast(e.message)
            } catch (e: Exception) {
                ToastUtil2.showToast(e.message)
            }
        }

    }
    /**
     * Submits a comment. The three start*Num strings and the nullable description, access_id and
     * discussImgUrl go to reservationComment as given.
     */
    fun submitDiscuss(customId:String,bitType:String,description:String?,access_id:String?,
                      startServerNum:String,startEnvironmentNum:String,startExplainNum:String,discussImgUrl:String?){
        viewModelScope.launch(exceptionHandler+Dispatchers.IO) {
            if (NetWorkUtil.isNetworkUnavailable()){
                networkAction.postValue(false)
                return@launch
            }
            try {
                NetworkClient.getHostApi().reservationComment(customId,bitType,description,access_id,startServerNum,
                    startEnvironmentNum,startExplainNum,discussImgUrl).also {
                    it?.let {
                        if (it.error == 0) {
                            ToastUtil2.showToast(it.errortip)
                            // Posts null only to signal success; the server tip is toasted on both
                            // success and error.
                            discussAppointAction.value.postValue(null)
                        } else {
                            ToastUtil2.showToast(it.errortip)
                        }
                    }
                }

            } catch (e: ApiException) {
                val code = e.code
                if (code != "3" && code == "2") {
                    onSessionExpired()
                }
                ToastUtil2.showToast(e.message)
            } catch (e : ClassCastException) {
                ToastUtil2.showToast(e.message)
            }  catch (e: Exception) {
                ToastUtil2.showToast(e.message)
            }
        }
    }
}
