/*
 * A services-screen row tagged by a type code, carrying optional help, menu and banner lists
 * assigned after construction.
 */
package com.melvovan.welvora.common.model.entity

import com.melvovan.welvora.common.model.MenuNavigationModel
import com.melvovan.welvora.common.model.response.HelpModel
import com.melvovan.welvora.common.model.response.HomeBannerResponse

/**
 * 服务类
 */
class ServicesEntity(val type: Int) {

    var helpList: List<HelpModel>? = null
    var menuList: List<MenuNavigationModel>? = null
    var bannerList: List<HomeBannerResponse>? = null

    companion object {

        /**
         * Plain vals rather than const; each code differs, so a row's type matches at most one.
         */
        val TYPE_1 = 0x06
        val TYPE_2 = 0x0C
        val TYPE_3 = 0x18
        val TYPE_4 = 0x30
        val TYPE_5 = 0x60
    }

}
