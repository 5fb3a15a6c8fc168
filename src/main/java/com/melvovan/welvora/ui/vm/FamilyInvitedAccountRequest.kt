/*
 * Binds a family account through the host API and reports the outcome through SettingVm and the
 * callbacks. With no network it sets BaseVM's network flag false and returns before any request.
 * An error code of zero sets the invite result true. A non-zero code or a caught exception passes
 * a message to onFailure instead.
 */
package com.melvovan.welvora.ui.vm

import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil

/**
 * 邀请家长账号
 */
internal suspend fun familyInvitedAccountRequest(
  baseVm: BaseVM,
  onNoNetwork: (() -> Unit)?,
  onFailure: ((msg: String?) -> Unit)?,
  params: Map<String, String>,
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
      NetworkClient.getHostApi().bindFamily(params as Map<String, String>)
    // A null result returns silently: no flag is set and no callback runs.
    if (result != null) {
      val error = result.error
      if (error == 0) {
        val errortip = result.errortip
        val familyInfo = result.result
        settingVm.invitedResultAction.value = true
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
        // Code "2" also expires the session, and onFailure still runs after the when.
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
