package com.melvovan.welvora.ui.vm

import com.melvovan.welvora.common.model.entity.CityEntity
import com.melvovan.welvora.common.base.BaseVM

/**
 * The city list and area map are created on first access; items stays null until assigned.
 */
class StoreVM : BaseVM() {

    //所有城市
    val cityList = lazy { ArrayList<CityEntity>() }

    //所有城市地区
    val areaLinkMap = lazy { LinkedHashMap<String, List<CityEntity>>() }

    var items : ArrayList<CityEntity> ?= null
}
