/*
 * Fetches the banner list for the fixed Int argument 11 from the host API, returning its wrapped
 * result unchanged.
 */
package com.melvovan.welvora.ui.vm

import com.melvovan.welvora.common.model.entity.MineBannerModel
import com.melvovan.welvora.common.model.response.BaseResult
import com.melvovan.welvora.http.NetworkClient

suspend fun fetchMineBanners11(): BaseResult<List<MineBannerModel>?> =
    NetworkClient.getHostApi().getBannerList(11)
