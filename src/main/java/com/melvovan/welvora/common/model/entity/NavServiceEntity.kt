/*
 * Groups menu, banner and help lists into one mutable holder; each list starts null until
 * assigned, so readers must null-check it.
 */
package com.melvovan.welvora.common.model.entity

import com.melvovan.welvora.common.model.MenuNavigationModel
import com.melvovan.welvora.common.model.response.HelpModel
import com.melvovan.welvora.common.model.response.HomeBannerResponse

class NavServiceEntity {
    var menuList : List<MenuNavigationModel>? = null
    var bannerList: List<HomeBannerResponse>? = null
    var helpList: List<HelpModel>? = null
}
