/*
 * Unbinds the family relation identified by relationId through the host API and reports back
 * through SettingVm and the callbacks. With no network it sets BaseVM's network flag false and
 * returns early. An error code of zero sets the break result true. A non-zero code or a caught
 * exception gives onFailure a message.
 */
package com.melvovan.welvora.ui.vm

import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil

/**
 * 解除家庭关系
 */
internal suspend fun familyRelaBreakRequest(
  baseVm: BaseVM,
  onNoNetwork: (() -> Unit)?,
  onFailure: ((msg: String?) -> Unit)?,
  relationId: String,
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
      NetworkClient.getHostApi().unbindFamily(relationId)
    // When the result is null, nothing is set and no callback runs.
    if (result != null) {
      val error = result.error
      if (error == 0) {
        val errortip = result.errortip
        val familyInfo = result.result
        settingVm.breakRelaAction.value = true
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
        // Code "2" also expires the session before onFailure receives the message.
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
