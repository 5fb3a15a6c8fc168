/*
 * Fetches home banners by passing the fixed type "8" to the host API, returning the wrapped list
 * unchanged.
 */
package com.melvovan.welvora.ui.vm

import com.melvovan.welvora.common.model.response.BaseResult
import com.melvovan.welvora.common.model.response.HomeBannerResponse
import com.melvovan.welvora.http.NetworkClient

suspend fun fetchHomeBannersType8(): BaseResult<List<HomeBannerResponse>> =
    NetworkClient.getHostApi().getHomeBanners("8")
