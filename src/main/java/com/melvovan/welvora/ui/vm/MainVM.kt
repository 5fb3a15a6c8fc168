/*
 * Loads the signed-in account's list of children, picks and caches one child's details, switches
 * the selected child, and fetches notices, coupons, a role model for accounts flagged "1" and the
 * newest app version. Every request launches on Dispatchers.IO in viewModelScope. It first posts
 * false to networkAction when offline, then calls NetworkClient's host API and, when error is 0,
 * casts the result and posts it to a LiveData the UI observes. ApiException code "2" goes to
 * onSessionExpired, which posts alreadyBoomAccount. The MMKV key ROLE_LIST_INDEX ties the flows
 * together: doSwitchRoleBaby writes it and syncRemote reads it to choose which child to load.
 */
package com.melvovan.welvora.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvovan.welvora.App
import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.common.model.FeelNoticeModel
import com.melvovan.welvora.common.model.LoginCouponModel
import com.melvovan.welvora.common.model.VersionListModel
import com.melvovan.welvora.common.model.VersionModel
import com.melvovan.welvora.common.model.entity.MokeRoleModel
import com.melvovan.welvora.common.model.response.RoelResponse
import com.melvovan.welvora.common.model.response.RoleAllInfoResponse
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil
import com.ms123.enginesdk.utils.SP_Util
import com.ms123.enginesdk.utils.ToastUtil2
import com.ms123.enginesdk.utils.VmEvent
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainVM(private val dataStorage: DataStorage) : BaseVM() {
    /**
     * Posted once role info is usable: either at once when syncRemoteRoleList finds cached role
     * info, or by doRoleInfo after a fresh fetch is saved.
     */
    val readyGo by lazy { MutableLiveData<VmEvent<Any>>() }
    /**
     * Posted only by writeWAll, at the end of a successful child switch.
     */
    val updateChildFragment by lazy { MutableLiveData<VmEvent<Any>>() }
    val showMenuFlag by lazy { MutableLiveData<VmEvent<Boolean>>() }
    var pendingFlag = false
    var statusBarHeight:Int = 0

    init {
        // The constructor's storage is published globally, so each new MainVM replaces what
        // App.dataStorage points to.
        App.dataStorage = dataStorage
    }

    /**
     * 同步 family 信息(首先同步登录的信息)
     */
    private fun doRoleInfo(studentAcount: String) {
        // This launches its own coroutine rather than suspending, so syncRemote's try/catch does
        // not cover failures here.
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            if (NetWorkUtil.isNetworkUnavailable()) {
                networkAction.postValue(false)
                return@launch
            }
            try {
                // getStuOneInfo takes no student argument, so the id passed in is stamped onto the
                // response before it is saved.
                val resultHeader = NetworkClient.getHostApi().getStuOneInfo()
                resultHeader?.let {
                    if (it.error == 0) {
                        val result = it.result as RoleAllInfoResponse
                        result.student_id = studentAcount
                        dataStorage.saveRoleInfo(result)
                        // A non-zero error code ends silently here, so readyGo is never posted and
                        // no toast is shown.
                        readyGo.postValue(VmEvent.success())
                    }
                }
            } catch (e: ClassCastException) {
                ToastUtil2.showToast(e.message)
            } catch (e: ApiException) {
                // Code "2" triggers onSessionExpired and "3" is ignored. Any other code is shown
                // as a toast.
                when (e.code) {
                    "3" -> {}
                    "2" -> onSessionExpired()
                    else -> ToastUtil2.showToast(e.message)
                }
            } catch (e: Exception) {
                ToastUtil2.showToast(e.message)
            }
        }
    }

    /**
     * 容错 保存列表 学校 家庭(手动调用)
     */
    private fun syncRoleAllInfo(studentAcount: String) {
        // This makes the same request as doRoleInfo, but every failure shows one fixed message,
        // and success goes to writeWAll instead of readyGo.
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            if (NetWorkUtil.isNetworkUnavailable()) {
                networkAction.postValue(false)
                return@launch
            }
            try {
                val resultHeader = NetworkClient.getHostApi().getStuOneInfo()
                resultHeader?.let {
                    if (it.error == 0) {
                        val result = it.result as RoleAllInfoResponse
                        result.student_id = studentAcount
                        dataStorage.saveRoleInfo(result)
                        writeWAll(studentAcount)
                    } else {
                        ToastUtil2.showToast("切换宝贝异常")
                    }
                }
            } catch (e: ClassCastException) {
                ToastUtil2.showToast("切换宝贝异常")
            } catch (e: ApiException) {
                // The toast below still shows for every API error, including code "2" after
                // onSessionExpired.
                when (e.code) {
                    "3" -> {}
                    "2" -> onSessionExpired()
                }
                ToastUtil2.showToast("切换宝贝异常")
            } catch (e: Exception) {
                ToastUtil2.showToast("切换宝贝异常")
            }
        }
    }

    /**
     * 写数据
     */
    private fun writeWAll(studentAcount: String) {
        // The studentAcount argument is not read; only an empty success event is posted.
        updateChildFragment.postValue(VmEvent.success())
    }

    /**
     * 保存用户列表(先去缓存菜单里拿(加快速度), 没有再拿网络)
     */
    fun syncRemoteRoleList() {
        // With cached role info the UI may proceed at once and the list refreshes quietly with
        // forceHead false. Without a cache, forceHead true also picks a child and loads its role
        // info, and only then does readyGo fire.
        dataStorage.getRoleInfo()?.let {
            readyGo.postValue(VmEvent.success())
            //刷新
            viewModelScope.launch(Dispatchers.IO + exceptionHandler) { syncRemote(false) }
        } ?: let {
            //请求
            viewModelScope.launch(Dispatchers.IO + exceptionHandler) { syncRemote(true) }
        }
    }

    private suspend fun syncRemote(forceHead: Boolean) {
        if (NetWorkUtil.isNetworkUnavailable()) {
            networkAction.postValue(false)
            return
        }
        try {
            val resultHeader = NetworkClient.getHostApi().getMyStuList()
            resultHeader?.let {
                if (it.error == 0) {
                    // Only the container type is checked by this cast; element types are erased,
                    // so a wrong element type would fail later at use.
                    val result = it.result as ArrayList<RoelResponse>
                    // Returning here leaves dataStorage.childList at its previous value.
                    if (result.isEmpty()) {
                        ToastUtil2.showToast("没有孩子信息")
                        return
                    }
                    if (forceHead) {
                        // Example: with a stored index of 2 and three children, result[2] is
                        // chosen. If the list has shrunk to two children, the else branch falls
                        // back to result[0].
                        val index = MMKV.defaultMMKV().getInt("ROLE_LIST_INDEX", 0)
                        if (result.size > index) {
                            //缓存角色
                            DataStorage.saveStudentAndSchoolId(result[index].student_id, result[index].school_id)
                            doRoleInfo(result[index].student_id)
                        } else {
                            result[0].let { CommonData ->
                                DataStorage.saveStudentAndSchoolId(CommonData.student_id, CommonData.school_id)
                            }
                            doRoleInfo(result[0].student_id)
                        }
                    }
                    //列表保存
                    dataStorage.childList = result
                }
            }
        } catch (e: ClassCastException) {
            // In the quiet refresh (forceHead false) errors produce no toast; only the
            // session-expiry path still acts.
            if (forceHead) ToastUtil2.showToast(e.message)
        } catch (e: ApiException) {
            when (e.code) {
                "3" -> {}
                "2" -> onSessionExpired()
                else -> if (forceHead) ToastUtil2.showToast(e.message)
            }
        } catch (e: Exception) {
            if (forceHead) ToastUtil2.showToast(e.message)
        }
    }

    fun getRoleList() = dataStorage.childList

    fun updateChildFragmentValue() = updateChildFragment


    fun readyGoValue() = readyGo

    fun showMenuFlagValue() = showMenuFlag

    fun alreadyBoomAccount() = alreadyBoomAccount

    fun logoutAccount() = logoutAccount

    fun getLoginInfo() = dataStorage.getLoginInfo()

    /**
     * Declared after its accessor above; by lazy makes that order harmless.
     */
    val alreadyBoomAccount by lazy { MutableLiveData<Any>() }

    // An expired session is reported through alreadyBoomAccount, which shows LoginErrorDialog.
    override fun onSessionExpired() {
        alreadyBoomAccount.postValue(true)
    }

    val logoutAccount by lazy { MutableLiveData<Any>() }

    var ready = true

    val readyGoToDetection by lazy { MutableLiveData<Int>() }

    val mAppBarLayoutListener by lazy { MutableLiveData<VmEvent<Int>>() }

    val pleaseLoginAction by lazy { MutableLiveData<Any>() }

    val loginCouponAction by lazy { MutableLiveData<List<LoginCouponModel>>() }

    val mokeRoleAction by lazy { MutableLiveData<MokeRoleModel>() }

    val feelNoticeAction by lazy { MutableLiveData<MutableList<FeelNoticeModel>>() }

    val msgAction by lazy { MutableLiveData<String>() }

    val notificationAction by lazy { MutableLiveData<Any?>() }

    val versionModelAction by lazy { MutableLiveData<VersionModel>() }

    /**
     * true logged, false not logged in
     */
    fun isLoggedIn(): Boolean {
        // A null or empty token both count as not logged in.
        val token = SP_Util.getToken()
        token?.let {
            return token.isNotEmpty()
        }
        return false
    }

    /**
     * 是否是游客状态
     */
    fun isStrangeAccount(): Boolean{
        // Missing login info, or any isstrange value other than exactly "1", yields false.
        getLoginInfo()?.let {
            if ("1" == it.isstrange)
                return true
            return false
        }
        return false
    }



    /**
     * 获取推荐列表
     */
    fun requestFeelPush() {
        // This is gated on the opposite flag from requestCouponList, so for a logged-in user at
        // most one of the two requests runs.
        if (isLoggedIn() && !isStrangeAccount()) {
            viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
                if (NetWorkUtil.isNetworkUnavailable()) {
                    networkAction.postValue(false)
                    return@launch
                }
                try {
                    val resultHeader = NetworkClient.getHostApi().getFeelNoticeList(0)
                    resultHeader?.let {
                        if (it.error == 0) {
                            // An unchecked generic cast: the list's elements are not verified
                            // here.
                            val result = it.result as MutableList<FeelNoticeModel>
                            feelNoticeAction.postValue(result)
                        }
                    }
                } catch (e: ClassCastException) {
                } catch (e: ApiException) {
                    // Apart from session expiry, every failure of this request is silent.
                    when (e.code) {
                        "3" -> {}
                        "2" -> onSessionExpired()
                    }
                } catch (e: Exception) {
                }
            }
        }

    }

    /**
     * 获取优惠券列表
     */
    fun requestCouponList() {
        if (isLoggedIn() && isStrangeAccount()) {
            viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
                if (NetWorkUtil.isNetworkUnavailable()) {
                    networkAction.postValue(false)
                    return@launch
                }
                try {
                    val resultHeader = NetworkClient.getHostApi().getCouponList()
                    resultHeader?.let {
                        if (it.error == 0) {
                            val result = it.result as List<LoginCouponModel>
                            loginCouponAction.postValue(result)
                        } else {
                            // A non-zero error code shows the server's errortip text.
                            ToastUtil2.showToast(it.errortip)
                        }
                    }
                } catch (e: ClassCastException) {
                    ToastUtil2.showToast(e.message)
                } catch (e: ApiException) {
                    when (e.code) {
                        "3" -> {}
                        "2" -> onSessionExpired()
                    }
                    // This toast shows after the when block for every code, including "3", which
                    // is otherwise ignored.
                    ToastUtil2.showToast(e.message)
                } catch (e: Exception) {
                    ToastUtil2.showToast(e.message)
                }
            }
        }
    }

    /**
     * 获取模拟的学生信息
     */
    fun requestMokeRoleInfo() {
        // Unlike the notice and coupon requests, this one runs without checking login state or the
        // account flag.
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            if (NetWorkUtil.isNetworkUnavailable()) {
                networkAction.postValue(false)
                return@launch
            }
            try {
                val resultHeader = NetworkClient.getHostApi().getStrangeInfo()
                resultHeader?.let {
                    if (it.error == 0) {
                        val result = it.result as MokeRoleModel
                        mokeRoleAction.postValue(result)
                    }
                }
            } catch (e: ClassCastException) {
            } catch (e: ApiException) {
                when (e.code) {
                    "3" -> {}
                    "2" -> onSessionExpired()
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * 版本检查接口
     */
    fun versionInfo() {
        // The version name is read on the calling thread, before the coroutine starts.
        val versionName = dataStorage.getPackageInfo().versionName
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            if (NetWorkUtil.isNetworkUnavailable()) {
                networkAction.postValue(false)
                return@launch
            }
            try {
                //type:客户端类型 1安卓 2 ior
                val resultHeader = NetworkClient.getHostApi().getAppNewEdition("1", versionName)
                resultHeader?.let {
                    if (it.error == 0) {
                        val result = it.result as VersionListModel
                        // Nothing is posted when the response has no list.
                        result.list?.let { VersionModel ->
                            versionModelAction.postValue(VersionModel)
                        }
                    }
                }
            } catch (e: ClassCastException) {
            } catch (e: ApiException) {
                when (e.code) {
                    "3" -> {}
                    "2" -> onSessionExpired()
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * 切换宝宝接口
     */
    fun doSwitchRoleBaby(roleIndex: Int, studentId: String?, schoolId: String?) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            if (NetWorkUtil.isNetworkUnavailable()) {
                networkAction.postValue(false)
                return@launch
            }
            try {
                // A null studentId is sent as an empty string.
                val resultHeader = NetworkClient.getHostApi().changeStu(studentId ?: "")
                resultHeader?.let {
                    if (it.error == 0) {
                        // The index is stored only after the server accepts the change, so a later
                        // syncRemote(true) picks the same child.
                        MMKV.defaultMMKV().putInt("ROLE_LIST_INDEX", roleIndex)
                        DataStorage.saveStudentAndSchoolId(studentId, schoolId)
                        // syncRoleAllInfo starts its own coroutine. Its failures show a fixed
                        // toast, while failures of changeStu above stay silent apart from session
                        // expiry.
                        syncRoleAllInfo(studentId ?: "")
                    }
                }
            } catch (e: ClassCastException) {
            } catch (e: ApiException) {
                when (e.code) {
                    "3" -> {}
                    "2" -> onSessionExpired()
                }
            } catch (e: Exception) {
            }
        }
    }
}
