/*
 * Fetches the banner list for the fixed Int argument 9 from the host API, returning its wrapped
 * result unchanged.
 */
package com.melvovan.welvora.ui.vm

import com.melvovan.welvora.common.model.entity.MineBannerModel
import com.melvovan.welvora.common.model.response.BaseResult
import com.melvovan.welvora.http.NetworkClient

suspend fun fetchMineBanners9(): BaseResult<List<MineBannerModel>?> =
    NetworkClient.getHostApi().getBannerList(9)
