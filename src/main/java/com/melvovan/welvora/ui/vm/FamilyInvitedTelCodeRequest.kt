/*
 * Asks the host API for an auth code for telCode, sending a fixed purpose string, and reports the
 * outcome through SettingVm and the callbacks. With no network it sets BaseVM's network flag false
 * and returns early. An error code of zero sets the tel-code result true. A non-zero code or a
 * caught exception sends a message to onFailure.
 */
package com.melvovan.welvora.ui.vm

import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil

/**
 * 获取邀请家长的验证码
 */
internal suspend fun familyInvitedTelCodeRequest(
  baseVm: BaseVM,
  onNoNetwork: (() -> Unit)?,
  onFailure: ((msg: String?) -> Unit)?,
  telCode: String,
  settingVm: SettingVm
) {
  if (NetWorkUtil.isNetworkUnavailable()) {
    baseVm.networkAction.value = false
    onNoNetwork?.invoke()
    return
  }
  try {
    val gson = NetworkClient.getHostApi()
    val result =
      NetworkClient.getHostApi().getPersonalAuthCode(telCode, "\u9080\u8bf7\u5bb6\u957f")
    // A null result ends the call with no flag set and no callback.
    if (result != null) {
      val error = result.error
      if (error == 0) {
        val errortip = result.errortip
        val familyInfo = result.result
        settingVm.invitedTelCodeAction.value = true
      } else {
        onFailure?.invoke(result.errortip)
      }
    }
  } catch (e: ClassCastException) {
    onFailure?.invoke(e.message)
  } catch (e: ApiException) {
    when (e.code) {
      "3" -> {

      }
      "2" -> {
        // Session expiry applies only to code "2", and every ApiException still reaches onFailure
        // below.
        baseVm.onSessionExpired()
      }
      else -> {

      }
    }
    onFailure?.invoke(e.message)
  } catch (e: Exception) {
    onFailure?.invoke(e.message)
  }
}
