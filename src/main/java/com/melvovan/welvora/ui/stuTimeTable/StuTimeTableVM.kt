/*
 * Backs a student timetable screen: each public method starts a coroutine on Dispatchers.IO
 * combined with exceptionHandler and reports its outcome through the LiveData fields declared
 * here, which the UI observes. Most methods hand the ViewModel itself, a null argument and an
 * error handler or toast object to a request function, so any results arrive there.
 * agreeStuTabPermission and cancelBookingAction instead call the Kdd API directly with the five
 * identity fields below. These fields are lateinit, so callers must assign them before either of
 * those two methods runs.
 */
package com.melvovan.welvora.ui.stuTimeTable

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.common.model.response.StuTab0Model
import com.melvovan.welvora.common.model.response.StuTabTimeModel
import com.melvovan.welvora.common.model.response.StuTimeClassModelList
import com.melvovan.welvora.common.model.response.StuTimeHaokeModel
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil
import com.ms123.enginesdk.utils.ToastUtil2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StuTimeTableVM : BaseVM() {
    /**
     * Every LiveData here is created lazily on first access, so a screen that never touches a
     * field never allocates it.
     */
    val stuTimeAction by lazy { MutableLiveData<StuTabTimeModel?>() }
    //检查排课分析师权限
    val stuPermissionAction by lazy {
        MutableLiveData<Boolean>()
    }
    //安排表
    val tableAction by lazy {
        MutableLiveData<List<StuTab0Model>?>()
    }
    //预约课程
    val tableBookAction by lazy {
        MutableLiveData<List<StuTab0Model>?>()
    }
    //预约 成功
    val bookSuccessAction by lazy {
        MutableLiveData<Any>()
    }
    //取消预约成功
    val bookCancelSuccessAction by lazy {
        MutableLiveData<Any>()
    }
    //待选课程
    val haokeListAction by lazy {
        MutableLiveData<List<StuTimeHaokeModel?>?>()
    }
    /************************************** 排 课开始 **********************************************/
    //新排课中 排课数 据
    val stuTimeClassListAction by lazy {
        MutableLiveData<StuTimeClassModelList?>()
    }

    //班级-学生列表页
    val stuTimeClassDetailAction by lazy {
        MutableLiveData<List<StuTab0Model>?>()
    }

    //待确认课程列表
    val stuTimeWaitSureListAction by lazy {
        MutableLiveData<List<StuTab0Model>?>()
    }

    //提交 响应
    val stuTimeSubmitResultAction by lazy {
        MutableLiveData<Boolean?>()
    }
    /************************************** 排 课结束 **********************************************/

    lateinit var companyID: String
    /**
     * Together with companyID, these ids and the token are read only when a request is built. If
     * one is still unassigned, Kotlin throws UninitializedPropertyAccessException at that point.
     */
    lateinit var kddSchoolId: String
    lateinit var kddStudentId: String
    lateinit var parenterId: String
    lateinit var parenterTokenen: String
    //查询时间段
    var startTime: String = ""
    var endTime: String = ""

    //提交
    fun stuTimeSureSubmit(classJson: String){
        // The coroutine context adds exceptionHandler to the IO dispatcher, so anything the
        // request throws and does not catch goes to that handler instead of crashing the app.
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            stuTimeSureSubmitRequest(this@StuTimeTableVM, classJson, null, StuTimeSureSubmitErrorHandler(this@StuTimeTableVM))
        }
    }

    //待确认课程列表
    fun stuTimeWaitSure(){
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // The error handler and the ViewModel are passed as named arguments, which lets any
            // other parameters keep their defaults.
            stuTimeWaitSureFastRequest(this@StuTimeTableVM, showError = StuTimeWaitSureErrorHandler(this@StuTimeTableVM), viewModel = this@StuTimeTableVM)
        }
    }

    //班级-学生列表页
    fun stuTimeClassList(){
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            stuTimeClassListRequest(null, StuTimeClassListErrorHandler(this@StuTimeTableVM), this@StuTimeTableVM)
        }
    }

    //班级课表
    fun stuTimeClassDetail(classId: String){
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            stuTimeClassDetailRequest(this@StuTimeTableVM, classId, null, StuTimeClassDetailErrorHandler(this@StuTimeTableVM))
        }
    }

    /**
     * 获取学生课表列表页
     */
    fun myStuTabList(){
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            fetchStuTabList(this@StuTimeTableVM, null, ClearStuTabListError(this@StuTimeTableVM), this@StuTimeTableVM)
        }
    }

    //可预约课程
    fun myStuBookList(){
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            fetchStuBookList(this@StuTimeTableVM, null, ClearStuBookListError(this@StuTimeTableVM), this@StuTimeTableVM)
        }
    }

    //耗课记录
    fun stuTabCostHour(){
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            fetchStuTabCostHour(this@StuTimeTableVM, null, ClearStuTabCostHourError(this@StuTimeTableVM), this@StuTimeTableVM)
        }
    }

    /**
     * 验证当前用户排课权限
     */
    fun checkStuTabPermission() {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // The request object is built and then run through invoke(); constructing it on its
            // own does nothing shown here.
            CheckStuTabPermissionRequest(this@StuTimeTableVM, null, CheckStuTabPermissionError(this@StuTimeTableVM), this@StuTimeTableVM).invoke()
        }
    }

    /**
     * 获取学生课表数据
     */
    fun getStuTabCourseData() {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // The trailing () is the invoke operator, the same call that checkStuTabPermission
            // makes explicitly.
            GetStuTabCourseDataRequest(this@StuTimeTableVM, null, GetStuTabCourseDataToast, this@StuTimeTableVM)()
        }
    }

    fun confirmClassAction(classIdStr: String,hourIdStr: String){
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // Both id strings are passed through unchanged, after the null and the toast object.
            ConfirmClassActionRequest(this@StuTimeTableVM, null, ConfirmClassActionToast, classIdStr, hourIdStr, this@StuTimeTableVM)()
        }
    }


    fun agreeStuTabPermission() {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // With no network, networkAction receives false and the coroutine returns before any
            // API call, so stuPermissionAction is not updated.
            if (NetWorkUtil.isNetworkUnavailable()) {
                networkAction.postValue(false)
                return@launch
            }
            try {
                // The arguments go in this order: token, parent id, student id, school id, company
                // id. An unassigned lateinit field throws here inside the try block, so the
                // generic Exception branch catches it and shows its message as a toast.
                val result = NetworkClient.getKddApi().stuKnowAction(parenterTokenen, parenterId, kddStudentId, kddSchoolId, companyID)

                // A null response, or a null error field, leaves everything unchanged: nothing is
                // posted and no toast appears.
                result?.let { base ->
                    base.error?.let {
                        when (it) {
                            0 -> {
                                base.errortip
                                base.result
                                // postValue is required because this runs on an IO thread; setting
                                // the LiveData value directly off the main thread would throw.
                                stuPermissionAction.postValue(true)
                            }
                            else -> {
                                // Any non-zero error code shows the server's errortip text and
                                // posts nothing.
                                ToastUtil2.showToast(base.errortip)
                            }
                        }
                    }
                }
            } catch (e: ClassCastException) {
                ToastUtil2.showToast(e.message)

            } catch (e: ApiException) {
                // For example, code "2" calls onSessionExpired and then still falls through to the
                // toast below. Code "3", or any other code, only shows the toast.
                when (e.code) {
                    "3" -> {
                    }
                    "2" -> {
                        onSessionExpired()
                    }
                }
                ToastUtil2.showToast(e.message)
            } catch (e: Exception) {
                // This branch catches every remaining exception, including network I/O failures
                // and uninitialized identity fields.
                ToastUtil2.showToast(e.message)
            }
        }
    }

    /**
     * Follows the same flow as agreeStuTabPermission, but reports success through
     * bookCancelSuccessAction.
     */
    fun cancelBookingAction(classIdStr:String,hourIdStr:String){
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            if (NetWorkUtil.isNetworkUnavailable()) {
                networkAction.postValue(false)
                return@launch
            }
            try {
                // The class and hour ids come first, followed by the same five identity values in
                // the same order as stuKnowAction.
                val result = NetworkClient.getKddApi().cancelBookingAction(classIdStr,hourIdStr, parenterTokenen, parenterId, kddStudentId, kddSchoolId, companyID)
                result?.let { base ->
                    base.error?.let {
                        when (it) {
                            0 -> {
                                base.errortip
                                base.result
                                // On cancel success the posted value is the Boolean true, although
                                // observers of this LiveData see it typed as Any.
                                bookCancelSuccessAction.postValue(true)
                            }
                            else -> {
                                ToastUtil2.showToast(base.errortip)
                            }
                        }
                    }
                }
            } catch (e: ClassCastException) {
                ToastUtil2.showToast(e.message)

            } catch (e: ApiException) {
                when (e.code) {
                    "3" -> {
                    }
                    "2" -> {
                        // As in agreeStuTabPermission, an expired session is handled first, and
                        // the exception message is then still shown.
                        onSessionExpired()
                    }
                }
                ToastUtil2.showToast(e.message)
            } catch (e: Exception) {
                ToastUtil2.showToast(e.message)
            }
        }
    }
}
