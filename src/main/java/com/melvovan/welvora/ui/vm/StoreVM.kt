package com.melvovan.welvora.ui.vm

import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.common.model.entity.CityEntity

/**
 * The city list and area map are created on first access; items (the chosen city's areas) stays null until assigned.
 */
class StoreVM : BaseVM() {

    //所有城市
    val cityList = lazy { ArrayList<CityEntity>() }

    //所有城市地区
    val areaLinkMap = lazy { LinkedHashMap<String, ArrayList<CityEntity>>() }

    var items : ArrayList<CityEntity> ?= null

    var areaName: String? = null

    var mngStoreDesc: String? = null
}
