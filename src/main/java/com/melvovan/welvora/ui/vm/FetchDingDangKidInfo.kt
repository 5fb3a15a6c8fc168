/*
 * Suspends on the host API's getKddParenterToken call, which takes no arguments, and returns its
 * wrapped result unchanged.
 */
package com.melvovan.welvora.ui.vm

import com.melvovan.welvora.common.model.response.BaseResult
import com.melvovan.welvora.common.model.response.DingDangKidInfoResponse
import com.melvovan.welvora.http.NetworkClient

suspend fun fetchDingDangKidInfo(): BaseResult<DingDangKidInfoResponse?> =
    NetworkClient.getHostApi().getKddParenterToken()
