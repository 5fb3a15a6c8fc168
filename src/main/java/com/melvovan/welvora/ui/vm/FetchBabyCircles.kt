/*
 * Fetches the dynamic list from the host API for one role and returns the server's wrapped result
 * unchanged.
 */
package com.melvovan.welvora.ui.vm

import com.melvovan.welvora.common.model.BabyCircleModel
import com.melvovan.welvora.common.model.response.BaseResult
import com.melvovan.welvora.common.model.response.RoleAllInfoResponse
import com.melvovan.welvora.http.NetworkClient

suspend fun fetchBabyCircles(response: RoleAllInfoResponse): BaseResult<List<BabyCircleModel?>?> {
    // Only "2" yields "3"; any other value, null included, yields "0".
    val schoolNature = if (response.school_nature == "2") "3" else "0"
    val type = "1"
    return NetworkClient.getHostApi().getDynamicList(schoolNature, type)
}
