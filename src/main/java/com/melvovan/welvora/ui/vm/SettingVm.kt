/*
 * Backs the settings, family and account screens. Each public request method launches a coroutine
 * on viewModelScope with the shared exceptionHandler and hands the work to a request function,
 * passing this view model both as the BaseVM and as the target for results. Results are posted to
 * the LiveData fields below for the UI to observe. Each request function shown here first checks
 * the network and posts false to networkAction when it is down. Otherwise it calls the host API
 * and posts the result only when error is 0, passing errortip to onError in every other case.
 * uploadImg needs imageFile or imagePart set first.
 */
package com.melvovan.welvora.ui.vm

import android.text.InputFilter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.material.textfield.TextInputEditText
import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.common.model.entity.MineAccountModel
import com.melvovan.welvora.common.model.entity.MineHeadModel
import com.melvovan.welvora.common.model.entity.MokeRoleModel
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil
import com.ms123.enginesdk.utils.SP_Util
import com.ms123.enginesdk.utils.VmEvent
import java.io.File
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class SettingVm : BaseVM() {

    companion object {

        // 没有token时视为陌生用户
        @JvmStatic
        fun isStrangeUser(mDataStorage: DataStorage): Boolean {
            // With no saved token the user counts as a stranger; with a token the answer comes
            // from the stored login info.
            val token = SP_Util.getToken()
            val result: Boolean
            if (token.isNullOrEmpty()) result = true else {
                // When getLoginInfo returns null the comparison is null == "1", so the user is not
                // treated as a stranger.
                result = mDataStorage.getLoginInfo()?.isstrange == "1"
            }
            return result
        }

    }

    // 图片文件
    var imageFile: File? = null

    // 上传图片文件
    var imagePart: MultipartBody.Part? = null

    /**
     * The language is read once, on first access, so a language changed later in SP_Util is not
     * seen by this instance.
     */
    val language: String? by lazy { SP_Util.getLanguage() }

    // 是否可点击
    var isEnabled: Boolean = true

    // 当前的手机号
    var currentTel: String? = ""

    // 当前的姓名
    var currentName: String? = ""

    // 清除缓存操作
    val clearCacheAction by lazy { MutableLiveData<VmEvent<Any>>() }

    // 家庭成员的操作
    val familyAction by lazy { MutableLiveData<VmEvent<*>>() }

    // 邀请验证码的操作
    val invitedTelCodeAction by lazy { MutableLiveData<Boolean>() }

    // 邀请结果的操作
    val invitedResultAction by lazy { MutableLiveData<Boolean>() }

    // 解绑家庭关系的操作
    val breakRelaAction by lazy { MutableLiveData<Boolean>() }

    // 提示说明的操作
    val tipDescAction by lazy { MutableLiveData<String?>() }

    // 返回账户信息的操作
    val accountInfoAction by lazy { MutableLiveData<MineAccountModel>() }

    // 上传图片成功的操作
    val uploadImgAction by lazy { MutableLiveData<String>() }

    // 修改姓名成功的操作
    val updateNameAction by lazy { MutableLiveData<VmEvent<Any>>() }

    // 返回点数信息的操作
    val pointsAction by lazy { MutableLiveData<VmEvent<*>>() }

    // 返回头像信息的操作
    val headListAction by lazy { MutableLiveData<List<MineHeadModel>>() }

    // 头像资源更新成功的操作
    val updateHeadImgSuccessAction by lazy { MutableLiveData<String>() }

    // 返回身份信息的操作
    val mokeRoleAction by lazy { MutableLiveData<MokeRoleModel>() }

    // 协议页的返回/举报
    val mCallBack by lazy { MutableLiveData<VmCallBack>() }

    /**
     * TO_POP_BACK and REPORT are the only two values sent through mCallBack.
     */
    enum class VmCallBack { TO_POP_BACK, REPORT }

    // 版本更新地址的操作
    val updateVersionWebUrlAction by lazy { MutableLiveData<String?>() }

    // 当前页码
    var statusBarHeight: Int = 0

    /**
     * 判断手机号是否合法
     */
    fun isValidTel(tel: String?, text: TextInputEditText): Boolean {
        // Besides validating, this sets a length filter on the field as a side effect, so calling
        // it also limits what can be typed. Only the length is compared: under zh-rTW a
        // 10-character string passes and an 11-character one fails, and in every other language
        // only 11 characters pass. A null tel always fails.
        if (language == "zh-rTW") {
            text.filters = arrayOf(InputFilter.LengthFilter(10))
            if (tel == null || tel.length != 10) {
                return false
            }
        } else {
            text.filters = arrayOf(InputFilter.LengthFilter(11))
            if (tel == null || tel.length != 11) {
                return false
            }
        }
        return true
    }

    /**
     * 请求邀请账号
     */
    fun requestInvitedAccount(map: Map<String, String>) {
        // No handler is given for a missing network, so in that case only networkAction is posted;
        // failures go to FamilyInvitedAccountFailure.
        viewModelScope.launch(exceptionHandler) {
            familyInvitedAccountRequest(this@SettingVm, null, FamilyInvitedAccountFailure(this@SettingVm), map, this@SettingVm)
        }
    }

    /**
     * 请求邀请验证码
     */
    fun requestInvitedTelCode(tel: String) {
        viewModelScope.launch(exceptionHandler) {
            familyInvitedTelCodeRequest(this@SettingVm, null, FamilyInvitedTelCodeFailure(this@SettingVm), tel, this@SettingVm)
        }
    }

    /***********************************************************************************************
     * 接口请求
     **********************************************************************************************/

    /**
     * 请求家庭成员列表信息
     */
    fun requestFamilyList() {
        viewModelScope.launch(exceptionHandler) {
            familyListRequest(this@SettingVm, null, null, this@SettingVm)
        }
    }

    /**
     * 请求家庭小贴士
     */
    fun familyTipDesc() {
        viewModelScope.launch(exceptionHandler) {
            familyTipDescRequest(this@SettingVm, null, null, this@SettingVm)
        }
    }

    /**
     * 请求解除家庭关系
     */
    fun requestRelaBreak(breakId: String) {
        viewModelScope.launch(exceptionHandler) {
            familyRelaBreakRequest(this@SettingVm, null, FamilyRelaBreakFailure(this@SettingVm), breakId, this@SettingVm)
        }
    }

    /**
     * 请求用户身份信息
     */
    fun loadMokeRoleInfo() {
        viewModelScope.launch(exceptionHandler) {
            mokeRoleInfoRequest(this@SettingVm, null, null, this@SettingVm)
        }
    }

    /**
     * 请求账号信息
     */
    fun accountInfo() {
        viewModelScope.launch(exceptionHandler) {
            accountInfoRequest(this@SettingVm, null, null, this@SettingVm)
        }
    }

    /**
     * 请求头像列表
     */
    fun getHeadImgList() {
        viewModelScope.launch(exceptionHandler) {
            // The request receives the inverse of isEnabled, so the current clickable state
            // decides that flag.
            headImgListRequest(this@SettingVm, null, null, !isEnabled, this@SettingVm)
        }
    }

    /**
     * 请求积分列表
     */
    fun pointsList() {
        viewModelScope.launch(exceptionHandler) {
            pointsListRequest(this@SettingVm, null, null, this@SettingVm)
        }
    }

    /**
     * 检查版本更新
     */
    fun checkVersion(version: String) {
        viewModelScope.launch(exceptionHandler) {
            checkVersionRequest(this@SettingVm, null, null, version, this@SettingVm)
        }
    }

    /**
     * 更新学生资料
     */
    fun updateBabyInfo(map: Map<String, String>) {
        // The coroutine body is a ready-made request block built from this view model, the input
        // map and a shared failure instance.
        viewModelScope.launch(exceptionHandler, block = SettingVmUpdateBabyInfoFastRequest(this, null, SettingVmUpdateBabyInfo3.instance, map, this))
    }

    /**
     * 更新家长头像
     */
    fun updateParentHead(url: String, img: String) {
        // url is passed twice: once as the request argument and once so the success path can use
        // it.
        viewModelScope.launch(exceptionHandler, block = SettingVmUpdateParentHeadFastRequest(this, null, SettingVmUpdateParentHead3(this), url, img, this, url))
    }

    /**
     * 更新学生头像
     */
    fun updateStudentHead(url: String, img: String) {
        viewModelScope.launch(exceptionHandler, block = SettingVmUpdateStudentHeadFastRequest(this, null, SettingVmUpdateStudentHead3(this), url, img, this, url))
    }

    /**
     * 上传图片
     */
    fun uploadImg() {
        // When imageFile is set, imagePart is rebuilt from it as a single form part named
        // "ossfile", taken as the first part of the built body.
        imageFile?.let {
            val requestFile = it.asRequestBody(multipartMediaType)
            imagePart = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("ossfile", it.name, requestFile).build().parts[0]
        }
        // When imageFile is null the previously built imagePart is reused, and when both are null
        // nothing happens and no loading indicator is shown.
        if (imagePart == null) return
        // The loading indicator is shown before launch, so it is already visible while the upload
        // block runs.
        showLoading()
        viewModelScope.launch(exceptionHandler, block = SettingVmUploadImgFastRequest(this, null, UploadImgCallback(this), this))
    }

    /**
     * 得到账号信息
     */
    private suspend fun accountInfoRequest(
        vm: BaseVM,
        onNoNetwork: (() -> Unit)?,
        onError: ((String?) -> Unit)?,
        settingVm: SettingVm
    ) {
        if (NetWorkUtil.isNetworkUnavailable()) {
            // Every caller in this class passes null for onNoNetwork, so posting false is the only
            // effect here.
            vm.networkAction.postValue(false)
            onNoNetwork?.invoke()
        } else {
            try {
                // A null response matches neither branch, so nothing is posted and onError is not
                // called.
                val response = NetworkClient.getHostApi().getMyInfo()
                response?.let {
                    if (it.error == 0) {
                        it.errortip
                        settingVm.accountInfoAction.postValue(it.result)
                    } else {
                        onError?.invoke(it.errortip)
                    }
                }
            } catch (e: ClassCastException) {
                e.message
                onError?.invoke(e.message)
            } catch (e: ApiException) {
                // Only code "2" triggers extra handling, which is the session-expiry callback.
                // Code "3" and all other codes fall through, and onError is still invoked after
                // the when.
                when (e.code) {
                    "3" -> {
                    }
                    "2" -> {
                        vm.onSessionExpired()
                    }
                    else -> {
                    }
                }
                onError?.invoke(e.message)
            } catch (e: Exception) {
                e.message
                onError?.invoke(e.message)
            }
        }
    }

    /**
     * 检查版本更新
     */
    private suspend fun checkVersionRequest(
        vm: BaseVM,
        onNoNetwork: (() -> Unit)?,
        onError: ((String?) -> Unit)?,
        version: String,
        settingVm: SettingVm
    ) {
        if (NetWorkUtil.isNetworkUnavailable()) {
            vm.networkAction.postValue(false)
            onNoNetwork?.invoke()
        } else {
            try {
                // The posted value is null when result or list is missing, so observers of
                // updateVersionWebUrlAction must accept null.
                val response = NetworkClient.getHostApi().getAppNewEdition("1", version)
                response?.let {
                    if (it.error == 0) {
                        it.errortip
                        settingVm.updateVersionWebUrlAction.postValue(it.result?.list?.edition_url)
                    } else {
                        onError?.invoke(it.errortip)
                    }
                }
            } catch (e: ClassCastException) {
                e.message
                onError?.invoke(e.message)
            } catch (e: ApiException) {
                when (e.code) {
                    "3" -> {
                    }
                    "2" -> {
                        // A session-expiry code from this version check is handled the same way as
                        // in accountInfoRequest.
                        vm.onSessionExpired()
                    }
                    else -> {
                    }
                }
                onError?.invoke(e.message)
            } catch (e: Exception) {
                e.message
                onError?.invoke(e.message)
            }
        }
    }
}
