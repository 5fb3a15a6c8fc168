/*
 * Banner holder keyed by a fixed path that can carry a home response, a mine model or nested
 * entities.
 */
package com.melvovan.welvora.common.model.entity

import com.melvovan.welvora.common.model.response.HomeBannerResponse

class BannerDataEntity(val path: String) {



    var response: HomeBannerResponse? = null

   var list: List<BannerDataEntity>?=null

    var mineResponse: MineBannerModel? = null
}
