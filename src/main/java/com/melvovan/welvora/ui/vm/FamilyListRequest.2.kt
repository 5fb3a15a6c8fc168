package com.melvovan.welvora.ui.vm

import com.melvovan.welvora.common.model.entity.FamilyModel
import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil
import com.ms123.enginesdk.utils.VmEvent

/**
 * 加载家庭列表
 */
internal suspend fun familyListRequest(
  baseVm: BaseVM,
  onNoNetwork: (() -> Unit)?,
  onFailure: ((msg: String?) -> Unit)?,
  settingVm: SettingVm
) {
  // When offline, flag the network unavailable and return early. Only onNoNetwork runs, not
  // onFailure.
  if (NetWorkUtil.isNetworkUnavailable()) {
    baseVm.networkAction.value = false
    onNoNetwork?.invoke()
    return
  }
  try {
    val gson = NetworkClient.getHostApi()
    val result =
      NetworkClient.getHostApi().getFamilyList()
    // A null result ends quietly: familyAction is left unchanged.
    if (result != null) {
      val error = result.error
      if (error == 0) {
        val errortip = result.errortip
        // A result that is not a List throws ClassCastException here, and the first catch below
        // passes it to onFailure.
        val familyInfo = result.result as List<FamilyModel>
        settingVm.familyAction.value = VmEvent.success(familyInfo)
      } else {
        onFailure?.invoke(result.errortip)
      }
    }
  } catch (e: ClassCastException) {
    onFailure?.invoke(e.message)
  } catch (e: ApiException) {
    // Code "2" expires the session, then onFailure still runs for every ApiException.
    when (e.code) {
      "3" -> {

      }
      "2" -> {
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
