/*
 * Fetches the family list from the host API for either a MineFragVM or a SettingVm, using two
 * overloads that Kotlin tells apart by the type of the last argument. Each overload checks
 * connectivity first and calls getFamilyList. It publishes the list only when error is 0 and sends
 * every other outcome to the failure callback. The MineFragVM version uses postValue, so it can
 * run on a background dispatcher; the SettingVm version assigns value directly, so it must run on
 * the main thread.
 */
package com.melvovan.welvora.ui.vm

import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.http.NetworkClient
import com.ms123.enginesdk.network.exception.ApiException
import com.ms123.enginesdk.utils.NetWorkUtil
import com.ms123.enginesdk.utils.VmEvent
import com.melvovan.welvora.common.model.entity.FamilyModel

// Loads the family list into fragVM.familyAction; failures are reported through onError.
suspend fun familyListRequest(
    vm: BaseVM,
    onNetworkUnavailable: (() -> Unit)? = null,
    onError: ((String?) -> Unit)? = null,
    fragVM: MineFragVM
) {
    // When offline, networkAction gets false and no request is made.
    if (NetWorkUtil.isNetworkUnavailable()) {
        vm.networkAction.postValue(false)
        onNetworkUnavailable?.invoke()
        return
    }
    try {
        val result = NetworkClient.getHostApi().getFamilyList()
        // A null response ends silently: nothing is posted and no callback runs.
        if (null != result) {
            if (result.error == 0) {
                val dataList = result.result as List<*>
                fragVM.familyAction.postValue(VmEvent.success(dataList))
            } else {
                onError?.invoke(result.errortip)
            }
        }
    } catch (e: ClassCastException) {
        onError?.invoke(e.message)
    } catch (e: ApiException) {
        // Only code "2" calls onSessionExpired; every ApiException then still reaches onError with
        // its message.
        if (e.code == ("3")) {
        }else if (e.code == ("2")) {
            vm.onSessionExpired()
        }
        onError?.invoke(e.message)
    } catch (e: Exception) {
        onError?.invoke(e.message)
    }
}

/**
 * 加载家庭列表
 */
internal suspend fun familyListRequest(
  baseVm: BaseVM,
  onNoNetwork: (() -> Unit)?,
  onFailure: ((msg: String?) -> Unit)?,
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
      NetworkClient.getHostApi().getFamilyList()
    if (result != null) {
      val error = result.error
      if (error == 0) {
        val errortip = result.errortip
        // The cast checks only that result is a List; element types are not checked at runtime.
        val familyInfo = result.result as List<FamilyModel>
        settingVm.familyAction.value = VmEvent.success(familyInfo)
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
